// Stand-in for the ConvenientBanner library (not served): one page shown at a time, a dot a page.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign { CENTER_HORIZONTAL }

    public interface CBViewHolderCreator {
        Holder createHolder();
    }

    public interface Holder<T> {
        View createView(Context context);

        void updateUI(Context context, int position, T data);
    }

    private final LinearLayout indicator;
    private int[] indicatorIds;
    private int current;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop = true;
    private long turningTime;
    private final Runnable turning = () -> {
        int pages = getChildCount() - 1;
        if (pages > 0 && (canLoop || current + 1 < pages)) {
            show((current + 1) % pages);
            startTurning(turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(-2, -2, Gravity.BOTTOM));
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> data) {
        for (int i = 0; i < data.size(); i++) {
            Holder<T> holder = creator.createHolder();
            View page = holder.createView(getContext());
            holder.updateUI(getContext(), i, data.get(i));
            int position = i;
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            addView(page, i);
        }
        show(0);
        return this;
    }

    private void show(int position) {
        current = position;
        indicator.removeAllViews();
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            ImageView dot = new ImageView(getContext());
            if (indicatorIds != null) {
                dot.setImageResource(indicatorIds[i == position ? 1 : 0]);
            }
            indicator.addView(dot);
        }
    }

    public ConvenientBanner setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        show(current);
        return this;
    }

    /**
     * The align argument is ignored here and the dots always sit bottom-centre, unlike the
     * library, which places them by the value given.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    // Pages turn only on the timer here: hand paging is always off.
    public void setManualPageable(boolean manualPageable) {
    }

    public void startTurning(long turningTime) {
        this.turningTime = turningTime;
        stopTurning();
        postDelayed(turning, turningTime);
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }
}

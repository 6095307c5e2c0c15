/*
 * Banner page holder that shows a drawable resource id: createView makes the ImageView, and
 * updateUI sets its image.
 */
package com.hyx.app.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner.Holder;

public class LocalImageHolderView implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, Integer data) {
        // createView must run first, or imageView is still null.
        imageView.setImageResource(data);
    }
}

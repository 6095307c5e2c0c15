/*
 * Home screen that shows a banner above a sectioned list of business menus and routes each tap
 * through login, real-name and service checks. loadData and pull-to-refresh ask the presenter for
 * the list, and the presenter answers with showSections or onError. For a verified user, a tap
 * goes to presenter.checkAndOpen, which calls back openBusiness; that method applies an
 * enterprise-binding gate before opening the web page. Login, real-name and binding state are read
 * from static AppConfig fields at tap time, so they always reflect the latest values.
 */
package com.app.housing.authority.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.app.housing.authority.AppConfig;
import com.app.housing.authority.R;
import com.app.housing.authority.base.BaseFragment;
import com.app.housing.authority.di.component.MainComponent;
import com.app.housing.authority.navigation.Navigator;
import com.app.housing.authority.entity.BusinessResult;
import com.app.housing.authority.entity.BusinessSection;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hyx.app.library.mvp.BasePresenter;
import com.hyx.app.library.widget.LocalImageHolderView;
import com.hyx.app.library.widget.MessageDialog;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 1. 是否登录 2. 是否实名认证
 */

public class HomeFragment extends BaseFragment implements HomeContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.mConvenientBanner)
    ConvenientBanner mConvenientBanner;

    private BusinessMenuAdapter adapter;
    /**
     * Starts empty so that the adapter built in initView has a list before any data arrives. The
     * click handler reads this field at click time, so after showSections replaces it, positions
     * index the same list the adapter shows.
     */
    private ArrayList<BusinessSection> sections = new ArrayList<>();
    @Inject
    HomePresenter presenter;


    /**
     * Checks run in a fixed order: online flag, then whether real-name verification is needed,
     * then login, then certification status. If realNameStatus matches none of the four compared
     * strings, the tap does nothing and shows no message.
     */
    private void handleMenuClick(BusinessResult.MenuBean item) {
        if (!TextUtils.equals("01", item.getIsOnline())) {
            showMessage("该业务还未上线，敬请期待");
            return;
        }
        //是否需要实名认证
        if (TextUtils.equals("01", item.getNeedRealName())) {
            //是否已登录
            if (AppConfig.isLoggedIn) {
                if (TextUtils.equals("noRealName", AppConfig.realNameStatus)) {
                    new MessageDialog(context, getString(R.string.notice),
                            "您还未进行实名认证，是否马上认证？", true, () -> {
                        Navigator.openRealNameAuth(context);
                    }).show();
                } else if (TextUtils.equals("realNameNow", AppConfig.realNameStatus)) {
                    showMessage("您的实名认证还在审核中，请等待");
                } else if (TextUtils.equals("realNameExpired", AppConfig.realNameStatus)) {
                    new MessageDialog(context, getString(R.string.notice),
                            "您的实名认证已过期，是否重新认证？",
                            true, () -> {
                        Navigator.openRealNameAuth(context);
                    }).show();
                } else if (TextUtils.equals("realName", AppConfig.realNameStatus)) {
                    // Unlike the more-business screen, a verified user does not open the page
                    // directly here. The server check runs first, and the page only opens if it
                    // calls back openBusiness.
                    presenter.checkAndOpen(item.getBusinessType(), item.getServiceEnum(), item.getPageUrl());
                }
            } else {
                Navigator.openLogin(context);
            }
        } else {
            //不需要实名认证，直接打开h5
            Navigator.openWebPage(context, item.getPageUrl());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View view) {
        mSwipeRefresh.setColorSchemeResources(R.color.bg_blue, R.color.bg_green, R.color.bg_red);
        // Turns the spinner on, then reloads. Both showSections and onError turn it off again, so
        // the spinner clears whichever way the request ends.
        mSwipeRefresh.setOnRefreshListener(() -> {
            mSwipeRefresh.setRefreshing(true);
            presenter.loadBusinesses();
        });
        //初始化列表
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        adapter = new BusinessMenuAdapter(sections);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            BusinessSection item = sections.get(position);
            if (item.isHeader) {
                return;
            }
            BusinessResult.MenuBean t = item.t;
            // Items with an empty pageUrl go to a native page and skip every online, login and
            // real-name check. Only items with a URL go through handleMenuClick.
            if (TextUtils.isEmpty(t.getPageUrl())) {
                //跳转原生页面
                Navigator.openBusiness(context, t);
            } else {
                //打开h5
                handleMenuClick(t);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void openBusiness(String businessType, String pageUrl) {
        // Only businessType "02" requires isEnterpriseBound. If the account is not bound, a dialog
        // offers binding and the page is not opened. Every other type opens the page straight
        // away.
        if (TextUtils.equals("02", businessType)) {
            if (!AppConfig.isEnterpriseBound) {
                //企业业务需要绑定账号
                new MessageDialog(context, getString(R.string.notice),
                        "该业务需要企业账号绑定，是否绑定？",
                        true,
                        () -> {
                            Navigator.openEnterpriseBind(context);
                        }).show();
                return;
            }
        }

        Navigator.openWebPage(context, pageUrl);
    }

    @Override
    public void showSections(ArrayList<BusinessSection> sections) {
        // Clears the spinner for both a pull-to-refresh and the first load from loadData.
        mSwipeRefresh.setRefreshing(false);
        // The field is replaced before setNewData so that the click listener's position lookup
        // uses the list now displayed.
        this.sections = sections;
        adapter.setNewData(this.sections);
    }


    @Override
    public void initPresenter() {
        // Fills presenter through injection. The field stays null until this runs, and
        // getPresenter dereferences it.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onError(String code, String message) {
        showMessage(message);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void loadData() {
        presenter.loadBusinesses();
        ArrayList<Integer> localImages = new ArrayList<>();
        localImages.add(R.drawable.ic_banner);
        // The banner has one local image, and its indicator uses one drawable for the normal state
        // and one for the current position.
        mConvenientBanner.setPages(() -> new LocalImageHolderView(), localImages)
                .setPageIndicator(new int[]{R.drawable.banner_normal,
                        R.drawable.banner_position})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Every banner page opens the same introduction page under BASE_URL,
                        // whatever position was tapped.
                        Navigator.openWebPage(context,
                                AppConfig.BASE_URL + "plat/housingBusiness/introduce.html");
                    }
                });
        //设置是否循环播放
        mConvenientBanner.setCanLoop(false);
        // Together with setCanLoop(false), this stops the banner from wrapping around or being
        // swiped by hand.
        mConvenientBanner.setManualPageable(false);
    }

    @Override
    public BasePresenter getPresenter() {
        // Attaches this view each time it is called, so the presenter's view is non-null when
        // callbacks arrive.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-turning while the screen is paused. onResume restarts it with a 3000 ms
        // interval.
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        mConvenientBanner.startTurning(3000L);
    }
}

/*
 * Lists the businesses of one menu type, received from Navigator, using the same sectioned adapter
 * as the home screen. initData reads the MenuBean, titles the screen with its type name and asks
 * the presenter for that type's list, which comes back through showSections. Taps on non-header
 * rows all go through handleMenuClick. When the user is verified, that method opens the page
 * directly, with no server check and no enterprise-binding check.
 */
package com.app.housing.authority.ui.home.business;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.app.housing.authority.AppConfig;
import com.app.housing.authority.R;
import com.app.housing.authority.base.BaseActivity;
import com.app.housing.authority.navigation.Navigator;
import com.app.housing.authority.entity.BusinessResult;
import com.app.housing.authority.entity.BusinessSection;
import com.app.housing.authority.ui.home.BusinessMenuAdapter;
import com.hyx.app.library.mvp.BasePresenter;
import com.hyx.app.library.widget.MessageDialog;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreBusinessActivity extends BaseActivity implements MoreBusinessContract.View {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    MoreBusinessPresenter presenter;
    /**
     * Set only by showSections. The click handler reads this field at click time, so positions
     * index the list last given to the adapter.
     */
    private ArrayList<BusinessSection> sections;
    private BusinessMenuAdapter adapter;

    private void handleMenuClick(BusinessResult.MenuBean item) {
        // Same check order as the home screen: online flag, then need for real-name verification,
        // then login, then certification status. A status matching none of the four strings does
        // nothing.
        if (!TextUtils.equals("01", item.getIsOnline())) {
            showMessage("该业务还未上线，敬请期待");
            return;
        }
        //是否需要实名认证
        if (TextUtils.equals("01", item.getNeedRealName())) {
            //是否已登录
            if (AppConfig.isLoggedIn) {
                if (TextUtils.equals("noRealName", AppConfig.realNameStatus)) {
                    new MessageDialog(MoreBusinessActivity.this, getString(R.string.notice),
                            "您还未进行实名认证，是否马上认证？", true, () -> {
                        Navigator.openRealNameAuth(MoreBusinessActivity.this);
                    }).show();
                } else if (TextUtils.equals("realNameNow", AppConfig.realNameStatus)) {
                    showMessage("您的实名认证还在审核中，请等待");
                } else if (TextUtils.equals("realNameExpired", AppConfig.realNameStatus)) {
                    new MessageDialog(MoreBusinessActivity.this, getString(R.string.notice),
                            "您的实名认证已过期，是否重新认证？",
                            true, () -> {
                        Navigator.openRealNameAuth(MoreBusinessActivity.this);
                    }).show();
                } else if (TextUtils.equals("realName", AppConfig.realNameStatus)) {
                    // The page opens immediately here. The home screen instead routes this case
                    // through presenter.checkAndOpen.
                    Navigator.openWebPage(MoreBusinessActivity.this, item.getPageUrl());
                }
            } else {
                Navigator.openLogin(MoreBusinessActivity.this);
            }
        } else {
            Navigator.openWebPage(MoreBusinessActivity.this, item.getPageUrl());
        }
    }

    @Override
    public void showSections(ArrayList<BusinessSection> sections) {
        this.sections = sections;
        adapter.setNewData(this.sections);
    }

    @Override
    public void onError(String code, String message) {
        showMessage(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_business;
    }

    @Override
    public void initPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Default title. initData replaces it with a type-specific title when a menu bean is
        // available.
        setTitleText(getString(R.string.business_handing));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new BusinessMenuAdapter(sections);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Header rows are ignored. Every other row goes to handleMenuClick, including rows
            // with an empty pageUrl, which the home screen would send to a native page instead.
            BusinessSection item = sections.get(position);
            if (item.isHeader) {
                return;
            }
            handleMenuClick(item.t);
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The value from Navigator is cast to MenuBean. If it is null, no list is requested and
        // the default title stays.
        BusinessResult.MenuBean menuBean = (BusinessResult.MenuBean) Navigator.getMenuBean(this);
        if (menuBean != null) {
            // Fills the more_format string resource with the menu's type name.
            setTitleText(String.format(getString(R.string.more_format), menuBean.getTypeName()));
            // Passes the menu's type so the presenter loads only that type's businesses.
            presenter.loadBusinesses(menuBean.getType());
        }
    }
}

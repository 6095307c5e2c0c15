/*
 * Base for screens that runs a fixed start-up order. onCreate inflates the subclass layout and
 * binds ButterKnife views, then calls the hooks initPresenter, getPresenter, initView and initData
 * in that order. onDestroy detaches whichever presenter getPresenter returned.
 */
package com.app.housing.authority.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.app.housing.authority.di.component.DaggerMainComponent;
import com.app.housing.authority.di.component.MainComponent;
import com.hyx.app.library.mvp.BasePresenter;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {
    private BasePresenter presenter;

    public abstract int getLayoutId();

    public void initPresenter() {
    }

    public BasePresenter getPresenter() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        // getPresenter is read after initPresenter, so a subclass can create its presenter there
        // first; the default null makes onDestroy skip detaching.
        presenter = getPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public MainComponent getActivityComponent() {
        // Builds a new Dagger component on every call, so each caller gets its own object graph.
        return DaggerMainComponent.create();
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Base for fragments that mirrors BaseActivity. onCreateView sets context, inflates and binds the
 * layout, then calls initPresenter, getPresenter, initData, initView and loadData in that order
 * before returning the view.
 */
package com.app.housing.authority.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.hyx.app.library.mvp.BasePresenter;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected Context context;
    private BasePresenter presenter;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void initPresenter();

    public abstract BasePresenter getPresenter();

    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initPresenter();
        presenter = getPresenter();
        initData(savedInstanceState);
        initView(view);
        loadData();
        return view;
    }

    @Override
    public void onDestroy() {
        // There is no null check here, so getPresenter must return a presenter or this throws
        // NullPointerException.
        presenter.detachView();
        super.onDestroy();
    }

    protected <C> C getComponent(Class<C> componentType) {
        // Casts a freshly created MainComponent from the host activity to the requested type. The
        // fragment must sit in a BaseActivity, and any type MainComponent does not implement
        // throws ClassCastException.
        return componentType.cast(((BaseActivity) getActivity()).getActivityComponent());
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Sends home-screen requests through BusinessService and hands each outcome to the attached view.
 * It uses the view field inherited from BasePresenter and checks it for null before every
 * callback, so results that arrive after the view is detached are dropped. A list load reports
 * problems through onError, which also stops the fragment's spinner. A service check reports only
 * a message.
 */
package com.app.housing.authority.ui.home;

import android.text.TextUtils;

import com.app.housing.authority.api.BusinessService;
import com.app.housing.authority.entity.BaseResult;
import com.app.housing.authority.entity.BusinessResult;
import com.hyx.app.library.mvp.BaseObserver;

import javax.inject.Inject;

public class HomePresenter extends HomeContract.Presenter {

    private BusinessService businessService;

    @Inject
    public HomePresenter(BusinessService businessService) {
        this.businessService = businessService;
    }

    @Override
    void loadBusinesses() {
        businessService.getBusinessList(new BaseObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes getBusinessList delivers a BusinessResult; any other type
                // throws ClassCastException here.
                handleResult((BusinessResult) o);
            }

            public void handleResult(BusinessResult result) {
                if (view != null) {
                    if (TextUtils.equals("9999", result.getResultCode()) && result.getResult() != null) {
                        view.showSections(result.getBusinessList());
                    } else {
                        view.onError("", result.getResultMsg());
                    }
                }
            }

            @Override
            protected void onFailure(String code, String msg) {
                if (view != null) {
                    view.onError(code, msg);
                }
            }
        });
    }

    @Override
    void checkAndOpen(final String businessType, String serviceEnum, final String pageUrl) {
        businessService.checkService(serviceEnum, new BaseObserver() {

            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }

            public void handleResult(BaseResult result) {
                if (view != null) {
                    // On code "9999" the captured type and URL go to openBusiness, which can still
                    // stop at the enterprise-binding check. Any other code just shows the server's
                    // message.
                    if (TextUtils.equals("9999", result.getResultCode())) {
                        view.openBusiness(businessType, pageUrl);
                    } else {
                        view.showMessage(result.getResultMsg());
                    }
                }
            }

            @Override
            protected void onFailure(String code, String msg) {
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });

    }
}

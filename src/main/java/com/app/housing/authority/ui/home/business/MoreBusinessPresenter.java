/*
 * Loads the business list for one type through BusinessService and forwards the outcome to the
 * attached view: sections on success, otherwise an error.
 */
package com.app.housing.authority.ui.home.business;

import android.text.TextUtils;

import com.app.housing.authority.api.BusinessService;
import com.app.housing.authority.entity.BusinessResult;
import com.hyx.app.library.mvp.BaseObserver;

import javax.inject.Inject;

public class MoreBusinessPresenter extends MoreBusinessContract.Presenter {

    private BusinessService businessService;

    @Inject
    public MoreBusinessPresenter(BusinessService businessService) {
        this.businessService = businessService;
    }

    @Override
    void loadBusinesses(String type) {
        businessService.getBusinessList(type, new BaseObserver<BusinessResult>() {
            @Override
            public void onNext(BusinessResult result) {
                // The view may be detached by the time the reply arrives, in which case the result
                // is dropped.
                if (view != null) {
                    // Success needs code 9999 and a non-null list, since getBusinessList cannot
                    // handle null. Any other reply passes the server message with an empty code.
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
}

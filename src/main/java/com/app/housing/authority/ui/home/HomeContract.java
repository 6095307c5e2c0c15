/*
 * Pairs the home screen's presenter and view. The presenter loads business sections and checks a
 * service before opening it. The view receives the sections and opens the business page.
 */
package com.app.housing.authority.ui.home;

import com.app.housing.authority.entity.BusinessSection;
import com.hyx.app.library.mvp.BasePresenter;
import com.hyx.app.library.mvp.BaseView;

import java.util.ArrayList;

public interface HomeContract {
    abstract class Presenter extends BasePresenter<View> {

        abstract void loadBusinesses();

        abstract void checkAndOpen(String businessType, String serviceEnum, String pageUrl);
    }

    interface View extends BaseView {
        void showSections(ArrayList<BusinessSection> sections);

        void openBusiness(String businessType, String pageUrl);
    }
}

/*
 * MVP contract for the more-business screen: the presenter loads entries by type, and the view
 * receives them already built into sections.
 */
package com.app.housing.authority.ui.home.business;

import com.app.housing.authority.entity.BusinessSection;
import com.hyx.app.library.mvp.BasePresenter;
import com.hyx.app.library.mvp.BaseView;

import java.util.ArrayList;

public interface MoreBusinessContract {
    abstract class Presenter extends BasePresenter<View> {

        abstract void loadBusinesses(String type);
    }

    interface View extends BaseView {
        void showSections(ArrayList<BusinessSection> sections);
    }
}

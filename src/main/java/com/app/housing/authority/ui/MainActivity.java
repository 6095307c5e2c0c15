/*
 * Home screen that only supplies its layout; BaseActivity runs the rest of the start-up.
 */
package com.app.housing.authority.ui;

import com.app.housing.authority.R;
import com.app.housing.authority.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}

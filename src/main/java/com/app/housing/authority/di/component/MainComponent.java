/*
 * Dagger component whose inject methods fill the @Inject fields of the home fragment and the
 * more-business screen.
 */
package com.app.housing.authority.di.component;

import com.app.housing.authority.ui.home.HomeFragment;
import com.app.housing.authority.ui.home.business.MoreBusinessActivity;

import dagger.Component;

@Component
public interface MainComponent {
    void inject(HomeFragment fragment);

    void inject(MoreBusinessActivity activity);
}

/*
 * Fragment view model that adds no state or behavior, passing only the Application to its
 * superclass.
 */
package com.ua.wl.lviv_croissants.viewmodel;

import android.app.Application;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

public final class EmptyViewModel extends StatelessFragmentViewModel {

    public EmptyViewModel(Application application) { super(application); }

}

package co.galnotor.shark.base;

import android.accounts.Account;

import co.galnotor.shark.di.module.ViewModelFactory;
import co.galnotor.shark.helpers.AppPreferences;


/**
 * Same pattern for BaseFragment: each method assigns the field it is named after. The fields must
 * stay visible in this package.
 */
public final class FragmentMembersInjector {

    public static void injectAccount(BaseFragment instance, Account account) {
        instance.account = account;
    }

    public static void injectFactory(BaseFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectSharedPreferencesHelper(BaseFragment instance,
                                           AppPreferences sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}

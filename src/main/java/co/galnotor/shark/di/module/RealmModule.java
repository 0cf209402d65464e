/*
 * Builds one RealmConfiguration per auditor id read from the account's user data, caches it in
 * static fields, and opens Realm instances from it after making it the Realm default.
 * provideRealmConfiguration must run before provideRealm, which returns null for a null
 * configuration.
 */
package co.galnotor.shark.di.module;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import co.galnotor.shark.domain.SharkRealmMigration;
import co.galnotor.shark.helpers.SharkLogger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import timber.log.Timber;

public final class RealmModule {
    /**
     * realm migrations
     */
    private static RealmMigration realmMigration;
    /**
     * Cached copy of the configuration, rebuilt only when the auditor id changes.
     */
    private static RealmConfiguration cachedRealmConfiguration;

    SharkLogger createStorage(Context context) {
        return new SharkLogger(context);
    }

    static RealmConfiguration provideRealmConfiguration(Account account, AccountManager accountManager) {
        // Created once and reused; its argument matches the schema version 135 set on each
        // configuration below.
        if (realmMigration == null)
            realmMigration = new SharkRealmMigration(135);

        if (account != null) {
            String auditorId = accountManager.getUserData(account, "co.galnotor.shark.blue.auditorId");
            if (!TextUtils.isEmpty(auditorId)) {
                // Trace: a first call with id "a" builds a file named "a"; a later call with "a"
                // reuses it, and one with "b" takes the rebuild branch below.
                if (cachedRealmConfiguration == null)
                    cachedRealmConfiguration = new RealmConfiguration.Builder().name(auditorId).schemaVersion(135L).migration(realmMigration).build();
                else if (!cachedRealmConfiguration.getRealmFileName().equals(accountManager.getUserData(account, "co.galnotor.shark.blue.auditorId"))) {
                    // Clears the old default so getDefaultInstance cannot open the previous
                    // auditor's file before provideRealm installs the new one.
                    Realm.removeDefaultConfiguration();
                    cachedRealmConfiguration = new RealmConfiguration.Builder().name(accountManager.getUserData(account, "co.galnotor.shark.blue.auditorId")).schemaVersion(135L).migration(realmMigration).build();
                }
            }
        }
        // With a null account or an empty id, the earlier cached value is returned unchanged,
        // which may be null.
        return cachedRealmConfiguration;
    }

    static Realm provideRealm(RealmConfiguration configuration) {
        if (configuration != null) {
            Realm.setDefaultConfiguration(configuration);
            // Compaction needs every instance closed, so it runs only at a count of zero;
            // nanoseconds divided by 1,000,000 give whole milliseconds, so 2,600,000 ns logs 2.
            if (Realm.getGlobalInstanceCount(configuration) == 0) {
                long before = System.nanoTime();
                Realm.compactRealm(configuration);
                Timber.d("Compacted realm, took: %d milliseconds",
                        (System.nanoTime() - before) / 1000000);
            }
            Realm mainThreadRealm = Realm.getDefaultInstance();
            // This count includes the instance just opened, so more than 2 open instances are
            // logged as an error.
            int realmVersion = Realm.getGlobalInstanceCount(configuration);
            if (realmVersion > 2)
                Timber.e("Realm provided: %d", realmVersion);
            else
                Timber.d("Realm provided: %d", realmVersion);
            return mainThreadRealm;
        }
        return null;
    }
}

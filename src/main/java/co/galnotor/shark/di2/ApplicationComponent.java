/*
 * Exposes an ObjectMapper, an Account and an AnalyticsLogger; ApplicationComponentImpl implements
 * it.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;

import co.galnotor.shark.annotations.Application;
import co.galnotor.shark.helpers.AnalyticsLogger;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

@Application
@Singleton
public interface ApplicationComponent {

    ObjectMapper getObjectMapper();

    Account getAccount();

    AnalyticsLogger getAnalyticsLogger();

}

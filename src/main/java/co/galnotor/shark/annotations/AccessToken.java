package co.galnotor.shark.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Runtime retention keeps this qualifier readable through reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AccessToken {
}

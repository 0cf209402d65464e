package co.galnotor.shark.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Runtime retention keeps this scope annotation readable through reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerFragment {
}

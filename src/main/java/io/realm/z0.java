package io.realm;

/**
 * A single abstract method, so implementations can be written as lambdas.
 */
public interface z0<T> {
    void r(T t);
}

package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.CheckedRow;
import io.realm.internal.OsObject;
import io.realm.internal.Table;

/**
 * Realm instance that creates and accesses objects by class name instead of model classes.
 */
public class u extends m {

    /**
     * Returns an instance for the given configuration.
     *
     * @throws IllegalArgumentException if the configuration is null.
     */
    public static u E0(final a1 config) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return y0.c(config, u.class);
    }

    /**
     * The constructors are private, so these two factories are how instances get built inside the
     * package, one per constructor.
     */
    static u w0(y0 sharedRealm) {
        return new u(sharedRealm);
    }

    static u y0(a1 configuration) {
        return new u(configuration);
    }

    private u(y0 cache) {
        super(cache);
    }

    private u(a1 configuration) {
        super(configuration);
    }

    /**
     * Creates a new object of a class that has no primary key.
     *
     * @param className  the type of object.
     * @return the newly created object.
     * @throws RealmException if the class has a primary key.
     */
    public v B0(String className) {
        h();
        Table table = u_2.m(className);
        // No key value is supplied when the row is created, so tables whose C() reports a primary
        // key are rejected before OsObject.b runs.
        if (table.C()) {
            throw new RealmException(String.format(
                    "'%s' has a primary key, use 'createObject(String, Object)' instead.",
                    className));
        }
        return new v(this, CheckedRow.f(OsObject.b(t, table)));
    }

}

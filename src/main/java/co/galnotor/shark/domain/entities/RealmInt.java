package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.c1;
import io.realm.internal.RealmObjectProxy;

/**
 * An Integer kept in Realm, so that a list of ids can be held in a RealmList. The value is boxed,
 * so an unset value reads as null.
 */
public class RealmInt extends RealmObject implements c1 {
    private Integer value;

    public RealmInt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmInt(Integer value) {
        this();
        realmSet$value(value);
    }

    public Integer getVal() {
        return realmGet$value();
    }

    public void setVal(Integer value) {
        realmSet$value(value);
    }

    /**
     * Deletes this wrapper from Realm; the instance must not be used afterwards.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    @Override
    public Integer realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(Integer value) {
        this.value = value;
    }
}

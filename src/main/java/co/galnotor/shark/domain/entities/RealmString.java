package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n1;

/**
 * A String kept in Realm, so that a list of codes can be held in a RealmList.
 */
public class RealmString extends RealmObject implements n1 {
    private String val;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmString(String val) {
        this();
        realmSet$val(val);
    }

    public String getVal() {
        return realmGet$val();
    }

    public void setVal(String val) {
        realmSet$val(val);
    }

    /**
     * Deletes this wrapper from Realm; the instance must not be used afterwards.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    @Override
    public String realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(String value) {
        this.val = value;
    }
}

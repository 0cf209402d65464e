/*
 * Persisted Realm record that ties a choice key and a value to a store code, identified by an
 * integer id. Each public getter and setter forwards to the matching realmGet$ or realmSet$
 * method, and only those methods touch the fields, so Realm's generated proxy can override them
 * for managed instances and route every read and write to the database.
 */
package co.galnotor.shark.domain.entities;

import io.realm.f_2;
import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;
public class AnswerHint extends RealmObject implements f_2 {
    /**
     * Realm enforces a unique id across AnswerHint rows, so two hints cannot share an id in one
     * Realm.
     */
    @PrimaryKey
    private int id;
    private String choiceKey;
    private String value;
    private String storeCode;

    public String getChoiceKey() {
        return realmGet$choiceKey();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getStoreCode() {
        return realmGet$storeCode();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setChoiceKey(String choiceKey) {
        realmSet$choiceKey(choiceKey);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setStoreCode(String storeCode) {
        realmSet$storeCode(storeCode);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$choiceKey() {
        return choiceKey;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$storeCode() {
        return storeCode;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$choiceKey(String value) {
        choiceKey = value;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$storeCode(String value) {
        storeCode = value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}

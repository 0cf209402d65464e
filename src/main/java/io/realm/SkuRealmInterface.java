/*
 * Declares getter and setter pairs for a SKU record's stored fields: id, start and end dates, a
 * grid choice, image sets, visit id, new-product title, a sealed flag, purchase, stock and old
 * stock counts, status, answers, and an activity category together with its id.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ImageSet;

import java.util.Date;

public interface SkuRealmInterface {
    String realmGet$id();
    //startedAt
    Date realmGet$startedAt();

    //endedAt
    Date realmGet$endedAt();

    //choice
    Choice realmGet$skuChoiceForGrid();

    //imageSet
    RealmList<ImageSet> realmGet$imageSets();


    String realmGet$visitId();
    String realmGet$titleNewProduct();
    boolean realmGet$sealed();
    int realmGet$purchase();
    int realmGet$stock();
    int realmGet$oldStock();
    String realmGet$status();
    RealmList<Answer> realmGet$answers();
    /**
     * Boxed Integer, so unlike the int counts above, this id can be null.
     */
    Integer realmGet$activityCategoryId();
    ActivityCategory realmGet$activityCategory();

    /**
     * Setters follow the same field order as the getters, one per field.
     */
    void realmSet$id(String id);
    void realmSet$startedAt(Date startedAt);
    void realmSet$endedAt(Date endedAt);
    void realmSet$skuChoiceForGrid(Choice choice);
    void realmSet$imageSets(RealmList<ImageSet> imageSets);
    void realmSet$visitId(String visitId);
    void realmSet$titleNewProduct(String titleNewProduct);
    void realmSet$sealed(boolean sealed);
    void realmSet$purchase(int purchase);
    void realmSet$stock(int stock);
    void realmSet$oldStock(int oldStock);
    void realmSet$status(String status);
    void realmSet$answers(RealmList<Answer> answers);
    void realmSet$activityCategoryId(Integer activityCategoryId);
    void realmSet$activityCategory(ActivityCategory activityCategory);

}

/*
 * Defines a Realm-persisted activity, keyed by a string id, that links to a category and a visit
 * id and owns lists of answers and image sets along with stock and purchase figures. Public
 * getters and setters delegate to realmGet$/realmSet$ accessor overrides, and setStatus also
 * writes the deprecated sealed flag from the status. Reads beyond plain fields go through Realm
 * queries: filtering the image-set list for unsealed sets, finding photo and video answers for a
 * question across a given Realm, and locating this activity among others of its category.
 * clearSelf removes the owned image sets and answers before deleting the activity itself.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.SkuRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Activity extends RealmObject implements Providable, SkuRealmInterface {
    /**
     * Primary key; equals and hashCode also rely on it alone.
     */
    @PrimaryKey
    private String id;
    private Date startedAt;
    private Date endedAt;
    @Deprecated
    private boolean sealed;
    /**
     * String form of an ActivityStatus. setStatus writes it together with the sealed flag.
     */
    @JsonIgnore
    private String status;
    @JsonIgnore
    private ActivityCategory activityCategory;
    private Integer activityCategoryId;
    private RealmList<Answer> answers;
    private String visitId;
    @JsonIgnore
    private RealmResults<Visit> visits;

    private RealmList<ImageSet> imageSets;
    @JsonIgnore
    private int oldStock;
    @JsonIgnore
    private int stock;
    @JsonIgnore
    private int purchase;
    @JsonIgnore
    private String titleNewProduct;
    @JsonIgnore
    private Choice skuChoiceForGrid;

    /**
     * Injects the proxy context when this is a proxy, then clears the visits reference.
     */
    public Activity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(null);
    }

    /**
     * Builds a new activity with a random UUID id, startedAt set to now, the given category and
     * visit id, and status NEW, which through setStatus also sets sealed from that status. The
     * category must be non-null, because setActivityCategory reads its id.
     */
    public Activity(ActivityCategory activityCategory, String visitId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(null);
        setId(UUID.randomUUID().toString());
        setStartedAt(new Date());
        setActivityCategory(activityCategory);
        setVisitId(visitId);
        setStatus(ActivityStatus.NEW.getStatus());
    }

    /**
     * Deletes the image sets, then the answers, each through its own clearSelf, and finally this
     * object. The children go first because this object's lists can no longer be read once it is
     * deleted. Looping from the end keeps the remaining indices valid if a child's deletion
     * removes it from the list. Realm requires an open write transaction for deleteFromRealm.
     */
    public void clearSelf() {
        for (int i = getImageSets().size() - 1; i >= 0; i--) {
            getImageSets().get(i).clearSelf();
        }
        for (int i = getAnswers().size() - 1; i >= 0; i--) {
            getAnswers().get(i).clearSelf();
        }

        this.deleteFromRealm();
    }

    /**
     * Compares Activity for equality given another Activity.
     *
     * @param obj the Activity to compare equality for
     * @return true if the two Activities are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality uses only the id. Any non-Activity, including null, gives false, while a null
        // id on this activity throws NullPointerException.
        return (obj instanceof Activity)
                ? getId().equals(((Activity) obj).getId())
                : false;
    }

    /**
     * Hashes the id so that equal activities share a hash; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        String id = getId();
        return id == null ? 0 : id.hashCode();
    }

    public ActivityCategory getActivityCategory() {
        return realmGet$activityCategory();
    }

    public Integer getActivityCategoryId() {
        return realmGet$activityCategoryId();
    }

    public RealmList<Answer> getAnswers() {
        return realmGet$answers();
    }

    public Date getEndedAt() {
        return realmGet$endedAt();
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<ImageSet> getImageSets() {
        return realmGet$imageSets();
    }

    public int getOldStock() {
        return realmGet$oldStock();
    }

    public int getPurchase() {
        return realmGet$purchase();
    }

    public Choice getSkuChoiceForGrid() {
        return realmGet$skuChoiceForGrid();
    }

    public Date getStartedAt() {
        return realmGet$startedAt();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public int getStock() {
        return realmGet$stock();
    }

    public String getTitleNewProduct() {
        return realmGet$titleNewProduct();
    }

    /**
     * Filters the image-set list to entries whose sealed field is false and returns the first. The
     * result is null when every set is sealed or the list is empty.
     */
    @JsonIgnore
    public ImageSet getUnsealedImageSet() {
        return RealmQuery.createQueryFromList(getImageSets()).equalTo("sealed", Boolean.FALSE).findFirst();
    }

    /**
     * Same filter as getUnsealedImageSet, but returns all matches as Realm results.
     */
    @JsonIgnore
    public List<ImageSet> getUnsealedImageSetList() {
        return RealmQuery.createQueryFromList(getImageSets()).equalTo("sealed", Boolean.FALSE).findAll();
    }

    public String getVisitId() {
        return realmGet$visitId();
    }

    public RealmResults<Visit> getVisits() {
        return realmGet$visits();
    }

    /**
     * Queries the whole given Realm, not the answers list, for answers with this question id and
     * this activity's id whose type is photo or video. The group wraps only the two type tests, so
     * the OR does not escape the AND conditions. Results are sorted by answeredAt in ascending
     * order, oldest first.
     */
    @JsonIgnore
    public RealmResults<Answer> getVisualAnswers(Realm realmInstance, int questionId) {
        return realmInstance.where(Answer.class).equalTo("questionId", questionId).equalTo("activityId", realmGet$id()).beginGroup()
                .equalTo("type", AnswerType.PHOTO.getType()).or().equalTo("type", AnswerType.VIDEO.getType())
                .endGroup().findAllSorted("answeredAt");
    }


    /**
     * Returns the position of this activity among the activities of its category.
     *
     * @return the index in the category
     */
    public int indexInActivityCategory(Realm realmInstance) {
        return realmInstance.where(Activity.class)
                .equalTo("activityCategoryId", getActivityCategoryId())
                .findAll()
                .indexOf(this);
    }

    @Deprecated
    public boolean isSealed() {
        return realmGet$sealed();
    }

    /**
     * Sets the object and copies its id, keeping activityCategoryId consistent with it. A null
     * category throws NullPointerException.
     */
    public void setActivityCategory(ActivityCategory activityCategory) {
        realmSet$activityCategory(activityCategory);
        realmSet$activityCategoryId(activityCategory.getId());
    }

    public void setActivityCategoryId(Integer activityCategoryId) {
        realmSet$activityCategoryId(activityCategoryId);
    }

    public void setAnswers(RealmList<Answer> answers) {
        realmSet$answers(answers);
    }

    public void setEndedAt(Date endedAt) {
        realmSet$endedAt(endedAt);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImageSets(RealmList<ImageSet> imageSets) {
        realmSet$imageSets(imageSets);
    }

    public void setOldStock(int oldStock) {
        realmSet$oldStock(oldStock);
    }

    public void setPurchase(int purchase) {
        realmSet$purchase(purchase);
    }

    @Deprecated
    public void setSealed(boolean sealed) { realmSet$sealed(sealed); }

    public void setSkuChoiceForGrid(Choice skuChoiceForGrid) {
        realmSet$skuChoiceForGrid(skuChoiceForGrid);
    }

    public void setStartedAt(Date startedAt) {
        realmSet$startedAt(startedAt);
    }

    public void setStatus(String activityStatus) {
        // Keep the deprecated sealed field in sync with the status field
        setSealed(ActivityStatus.fromStatus(activityStatus) == ActivityStatus.SEALED);
        // The sealed flag is written before the status itself: a status mapping to SEALED stores
        // true, and any other status stores false.
        realmSet$status(activityStatus);
    }

    public void setStock(int stock) {
        realmSet$stock(stock);
    }

    public void setTitleNewProduct(String titleNewProduct) {
        realmSet$titleNewProduct(titleNewProduct);
    }

    public void setVisitId(String visitId) {
        realmSet$visitId(visitId);
    }

    /**
     * The realmGet$ and realmSet$ methods below are the only code that touches the fields
     * directly. The public getters and setters delegate to them so that a proxy subclass can
     * replace them.
     */
    @Override
    public ActivityCategory realmGet$activityCategory() {
        return activityCategory;
    }

    @Override
    public Integer realmGet$activityCategoryId() {
        return activityCategoryId;
    }

    @Override
    public RealmList realmGet$answers() {
        return answers;
    }

    @Override
    public Date realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$imageSets() {
        return imageSets;
    }

    @Override
    public int realmGet$oldStock() {
        return oldStock;
    }

    @Override
    public int realmGet$purchase() {
        return purchase;
    }

    @Override
    public boolean realmGet$sealed() {
        return sealed;
    }

    @Override
    public Choice realmGet$skuChoiceForGrid() {
        return skuChoiceForGrid;
    }

    @Override
    public Date realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$stock() {
        return stock;
    }

    @Override
    public String realmGet$titleNewProduct() {
        return titleNewProduct;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    /**
     * Plain accessor for the visits result, which both constructors set to null.
     */
    public RealmResults realmGet$visits() {
        return visits;
    }

    @Override
    public void realmSet$activityCategory(ActivityCategory activityCategory) {
        this.activityCategory = activityCategory;
    }

    @Override
    public void realmSet$activityCategoryId(Integer activityCategoryId) {
        this.activityCategoryId = activityCategoryId;
    }

    @Override
    public void realmSet$answers(RealmList answers) {
        this.answers = answers;
    }

    @Override
    public void realmSet$endedAt(Date endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageSets(RealmList imageSets) {
        this.imageSets = imageSets;
    }

    @Override
    public void realmSet$oldStock(int oldStock) {
        this.oldStock = oldStock;
    }

    @Override
    public void realmSet$purchase(int purchase) {
        this.purchase = purchase;
    }

    @Override
    public void realmSet$sealed(boolean sealed) {
        this.sealed = sealed;
    }

    @Override
    public void realmSet$skuChoiceForGrid(Choice skuChoiceForGrid) {
        this.skuChoiceForGrid = skuChoiceForGrid;
    }

    @Override
    public void realmSet$startedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$stock(int stock) {
        this.stock = stock;
    }

    @Override
    public void realmSet$titleNewProduct(String titleNewProduct) {
        this.titleNewProduct = titleNewProduct;
    }

    @Override
    public void realmSet$visitId(String visitId) {
        this.visitId = visitId;
    }

    public void realmSet$visits(RealmResults visits) {
        this.visits = visits;
    }
}

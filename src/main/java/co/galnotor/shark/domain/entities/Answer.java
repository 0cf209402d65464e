/*
 * Stores one answer for a question within a visit and activity as a Realm entity, optionally tied
 * to a file on disk, and lets it pass between Android components as a Parcelable. The full
 * constructor fills the identifying keys and ids, assigns a random UUID id and stamps the current
 * time; the Parcel constructor rebuilds all nineteen fields in the exact order writeToParcel wrote
 * them. Public accessors go through realmGet$/realmSet$ methods, which alone touch the fields
 * within this class. clearSelf evicts the file's image from the Fresco cache, deletes the file,
 * then deletes the record.
 */
package co.galnotor.shark.domain.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.helpers.FileUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.facebook.drawee.backends.pipeline.Fresco;

import timber.log.Timber;
import io.realm.RealmObject;
import io.realm.h_2;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
import java.util.Date;
import java.util.UUID;

public class Answer extends RealmObject implements PresentableInGallery, Parcelable, h_2 {

    /**
     * The full constructor sets this to a fresh random UUID string, so answers built that way get
     * distinct keys.
     */
    @PrimaryKey
    private String id;
    private Date answeredAt;
    private String activityId;
    /**
     * Integer rather than int so it can be null; writeToParcel uses writeValue so that null
     * survives the round trip.
     */
    private Integer questionId;
    private String value;
    private String type;
    /**
     * Left at 0 by both the no-arg and the full constructor; only setSyncStatus, the accessor or
     * the Parcel constructor change it.
     */
    private int syncStatus;
    private String visitId;
    private int choiceId;
    private int choiceSetSectionId;
    private int comboItemId;
    /**
     * The fields marked JsonIgnore are kept out of JSON but still travel through the Parcel.
     */
    @JsonIgnore
    private String activityCategoryKey;
    @JsonIgnore
    private String questionKey;
    @JsonIgnore
    private String choiceKey;
    @JsonIgnore
    private String choiceSetSectionKey;
    @JsonIgnore
    private String comboItemKey;
    /**
     * clearSelf treats a null path as no file and skips the file steps.
     */
    @JsonIgnore
    private String filePath;
    @JsonIgnore
    private long fileSize;
    private int surveyId;

    /**
     * Realm requires a public no-arg constructor, and Jackson uses it by default; every field
     * keeps its Java default.
     */
    public Answer() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void clearSelf() {
        if (getFilePath() != null) {
            // Evicting first stops the image pipeline from serving a cached picture of a file that
            // is about to disappear.
            Fresco.getImagePipeline().evictFromCache(Uri.parse("file://" + getFilePath()));
            boolean result = FileUtils.deleteFile(getFilePath());
            // A failed delete is only logged; the record is still removed below and the file stays
            // on disk.
            if (!result)
                Timber.e("COULDNT DELETE FILE");
        }
        // Runs last because filePath must be read before the object is deleted and can no longer
        // be accessed.
        deleteFromRealm();
    }

    public int getSurveyId() {
        return realmGet$surveyId();
    }

    public void setSurveyId(int surveyId) {
        realmSet$surveyId(surveyId);
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public String getActivityCategoryKey() {
        return realmGet$activityCategoryKey();
    }

    public void setActivityCategoryKey(String activityCategoryKey) {
        realmSet$activityCategoryKey(activityCategoryKey);
    }

    public String getQuestionKey() {
        return realmGet$questionKey();
    }

    public void setQuestionKey(String questionKey) {
        realmSet$questionKey(questionKey);
    }

    public String getChoiceKey() {
        return realmGet$choiceKey();
    }

    public void setChoiceKey(String choiceKey) {
        realmSet$choiceKey(choiceKey);
    }

    public String getChoiceSetSectionKey() {
        return realmGet$choiceSetSectionKey();
    }

    public void setChoiceSetSectionKey(String choiceSetSectionKey) {
        realmSet$choiceSetSectionKey(choiceSetSectionKey);
    }

    public String getComboItemKey() {
        return realmGet$comboItemKey();
    }

    public void setComboItemKey(String comboItemKey) {
        realmSet$comboItemKey(comboItemKey);
    }

    public int getChoiceId() {
        return realmGet$choiceId();
    }

    public void setChoiceId(int choiceId) {
        realmSet$choiceId(choiceId);
    }

    public int getChoiceSetSectionId() {
        return realmGet$choiceSetSectionId();
    }

    public void setChoiceSetSectionId(int choiceSetSectionId) {
        realmSet$choiceSetSectionId(choiceSetSectionId);
    }

    public int getComboItemId() {
        return realmGet$comboItemId();
    }

    public void setComboItemId(int comboItemId) {
        realmSet$comboItemId(comboItemId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Date getAnsweredAt() {
        return realmGet$answeredAt();
    }

    public void setAnsweredAt(Date answeredAt) {
        realmSet$answeredAt(answeredAt);
    }

    public Integer getQuestionId() {
        return realmGet$questionId();
    }

    public void setQuestionId(Integer questionId) {
        realmSet$questionId(questionId);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        this.realmSet$value(value);
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    public void setSyncStatus(int syncStatus) {
        this.realmSet$syncStatus(syncStatus);
    }

    public String getActivityId() {
        return realmGet$activityId();
    }

    public void setActivityId(String activityId) {
        this.realmSet$activityId(activityId);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getVisitId() {
        return realmGet$visitId();
    }

    public void setVisitId(String visitId) {
        realmSet$visitId(visitId);
    }

    /**
     * Ignored by Jackson on the getter as well as the field, so the path never appears in JSON
     * output.
     */
    @Override
    @JsonIgnore
    public String getFilePath() {
        return realmGet$filePath();
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    /**
     * answerType must be non-null because getType is called on it. value, choiceSetSectionId,
     * comboItemId, comboItemKey, filePath, fileSize and syncStatus are left at their defaults for
     * later setters.
     */
    public Answer(int surveyId, String visitId, String activityId, String activityCategory, String questionKey, int questionId, int choiceId, String choiceKey, String choiceSetSectionKey, AnswerType answerType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new UUID per call, so two answers built with the same arguments still have different
        // primary keys.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$surveyId(surveyId);
        // The timestamp is taken when the object is constructed, not when it is saved or synced.
        realmSet$answeredAt(new Date());
        // The activityCategory argument is stored as activityCategoryKey.
        realmSet$activityCategoryKey(activityCategory);
        realmSet$questionKey(questionKey);
        realmSet$visitId(visitId);
        realmSet$activityId(activityId);
        // The int argument is boxed to Integer, so questionId is never null on this path.
        realmSet$questionId(questionId);
        realmSet$choiceId(choiceId);
        realmSet$choiceKey(choiceKey);
        realmSet$choiceSetSectionKey(choiceSetSectionKey);
        realmSet$type(answerType.getType());
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here and the read order in Answer(Parcel) must match value for value; a new
     * field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        // A null date is written as -1 and read back as null; a date of 1000 ms is written as 1000
        // and rebuilt as new Date(1000).
        dest.writeLong(realmGet$answeredAt() != null ? realmGet$answeredAt().getTime() : -1);
        dest.writeString(realmGet$activityId());
        // writeValue records a type tag ahead of the value, which lets a null questionId be
        // written and read back.
        dest.writeValue(realmGet$questionId());
        // choiceSetSectionId goes before choiceId, the reverse of field order; the reader uses the
        // same order.
        dest.writeInt(realmGet$choiceSetSectionId());
        dest.writeInt(realmGet$choiceId());
        dest.writeInt(realmGet$comboItemId());
        dest.writeString(realmGet$visitId());
        dest.writeString(realmGet$value());
        dest.writeString(realmGet$type());
        dest.writeInt(realmGet$syncStatus());
        dest.writeString(realmGet$filePath());
        dest.writeString(realmGet$activityCategoryKey());
        dest.writeString(realmGet$questionKey());
        dest.writeString(realmGet$choiceSetSectionKey());
        dest.writeString(realmGet$choiceKey());
        dest.writeString(realmGet$comboItemKey());
        dest.writeLong(realmGet$fileSize());
        dest.writeInt(realmGet$surveyId());
    }

    /**
     * Called by CREATOR; it reads the nineteen values in writeToParcel's order, and a mismatch
     * shifts every later value into the wrong field.
     */
    protected Answer(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        long tmpAnsweredAt = in.readLong();
        // Maps the -1 marker back to null and any other long to a Date.
        realmSet$answeredAt(tmpAnsweredAt == -1 ? null : new Date(tmpAnsweredAt));
        realmSet$activityId(in.readString());
        // readValue returns the boxed Integer or null, matching what writeValue stored.
        realmSet$questionId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$choiceSetSectionId(in.readInt());
        realmSet$choiceId(in.readInt());
        realmSet$comboItemId(in.readInt());
        realmSet$visitId(in.readString());
        realmSet$value(in.readString());
        realmSet$type(in.readString());
        realmSet$syncStatus(in.readInt());
        realmSet$filePath(in.readString());
        realmSet$activityCategoryKey(in.readString());
        realmSet$questionKey(in.readString());
        realmSet$choiceSetSectionKey(in.readString());
        realmSet$choiceKey(in.readString());
        realmSet$comboItemKey(in.readString());
        realmSet$fileSize(in.readLong());
        realmSet$surveyId(in.readInt());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild answers from a Parcel;
     * newArray only allocates the array.
     */
    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    /**
     * Each accessor from here to the end returns or stores the value as is, with no copy or check.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public Date realmGet$answeredAt() {
        return answeredAt;
    }

    @Override
    public void realmSet$answeredAt(Date answeredAt) {
        this.answeredAt = answeredAt;
    }

    @Override
    public String realmGet$activityId() {
        return activityId;
    }

    @Override
    public void realmSet$activityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns the boxed value, which may be null for answers from the no-arg constructor or a
     * parcel that held null.
     */
    @Override
    public Integer realmGet$questionId() {
        return questionId;
    }

    @Override
    public void realmSet$questionId(Integer questionId) {
        this.questionId = questionId;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public int realmGet$syncStatus() {
        return syncStatus;
    }

    @Override
    public void realmSet$syncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    @Override
    public void realmSet$visitId(String visitId) {
        this.visitId = visitId;
    }

    @Override
    public int realmGet$choiceId() {
        return choiceId;
    }

    @Override
    public void realmSet$choiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    @Override
    public int realmGet$choiceSetSectionId() {
        return choiceSetSectionId;
    }

    @Override
    public void realmSet$choiceSetSectionId(int choiceSetSectionId) {
        this.choiceSetSectionId = choiceSetSectionId;
    }

    @Override
    public int realmGet$comboItemId() {
        return comboItemId;
    }

    @Override
    public void realmSet$comboItemId(int comboItemId) {
        this.comboItemId = comboItemId;
    }

    @Override
    public String realmGet$activityCategoryKey() {
        return activityCategoryKey;
    }

    @Override
    public void realmSet$activityCategoryKey(String activityCategoryKey) {
        this.activityCategoryKey = activityCategoryKey;
    }

    @Override
    public String realmGet$questionKey() {
        return questionKey;
    }

    @Override
    public void realmSet$questionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    @Override
    public String realmGet$choiceKey() {
        return choiceKey;
    }

    @Override
    public void realmSet$choiceKey(String choiceKey) {
        this.choiceKey = choiceKey;
    }

    @Override
    public String realmGet$choiceSetSectionKey() {
        return choiceSetSectionKey;
    }

    @Override
    public void realmSet$choiceSetSectionKey(String choiceSetSectionKey) {
        this.choiceSetSectionKey = choiceSetSectionKey;
    }

    @Override
    public String realmGet$comboItemKey() {
        return comboItemKey;
    }

    @Override
    public void realmSet$comboItemKey(String comboItemKey) {
        this.comboItemKey = comboItemKey;
    }

    /**
     * clearSelf reaches this through getFilePath before deleting the record.
     */
    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int realmGet$surveyId() {
        return surveyId;
    }

    /**
     * surveyId is the last value in the parcel order.
     */
    @Override
    public void realmSet$surveyId(int surveyId) {
        this.surveyId = surveyId;
    }
}

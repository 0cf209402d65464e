/*
 * Supplies Jackson mix-in annotations for an activity category class: once registered with an
 * ObjectMapper, each annotation here attaches to the target method with the same name and
 * parameter list. Every getter named here is hidden except the answers list, so a category
 * serializes down to its answers plus any getters not named in this class.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.SkuGroup;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;

public abstract
class ActivityCategoryMixIn {
    /**
     * Matching is by method signature, so if a getter on the target is renamed, its annotation
     * here stops applying without any error and the value starts appearing in the JSON.
     */
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract int getId();

    @JsonIgnore abstract String getName();

    @JsonIgnore abstract String getTitle();

    @JsonIgnore abstract String getDisplayName();

    @JsonIgnore abstract String getImageSetType();

    @JsonIgnore abstract RealmList<ImageSetType> getImageSetTypes();

    @JsonIgnore abstract RealmList<SkuGroup> getSkuGroups();

    @JsonIgnore abstract Questionnaire getQuestionnaire();

    @JsonProperty @JsonIgnore(false) abstract RealmList<Answer> getAnswers();

    @JsonIgnore abstract String getImageCaptureAlert();

    @JsonIgnore abstract String getPlace();

    @JsonIgnore abstract Rule getValidationRule();

    @JsonIgnore abstract Rule getConstraintRule();

    @JsonIgnore abstract boolean isVisible();

    @JsonIgnore abstract int getPosition();

    @JsonIgnore abstract int getMinActivityCount();

    @JsonIgnore abstract int getMaxActivityCount();

    @JsonIgnore abstract int getMinImageSetCount();

    @JsonIgnore abstract int getMaxImageSetCount();
}

/*
 * Jackson mix-in for a section class that follows the same pattern as the question mix-in: the
 * answers list is kept, while the title, display name, flags, combo items, choices, input and
 * value bounds, labels, date limits, rules and position are hidden.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Rule;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;

import java.util.Date;

public abstract
class SectionMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract int getId();

    @JsonIgnore abstract String getTitle();

    @JsonIgnore abstract String getDisplayName();

    @JsonIgnore abstract boolean isRequired();

    @JsonIgnore abstract boolean isVisible();

    @JsonIgnore abstract RealmList<ComboItem> getComboItems();

    @JsonIgnore abstract RealmList<Choice> getChoices();

    @JsonProperty @JsonIgnore(false) abstract RealmList<Answer> getAnswers();

    @JsonIgnore abstract Rule getConstraintRule();

    @JsonIgnore abstract int getMinValue();

    @JsonIgnore abstract int getMaxValue();

    @JsonIgnore abstract int getMaxInputLength();

    @JsonIgnore abstract int getMinInputLength();

    @JsonIgnore abstract String getMinInputLabel();

    @JsonIgnore abstract String getMaxInputLabel();

    @JsonIgnore abstract Date getMinInputDate();

    @JsonIgnore abstract Date getMaxInputDate();

    @JsonIgnore abstract Rule getValidationRule();

    @JsonIgnore abstract int getPosition();
}

/*
 * Jackson mix-in for a question class that strips a question down to its answers: the answers list
 * is the one getter kept, while the required and visible flags, input format and type, length and
 * value limits, labels, date bounds, rules, photos, sections, hint, barcode flag and position are
 * hidden. When it is registered on the same mapper as the answer mix-in, each nested answer is
 * then trimmed to its key fields.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Section;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;

import java.util.Date;

public abstract
class QuestionMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract int getId();

    @JsonIgnore abstract boolean isRequired();

    @JsonIgnore abstract boolean isVisible();

    @JsonIgnore abstract String getDisplayName();

    @JsonIgnore abstract String getInputFormat();

    @JsonIgnore abstract String getInputType();

    @JsonProperty @JsonIgnore(false) abstract RealmList<Answer> getAnswers();

    @JsonIgnore abstract RealmList<Photo> getPhotos();

    @JsonIgnore abstract RealmList<Section> getSections();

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

    @JsonIgnore abstract String getHint();

    @JsonIgnore abstract boolean isBarcodeAvailable();

    @JsonIgnore abstract int getPosition();
}

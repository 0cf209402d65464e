/*
 * Jackson mix-in for an answer class that writes answers by their string keys rather than their
 * numeric ids. The five key getters are forced in with @JsonProperty, while the id, visit and
 * activity links, answer time, numeric ids and sync status are hidden.
 */
package co.galnotor.shark.domain.mixins;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public abstract
class AnswerMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract String getId();

    /**
     * For example, an answer with question id 12 and a question key is written with only the key;
     * the 12 never appears, because getQuestionId is ignored.
     */
    @JsonProperty @JsonIgnore(false) abstract String getQuestionKey();

    @JsonProperty @JsonIgnore(false) abstract String getChoiceKey();

    @JsonProperty @JsonIgnore(false) abstract String getChoiceSetSectionKey();

    @JsonProperty @JsonIgnore(false) abstract String getComboItemKey();

    @JsonProperty @JsonIgnore(false) abstract String getActivityCategoryKey();

    @JsonIgnore abstract String getVisitId();

    @JsonIgnore abstract String getActivityId();

    @JsonIgnore abstract Date getAnsweredAt();

    @JsonIgnore abstract Integer getQuestionId();

    @JsonIgnore abstract int getChoiceId();

    @JsonIgnore abstract int getChoiceSetSectionId();

    @JsonIgnore abstract int getComboItemId();

    @JsonIgnore abstract int getSyncStatus();
}

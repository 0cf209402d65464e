/*
 * Reshapes a store's properties for Jackson and hides the empty-properties and state getters.
 */
package co.galnotor.shark.domain.mixins;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRawValue;

public abstract class StoreMixIn {
    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract Object getEmptyProperties();

    @JsonProperty("properties") @JsonRawValue abstract String getRealmProperties();
}

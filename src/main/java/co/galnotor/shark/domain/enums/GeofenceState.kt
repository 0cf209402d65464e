/*
 * Maps geofence transition strings to enum states by exact string match.
 */
package co.galnotor.shark.domain.enums

enum class GeofenceState(val value: String) {
    ENTER("enter"),
    EXIT("exit");

    companion object {
        fun fromValue(value: String): GeofenceState {
            for (state in GeofenceState.values()) {
                if (state.value == value)
                    return state
            }
            // Unrecognised values fall back to ENTER instead of throwing.
            return ENTER
        }
    }
}

package co.galnotor.shark.event

import co.galnotor.shark.domain.enums.GeofenceState

/**
 * Event that is posted when geofence detect the user is entered or exited * from geofence
 */
class GeofenceVisitEvent(val visitId: String, val state: GeofenceState): Payload

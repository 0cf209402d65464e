/*
 * A geofence Payload type that carries no data.
 */
package co.galnotor.shark.event

class GeofenceEventEmpty: Payload

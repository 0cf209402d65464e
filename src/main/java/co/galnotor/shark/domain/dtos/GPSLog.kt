/*
 * Holds one location fix with its time, provider and coordinates, and is serializable as a whole.
 */
package co.galnotor.shark.domain.dtos

import java.io.Serializable
import java.util.Date

data class GPSLog(
    val recordedAt: Date?,
    val provider: String?,
    val longitude: Double,
    val latitude: Double
) : Serializable {
    /**
     * Declared in the body, so data-class equals, hashCode and toString ignore it, and copy leaves
     * it at 0.
     */
    var satelliteCount: Int = 0
        private set

    constructor(recordedAt: Date?,
        provider: String?,
        longitude: Double,
        latitude: Double,
        satelliteCount: Int
    ) : this(recordedAt, provider, longitude, latitude) {
        this.satelliteCount = satelliteCount
    }
}

/*
 * Groups string key constants for a resource key, its version and latest update time.
 */
package co.galnotor.shark.domain.query

interface VersionQuery {
    companion object {
        const val RESOURCE_KEY = "resourceKey"
        const val VERSION = "version"
        const val LATEST_UPDATE_AT = "latestUpdateAt"
    }
}

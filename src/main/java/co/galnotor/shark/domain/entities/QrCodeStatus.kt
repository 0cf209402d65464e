/*
 * Maps QR code status strings to enum constants.
 */
package co.galnotor.shark.domain.entities

enum class QrCodeStatus(val status: String) {
    REQUIRED("required"),
    OPTIONAL("optional"),
    DISABLED("disabled");

    companion object {
        /**
         * Exact, case-sensitive lookup in a map rebuilt on each call; unknown values throw
         * IllegalArgumentException.
         */
        fun fromValue(value: String) = requireNotNull(values().associateBy(QrCodeStatus::status)[value]) {
            "No TaskAction with value $value"
        }
    }
}

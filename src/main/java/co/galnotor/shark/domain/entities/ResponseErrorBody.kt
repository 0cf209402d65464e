/*
 * Holds an error identifier and its description as two mutable, non-null strings.
 */
package co.galnotor.shark.domain.entities

data class ResponseErrorBody(var error: String, var error_description: String)

/*
 * Wraps a single message string that Jackson reads from the "message" key and Android can pass as
 * a Parcelable.
 */
package co.galnotor.shark.domain.entities

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageResponse @JsonCreator constructor(@JsonProperty("message") val message: String?) : Parcelable

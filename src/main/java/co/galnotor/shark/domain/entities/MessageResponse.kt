package co.galnotor.shark.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageResponse(val message: String?) : Parcelable

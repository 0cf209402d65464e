/*
 * Lists the tutorial file formats, each mapped by Jackson to a lowercase JSON string, and parcels
 * a constant by writing its name.
 */
package co.galnotor.shark.domain.entities.tutorial

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

enum class TutorialContentType(var type: String) : Parcelable {
    @JsonProperty("jpeg") JPEG("jpeg"),
    @JsonProperty("png") PNG("png"),
    @JsonProperty("mp4") MP4("mp4"),
    @JsonProperty("pdf") PDF("pdf");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name such as "PNG", not the type "png", because the reader restores
        // it with valueOf.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TutorialContentType> {
        override fun createFromParcel(parcel: Parcel): TutorialContentType {
            // A null or unrecognised string throws here, through either !! or valueOf.
            return TutorialContentType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TutorialContentType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialContentType> = Creator()
    }
}

/*
 * Describes a tutorial file by content type, size, name and URL, and parcels those fields in that
 * order. The content type is nested through the enum's own writeToParcel and CREATOR. Size uses
 * the same 0/1 presence flag as the other entities, so a reader must consume each flag before its
 * value.
 */
package co.galnotor.shark.domain.entities.tutorial

import android.os.Parcel
import android.os.Parcelable

data class TutorialFile(
    var contentType: TutorialContentType? = null,
    var size: Int? = null,
    var name: String? = null,
    var url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val contentType = this.contentType
        if (contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum writes its constant name, so a file with type PNG parcels as 1 followed by
            // "PNG".
            contentType.writeToParcel(parcel, flags)
        }
        val size = this.size
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TutorialFile> {
        override fun createFromParcel(parcel: Parcel): TutorialFile {
            return TutorialFile(
                if (parcel.readInt() == 0) null else TutorialContentType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TutorialFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialFile> = Creator()
    }
}

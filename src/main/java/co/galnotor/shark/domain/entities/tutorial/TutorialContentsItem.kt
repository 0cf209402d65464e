/*
 * Describes one tutorial content entry that may point to a TutorialFile, and parcels it in field
 * order: file, the two timestamps, id, then position. The file is nested by calling its
 * writeToParcel after a presence flag, and the Creator reads it back through TutorialFile.CREATOR,
 * so the layouts of both classes must stay in step. Nullable Ints use the same 0/1 flag as the
 * other entities.
 */
package co.galnotor.shark.domain.entities.tutorial

import android.os.Parcel
import android.os.Parcelable

data class TutorialContentsItem(
    var file: TutorialFile? = null,
    var updatedAt: String? = null,
    var createdAt: String? = null,
    var id: Int? = null,
    var position: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val file = this.file
        if (file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // TutorialFile writes its own flags inside, so the parcel holds 1 followed by the
            // file's fields.
            file.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val position = this.position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TutorialContentsItem> {
        override fun createFromParcel(parcel: Parcel): TutorialContentsItem {
            // Arguments are evaluated left to right, which matches the write order; reordering
            // these arguments or the constructor parameters would misread the parcel.
            return TutorialContentsItem(
                if (parcel.readInt() == 0) null else TutorialFile.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TutorialContentsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialContentsItem> = Creator()
    }
}

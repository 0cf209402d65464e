/*
 * Holds a tutorial record with nullable scalar fields and an optional list of title items, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel writes
 * the fields in a fixed order and puts an int flag before each nullable Int and before the list.
 * Creator.createFromParcel reads them back in exactly that order, so any change on one side must
 * be mirrored on the other. Title items are written by their own writeToParcel and read back
 * through parcelableCreator.
 */
package co.galnotor.shark.domain.entities.tutorial

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Tutorial(
    var surveyId: Int? = null,
    var updatedAt: String? = null,
    var name: String? = null,
    var createdAt: String? = null,
    var id: Int? = null,
    var position: Int? = null,
    var tutorialTitles: MutableList<TutorialTitlesItem>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val surveyId = this.surveyId
        if (surveyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surveyId)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(updatedAt)
        parcel.writeString(name)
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
        val tutorialTitles = this.tutorialTitles
        if (tutorialTitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to consume; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(tutorialTitles.size)
            tutorialTitles.forEach { tutorialTitle ->
                tutorialTitle.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tutorial> {
        override fun createFromParcel(parcel: Parcel): Tutorial {
            // Each flag read consumes one int: surveyId 7 was written as 1 then 7, so the flag 1
            // selects the second read, which returns 7.
            val surveyId = if (parcel.readInt() == 0) null else parcel.readInt()
            val updatedAt = parcel.readString()
            val name = parcel.readString()
            val createdAt = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val position = if (parcel.readInt() == 0) null else parcel.readInt()
            var tutorialTitles: ArrayList<TutorialTitlesItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val titles = ArrayList<TutorialTitlesItem>(size)
                for (i in 0 until size) {
                    titles.add(parcelableCreator<TutorialTitlesItem>().createFromParcel(parcel))
                }
                tutorialTitles = titles
            }
            return Tutorial(surveyId, updatedAt, name, createdAt, id, position, tutorialTitles)
        }

        override fun newArray(size: Int): Array<Tutorial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tutorial> = Creator()
    }
}

/*
 * Sealed list entries: one header per tutorial and one row per title.
 */
package co.galnotor.shark.ui.activities.tutorial.list

import co.galnotor.shark.pager.list.Identifiable
import co.galnotor.shark.domain.entities.tutorial.Tutorial
import co.galnotor.shark.domain.entities.tutorial.TutorialTitlesItem

sealed class TutorialListItem : Identifiable {
    data class TutorialHeader(val tutorial: Tutorial) : TutorialListItem() {
        /**
         * Ids come from the entity id as a string, or an empty string when it is null.
         */
        override val id: String get() = tutorial.id?.toString().orEmpty()

        override fun toString(): String = "Title(tutorial=$tutorial)"
    }

    data class TutorialItemRow(private val item: TutorialTitlesItem) : TutorialListItem() {
        override val id: String get() = item.id?.toString().orEmpty()
        /**
         * Exposes the private item read-only.
         */
        val titleItem get() = item

        override fun toString(): String = "Item(item=$item)"
    }
}

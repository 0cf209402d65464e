/*
 * Models the category dialog's rows as a closed set. Category and CompletedCategory take their id
 * from the wrapped category, so the two share an id for the same category, and Separator is a
 * single object with a fixed id.
 */
package co.galnotor.shark.dialog

import co.galnotor.shark.domain.entities.ActivityCategory
import co.galnotor.shark.pager.list.Identifiable

sealed class ListItem : Identifiable {

    data class Category(val category: ActivityCategory) : ListItem() {
        override val id: String
            get() = category.id.toString()
    }

    data class CompletedCategory(val category: ActivityCategory) : ListItem() {
        override val id: String
            get() = category.id.toString()
    }

    object Separator : ListItem() {
        override val id: String
            get() = ""
    }
}

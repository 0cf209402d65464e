/*
 * Loads the tutorials for selectedId from the repository inside safeScope and flattens them for
 * the list. Each header is followed by its title rows: A(a1, a2), B() becomes [Header A, Row a1,
 * Row a2, Header B].
 */
package co.galnotor.shark.ui.activities.tutorial.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.data.repository.TutorialRepository
import co.galnotor.shark.domain.entities.tutorial.Tutorial
import javax.inject.Inject

class TutorialListViewModel @Inject constructor(
    private val repository: TutorialRepository
) : BaseViewModel() {

    /**
     * Must be set before loadTutorials; while null, loading does nothing.
     */
    var selectedId: Int? = null
    private val tutorialsLiveData = MutableLiveData<List<TutorialListItem>>()

    val tutorials: LiveData<List<TutorialListItem>> get() = tutorialsLiveData

    /**
     * A null list gives an empty list.
     */
    private fun toRows(list: List<Tutorial>?): List<TutorialListItem> {
        val listItems = mutableListOf<TutorialListItem>()

        list?.forEach { tutorial ->
            listItems += TutorialListItem.TutorialHeader(tutorial)
            tutorial.tutorialTitles?.forEach {
                listItems += TutorialListItem.TutorialItemRow(it)
            }
        }

        // Publishes a read-only copy instead of the mutable builder.
        return listItems.toList()
    }

    fun loadTutorials() {
        selectedId?.let {
            safeScope {
                tutorialsLiveData.value =
                    toRows(repository.getTutorials(selectedId!!))
            }
        }
    }
}

/*
 * Loads tutorials from TutorialService and keeps a per-title resume index in Realm. Both fetch
 * methods download the full tutorial list for a tutorialId and sort it in place by position. The
 * comparators below handle titles, contents and tutorials. getContinueIndex and saveContinue read
 * and write a TutorialContinue record.
 */
package co.galnotor.shark.data.repository

import co.galnotor.shark.domain.entities.tutorial.Tutorial
import co.galnotor.shark.domain.entities.tutorial.TutorialContentsItem
import co.galnotor.shark.domain.entities.tutorial.TutorialContinue
import co.galnotor.shark.domain.entities.tutorial.TutorialTitlesItem
import co.galnotor.shark.domain.query.TutorialContinueQuery
import co.galnotor.shark.network.api.TutorialService
import io.realm.Realm
import javax.inject.Inject

class TutorialRepository @Inject constructor(
    private val tutorialService: TutorialService,
    private val realm: Realm?
): BaseRepository() {

    suspend fun getTutorial(tutorialId: Int, titleId: Int): TutorialTitlesItem? {
        // Looks through the tutorials in response order and returns the first title whose id
        // equals titleId. Only that title's contents are sorted. Null means the list or the title
        // was not found.
        val tutorials = sendRequest(tutorialService.getTutorials(tutorialId))
        tutorials?.forEach { tutorial ->
            tutorial.tutorialTitles?.firstOrNull { it.id == titleId }?.let { tutorialTitlesItem ->
                tutorialTitlesItem.tutorialContents = tutorialTitlesItem.tutorialContents?.sortedWith(
                    ContentsItemComparator())
                // Returns from getTutorial itself, because forEach is inline.
                return tutorialTitlesItem
            }
        }
        return null
    }

    suspend fun getTutorials(tutorialId: Int): List<Tutorial>? {
        val tutorials = sendRequest(tutorialService.getTutorials(tutorialId))
        // Titles are sorted first and then each title's contents. The tutorials themselves are
        // sorted last into a new list.
        tutorials?.forEach { tutorial ->
            tutorial.tutorialTitles = tutorial.tutorialTitles?.sortedWith(TitleComparator())?.toMutableList()
            tutorial.tutorialTitles?.forEach { tutorialTitlesItem ->
                tutorialTitlesItem.tutorialContents = tutorialTitlesItem.tutorialContents?.sortedWith(ContentsItemComparator())
            }
        }
        return tutorials?.sortedWith(TutorialComparator())
    }

    /**
     * Gives 0 when realm is null or no record exists for the title.
     */
    fun getContinueIndex(tutorialTitlesId: Int): Int {
        return realm?.where(TutorialContinue::class.java)?.apply {
            equalTo(TutorialContinueQuery.TUTORIAL_TITLES_ID, tutorialTitlesId)
        }?.findFirst()?.index ?: 0
    }

    fun saveContinue(tutorialTitlesId: Int, index: Int) {
        // When realm is null, all three calls do nothing. copyToRealmOrUpdate overwrites a record
        // that has the same primary key.
        realm?.beginTransaction()
        realm?.copyToRealmOrUpdate(TutorialContinue().apply {
            this.tutorialTitlesId = tutorialTitlesId
            this.index = index
        })
        realm?.commitTransaction()
    }
}

/**
 * compareValues orders null below any value, so null items or positions come first: positions 3,
 * null, 1 sort to null, 1, 3.
 */
private class TitleComparator : Comparator<TutorialTitlesItem> {
    override fun compare(p0: TutorialTitlesItem?, p1: TutorialTitlesItem?): Int {
        return compareValues(p0?.position, p1?.position)
    }
}

private class TutorialComparator : Comparator<Tutorial> {
    override fun compare(p0: Tutorial?, p1: Tutorial?): Int {
        return compareValues(p0?.position, p1?.position)
    }
}

private class ContentsItemComparator : Comparator<TutorialContentsItem> {

    override fun compare(p0: TutorialContentsItem?, p1: TutorialContentsItem?): Int {
        return compareValues(p0?.position, p1?.position)
    }

}

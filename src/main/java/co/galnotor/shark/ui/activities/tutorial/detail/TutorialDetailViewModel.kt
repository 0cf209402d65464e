/*
 * Loads the tutorial title for the detail screen and tracks where the user left off. setParameters
 * must be called first, since the title LiveData is the only source of the id used by progress
 * saving and loading. Errors and the resume index are sent as one-shot LiveEvents.
 */
package co.galnotor.shark.ui.activities.tutorial.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.base.LiveEvent
import co.galnotor.shark.data.repository.TutorialRepository
import co.galnotor.shark.domain.entities.tutorial.TutorialTitlesItem
import javax.inject.Inject

class TutorialDetailViewModel @Inject constructor(
    private val repository: TutorialRepository
) : BaseViewModel() {

  private val currentTitleItem: TutorialTitlesItem?
    get() = getTitleLiveData().value

  private val titleLiveData = MutableLiveData<TutorialTitlesItem>()
  private val seriesLiveData = LiveEvent<Int>()
  private val errorLiveData = LiveEvent<Unit>()

  /**
   * A stored index of 0 counts as no progress, so only a nonzero index fires the series event.
   */
  private fun getContinueSeries() {
    currentTitleItem?.id?.toInt()?.let { id ->
      safeScope(false) {
        val item = repository.getContinueIndex(id)
        if (item != 0) {
          seriesLiveData.value = item
        }
      }
    }
  }

  fun saveProgress(index: Int) {
    currentTitleItem?.id?.toInt()?.let { repository.saveContinue(it, index) }
  }

  /**
   * A title passed from the previous screen takes priority. Otherwise both ids must be set, not
   * -1, to fetch a title, and if neither applies an error is emitted at once.
   */
  fun setParameters(titleFromPreviousScreen: TutorialTitlesItem?, surveyId: Int, tutorialId: Int) {
    if (titleFromPreviousScreen != null) {
      titleLiveData.value = titleFromPreviousScreen
      getContinueSeries()
    } else if (surveyId != -1 && tutorialId != -1) {
      // A failed fetch emits the error event, which makes the activity close.
      safeScope(onError = {
        errorLiveData.value = Unit
      }) {
        val item = repository.getTutorial(surveyId, tutorialId)
        titleLiveData.value = item
        getContinueSeries()
      }
    } else {
      errorLiveData.value = Unit
    }
  }

  fun getSeriesLiveData(): LiveData<Int> {
    return seriesLiveData
  }

  fun getErrorLiveData(): LiveData<Unit> {
    return errorLiveData
  }

  fun getTitleLiveData(): LiveData<TutorialTitlesItem> {
    return titleLiveData
  }
}

/*
 * Keeps the ids of the image being edited and the overlay's latest selection. getImage loads the
 * image by imageId, roi exposes the region already stored on it, and saveRegion passes the
 * selection to ImageRepository before posting success.
 */
package co.galnotor.shark.ui.activities.roi

import android.graphics.Rect
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.data.repository.ImageRepository
import co.galnotor.shark.domain.entities.Image
import co.galnotor.shark.domain.entities.RegionOfInterest
import javax.inject.Inject

class RegionOfInterestViewModel @Inject constructor(
    private val imageRepository: ImageRepository
) : BaseViewModel() {
    var imageId: String? = null
    var imageSetId: String? = null
    var currentImage: Image? = null
    var region: Rect? = null
    var selectedIndex: Int? = null
    var selectedCount: Int? = null

    /**
     * Computed on every read, so it follows whatever currentImage holds at that moment.
     */
    val roi: RegionOfInterest? get() = currentImage?.regionOfInterest

    fun getImage() {
        // Without an imageId, no lookup runs and currentImage stays null.
        val id = imageId ?: return
        safeScope {
            currentImage = imageRepository.findImage(id)
        }
    }

    fun saveRegion() {
        // If any of the four values is missing, the method returns quietly and no success is
        // posted.
        val r = region ?: return
        val img = currentImage ?: return
        val idx = selectedIndex ?: return
        val cnt = selectedCount ?: return
        safeScope {
            imageRepository.applyRegionOfInterest(img, r, idx, cnt)
            postSuccess()
        }
    }
}

/*
 * Reads images through ImageDao and stores a region of interest for an image in Realm. A selection
 * rectangle in display coordinates is converted to image coordinates and written to the image's
 * RegionOfInterest inside a Realm transaction.
 */
package co.galnotor.shark.data.repository

import android.graphics.Rect
import co.galnotor.shark.domain.dao.ImageDao
import co.galnotor.shark.domain.entities.Image
import co.galnotor.shark.domain.entities.RegionOfInterest
import io.realm.Realm
import java.util.UUID
import javax.inject.Inject

class ImageRepository @Inject constructor(
    private val realm: Realm?,
    private val imageDao: ImageDao
): BaseRepository() {

    fun findImage(imageId: String): Image? {
        return imageDao.getImage(imageId)
    }

    private fun updateRegionOfInterest(image: Image,
                                       selected: Rect,
                                       displayWidth: Int,
                                       displayHeight: Int,
                                       realm: Realm) {
        // An image without a region gets a new one. Its key is a random UUID and it holds the full
        // image width and height.
        if (image.regionOfInterest == null) {
            val (width, height) = image.getImageWidthHeight()
            // createObject must run inside a transaction, which applyRegionOfInterest opens.
            image.regionOfInterest = realm.createObject(RegionOfInterest::class.java, UUID.randomUUID().toString()).apply {
                imageWidth = width
                imageHeight = height
            }

        }
        // Each edge is converted against the matching display size: left and right use
        // displayWidth, top and bottom use displayHeight.
        image.regionOfInterest!!.apply {
            minX = calculateOriginalWidth(selected.left, displayWidth)
            maxX = calculateOriginalWidth(selected.right, displayWidth)
            minY = calculateOriginalHeight(selected.top, displayHeight)
            maxY = calculateOriginalHeight(selected.bottom, displayHeight)
        }
        // Stores the image with its updated region, updating it if it is already stored.
        realm.copyToRealmOrUpdate(image)
    }

    // 현재 표시되고 있는 이미지에 대한 ROI를 업데이트 한다
    fun applyRegionOfInterest(image: Image, selected: Rect, displayWidth: Int, displayHeight: Int) {
        // When realm is null, nothing is saved.
        realm?.executeTransaction { realm ->
            updateRegionOfInterest(image, selected, displayWidth, displayHeight, realm)
        }
    }
}

/*
 * Stores a rectangle in image pixel coordinates plus the size of that image, for Realm storage and
 * Jackson output, and scales lengths between image and screen sizes with nearest-pixel rounding.
 */
package co.galnotor.shark.domain.entities

import com.fasterxml.jackson.annotation.JsonProperty
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import kotlin.math.roundToInt

open class RegionOfInterest(
    minX: Int? = null,
    minY: Int? = null,
    maxX: Int? = null,
    maxY: Int? = null,
    imageWidth: Int = 0,
    imageHeight: Int = 0
) : RealmObject() {

    @field:PrimaryKey
    var id: String? = null

    @get:JsonProperty("minX")
    var minX: Int? = minX

    @get:JsonProperty("minY")
    var minY: Int? = minY

    @get:JsonProperty("maxX")
    var maxX: Int? = maxX

    @get:JsonProperty("maxY")
    var maxY: Int? = maxY

    @get:JsonProperty("image_width")
    var imageWidth: Int = imageWidth

    @get:JsonProperty("image_height")
    var imageHeight: Int = imageHeight

    init {
        // Every region gets a generated id unless one is already set
        if (id.isNullOrBlank()) {
            id = UUID.randomUUID().toString()
        }
    }

    /**
     * Scales an image-space width to the screen: imageWidth 1000, screenW 500 and imageW 200 give
     * ratio 0.5 and 100.
     */
    fun calculateScreenWidth(screenW: Int, imageW: Int): Int {
        // A zero imageWidth yields an infinite or NaN ratio; roundToInt throws on NaN and clamps
        // infinity to Int.MAX_VALUE.
        val ratio = screenW.toFloat() / imageWidth
        return (imageW * ratio).roundToInt()
    }

    fun calculateScreenHeight(screenH: Int, imageH: Int): Int {
        val ratio = screenH.toFloat() / imageHeight
        return (imageH * ratio).roundToInt()
    }

    /**
     * Inverse of calculateScreenWidth: selectedW 100 on screenW 500 with imageWidth 1000 gives
     * ratio 0.2 and 200.
     */
    fun calculateOriginalWidth(selectedW: Int, screenW: Int): Int {
        val ratio = selectedW.toFloat() / screenW
        return (imageWidth * ratio).roundToInt()
    }

    fun calculateOriginalHeight(selectedH: Int, screenH: Int): Int {
        val ratio = selectedH.toFloat() / screenH
        return (imageHeight * ratio).roundToInt()
    }
}

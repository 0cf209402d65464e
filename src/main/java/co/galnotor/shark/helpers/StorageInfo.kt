/*
 * Reports free space on the device's data partition in gibibytes: available blocks times block
 * size, divided by 1024³.
 */
package co.galnotor.shark.helpers

import android.os.Environment
import android.os.StatFs

object StorageInfo {

    fun getAvailableStorageGb(): Float {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize / 1048576.0f / 1024.0f
    }
}

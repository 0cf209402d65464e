/*
 * Builds WorkManager requests for a given worker class with shared retry settings. Each one-time
 * variant uses linear backoff from 10 s, so retries wait about 10 s, 20 s, 30 s. The variants
 * differ in whether they attach input data, a tag or a connected-network requirement. A null
 * class, or null data where taken, throws NullPointerException through !!.
 */
package co.galnotor.shark.helpers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest

import java.util.concurrent.TimeUnit

object WorkRequestFactory {
    @JvmStatic
    fun createOneTimeRequest(clazz: Class<out ListenableWorker>?): OneTimeWorkRequest {
        // Waits until a network connection exists before running.
        return OneTimeWorkRequest.Builder(clazz!!)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    @JvmStatic
    fun createOneTimeRequestWithData(clazz: Class<out ListenableWorker>?, inputData: Data?): OneTimeWorkRequest {
        // Input data is attached before constraints; a null Data throws instead of sending empty
        // input.
        return OneTimeWorkRequest.Builder(clazz!!)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .setInputData(inputData!!)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    @JvmStatic
    fun createOneTimeRequestWithoutConstraints(clazz: Class<out ListenableWorker>?): OneTimeWorkRequest {
        // Has no constraints, so it may run while offline.
        return OneTimeWorkRequest.Builder(clazz!!)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()
    }

    @JvmStatic
    fun createOneTimeRequestWithDataWithoutConstraints(clazz: Class<out ListenableWorker>?, inputData: Data?): OneTimeWorkRequest {
        // Same as the data variant above, but runs without a network requirement.
        return OneTimeWorkRequest.Builder(clazz!!)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .setInputData(inputData!!)
            .build()
    }

    @JvmStatic
    fun createTaggedRequest(clazz: Class<out ListenableWorker>?, inputData: Data?, tag: String): OneTimeWorkRequest {
        // The tag lets callers query or cancel this request together with others sharing it.
        return OneTimeWorkRequest.Builder(clazz!!)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .setInputData(inputData!!)
            .addTag(tag)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    @JvmStatic
    fun createPeriodicRequest(clazz: Class<out ListenableWorker>?): PeriodicWorkRequest {
        // 900000 ms is 15 minutes, WorkManager's minimum period. Retries back off linearly from 30
        // s.
        return PeriodicWorkRequest.Builder(
            clazz!!, 900000, TimeUnit.MILLISECONDS
        )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }
}

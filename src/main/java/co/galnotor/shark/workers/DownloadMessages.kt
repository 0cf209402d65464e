/*
 * Downloads the message list and posts it as a MessageListHolder; every failure path, including a
 * null Realm, a non-success status and a thrown exception, reports MessagesDownloadFailedEvent
 * through onWorkFailed.
 */
package co.galnotor.shark.workers

import android.content.Context

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.MessageListHolder
import co.galnotor.shark.event.MessagesDownloadFailedEvent
import co.galnotor.shark.network.api.MessageApi

import timber.log.Timber

import javax.inject.Inject

class DownloadMessages(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var messageService: MessageApi

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        Timber.d("Downloading Messages")

        // The Realm is obtained before the request and closed in finally, so a null Realm ends the
        // work before any network call.
        val realm = ComponentHolder.getWorkerComponent().getRealm() ?: return onWorkFailed(
            MessagesDownloadFailedEvent(),
            "ERROR - Downloading Messages - Realm is null"
        )

        try {
            val response = messageService.listMessages().execute()
            return if (response.isSuccessful) {
                // The body is passed on as it is, so a null body reaches MessageListHolder.
                val messageList = response.body()
                Timber.d("Messages fetched.")
                eventBus.post(MessageListHolder(messageList))
                Result.success()
            } else onWorkFailed(
                MessagesDownloadFailedEvent(),
                "Error while downloading messages. Status code: ${response.code()}"
            )
        } catch (e: Exception) {
            return onWorkFailed(MessagesDownloadFailedEvent(), e)
        } finally {
            realm.close()
        }
    }
}

package co.galnotor.shark.workers

import android.content.Context

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.MessageListHolder
import co.galnotor.shark.event.MessagesDownloadFailedEvent
import co.galnotor.shark.network.api.MessageApi

import h.a.a

import javax.inject.Inject

class DownloadMessages(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var messageService: MessageApi

    init {
        ComponentHolder.getInstance().inject(this)
    }

    override fun doWork(): Result {
        a.a("Downloading Messages")

        val realm = ComponentHolder.getInstance().getActivityComponent() ?: return onWorkFailed(
            MessagesDownloadFailedEvent(),
            "ERROR - Downloading Messages - Realm is null"
        )

        try {
            // Every failure path, HTTP or exception, fails the work with
            // MessagesDownloadFailedEvent, and nothing is retried.
            val response = messageService.getMessages().execute()
            return if (response.isSuccessful) {
                // The body may be null and is posted as is, and messages are not stored locally.
                val messageList = response.body()
                a.a("Messages fetched.")
                eventBus.post(MessageListHolder(messageList))
                Result.success()
            } else onWorkFailed(
                MessagesDownloadFailedEvent(),
                "Error while downloading messages. Status code: ${response.code()}"
            )
        } catch (e: Exception) {
            // Network and parsing exceptions are reported the same way as HTTP errors.
            return onWorkFailed(MessagesDownloadFailedEvent(), e)
        } finally {
            realm.close()
        }
    }
}

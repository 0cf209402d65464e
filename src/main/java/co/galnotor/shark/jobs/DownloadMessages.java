/*
 * Fetches the message list from MessageService and passes it to the event bus's e method inside
 * MessagesDownloaded, without writing it to Realm. A Realm instance is obtained first and closed
 * in finally; a failed response throws HttpError.
 */
package co.galnotor.shark.jobs;

import util.log.Logger;

import co.galnotor.shark.app.AppComponent;
import co.galnotor.shark.events.MessagesDownloadCancelled;
import co.galnotor.shark.events.MessagesDownloaded;
import co.galnotor.shark.network.api.MessageService;
import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DownloadMessages extends NetworkJob {

    @Inject protected transient MessageService messageService;
    @Inject protected transient EventBus eventBus;


    /**
     * Priority 6.
     */
    public DownloadMessages() {
        super(new Params(6));
    }

    /**
     * A single attempt.
     */
    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Logger.debug("Downloading Messages");

        final Realm realm = AppComponent.getInstance().getRealm();
        // With no Realm available the job returns quietly: no request is made and no event is
        // sent.
        if (realm == null) {
            return;
        }
        try {

            Response<List<Message>> res = messageService.getMessages().execute();

            // Non-2xx responses throw HttpError; the finally block still closes the Realm.
            if (!res.isSuccessful()) {
                int statusCode = res.code();
                Logger.error("Error while downloading messages . Status code : %d: \n\t", statusCode);
                throw new HttpError(statusCode);
            }

            List<Message> items = res.body();

            Logger.debug("Messages fetched.");
            eventBus.e(new MessagesDownloaded(items));

        } finally {
            realm.close();
        }
    }

    /**
     * Ignores the reason and throwable and only sends MessagesDownloadCancelled.
     */
    @Override
    protected void onCancel(int i, Throwable throwable) {
        eventBus.e(new MessagesDownloadCancelled());
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }
}

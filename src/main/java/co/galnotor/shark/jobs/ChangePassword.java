/*
 * Queued network job that sends a PasswordChange through AuditorService and reports the outcome on
 * the EventBus. When response.c() is true, onRun logs the returned OceanResponse message and posts
 * a PasswordChangedEvent carrying that response. Otherwise it throws HttpError built from
 * response.a(). onCancel posts a PasswordChangeFailedEvent. Both injected fields are filled by
 * ChangePassword_MembersInjector.
 */
package co.galnotor.shark.jobs;

import common.log.Logger;

import co.galnotor.shark.api.services.AuditorService;
import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.domain.valueobjects.OceanResponse;
import co.galnotor.shark.events.PasswordChangeFailedEvent;
import co.galnotor.shark.events.PasswordChangedEvent;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ChangePassword extends NetworkJob {

    /**
     * Transient, so the job's Java serialization leaves out both services; they must be injected
     * again before the job runs.
     */
    @Inject
    protected transient EventBus eventBus;

    @Inject
    protected transient AuditorService auditorService;

    /**
     * Not transient, so the request travels with the job's serialized state.
     */
    private PasswordChange passwordChange;

    public ChangePassword(PasswordChange passwordChange) {
        super(new Params(8).a("password_change"));
        this.passwordChange = passwordChange;
    }

    @Override
    public void onAdded() {

    }


    @Override
    public void onRun() throws Throwable {
        Response<OceanResponse> response = auditorService.changePassword(passwordChange).a();
        if (response.c()) {
            OceanResponse postPasswordChangeResponse = response.d();
            Logger.info(postPasswordChangeResponse.getMessage());
            eventBus.e(new PasswordChangedEvent(postPasswordChangeResponse));
        } else {
            // A failed response ends the run without posting any event; the thrown HttpError is
            // what the job machinery receives.
            throw new HttpError(response.a());
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Logger.info("Password Change failed");
        eventBus.e(new PasswordChangeFailedEvent());
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }
}

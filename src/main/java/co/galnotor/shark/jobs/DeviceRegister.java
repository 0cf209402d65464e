/*
 * Network job that sends a DeviceRegistration through DeviceService. A response for which
 * response.c() is false makes onRun throw HttpError built from response.a(). A successful response
 * ends the run with no event and its body unused. onCancel logs the throwable's text as a warning.
 */
package co.galnotor.shark.jobs;

import common.log.Logger;

import co.galnotor.shark.api.services.DeviceService;
import co.galnotor.shark.domain.entities.notpersistent.DeviceRegistration;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DeviceRegister extends NetworkJob {

    @Inject
    protected transient DeviceService service;

    @Inject
    protected transient EventBus eventBus;

    @Inject
    protected transient JobManager jobManager;

    /**
     * The job's only non-transient field of its own, so it is the part kept when the job is
     * serialized.
     */
    private DeviceRegistration deviceRegistration;

    public DeviceRegister(DeviceRegistration deviceRegistration) {
        super(new Params(7));
        this.deviceRegistration = deviceRegistration;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Response<Void> response = service.register(deviceRegistration).a();
        if (!response.c()) {
            // Throwing is the only way this job signals failure.
            throw new HttpError(response.a());
        }
    }

    @Override
    protected void onCancel(int i, Throwable throwable) {
        // Assumes a non-null throwable, since toString is called on it directly.
        Logger.warning("Device Registration fail : " + throwable.toString());
    }

    @Override
    void onRetryCallback(Throwable throwable, int i, int i1) {

    }
}

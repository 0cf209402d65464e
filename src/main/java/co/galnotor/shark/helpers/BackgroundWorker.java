/*
 * Runs one computation off the main thread and reports back on it. execute hands compute to a new
 * single-thread executor, then posts either onResult or onError to the main looper's handler.
 */
package co.galnotor.shark.helpers;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundWorker<T> {
    public interface WorkCallback<T> {
        @WorkerThread
        T compute();

        @MainThread
        void onError(Throwable t);

        @MainThread
        void onResult(T result);
    }

    public void execute(WorkCallback<T> work) {
        // A new executor is made for each call. Shutting it down right after submitting still lets
        // the queued task finish, and then the thread is released.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainThread = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                T result = work.compute();
                mainThread.post(() -> work.onResult(result));
            } catch (Throwable throwable) {
                mainThread.post(() -> work.onError(throwable));
            }
        });
        executor.shutdown();
    }
}

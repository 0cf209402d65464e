/*
 * Fills injected members on the photo, vision and store capture controllers and on the video
 * recorder, and also serves an ObjectMapper. Providers are created once in initialize. Most are
 * DoubleCheck-cached, the Executor is SingleCheck-cached, and the Account and last Location are
 * looked up anew at each injection. Each capture controller first gets the EventBus and Context
 * through CameraMembersInjector, and the vision and store controllers then get their own extras
 * through their type's injector. VideoRecorder receives the same two values through its own
 * injector. The Builder supplies a ThreadingModule that only the WorkManager provider uses.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.Location;

import androidx.work.WorkManager;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.ExecutorFactory;
import co.galnotor.shark.di.module.LastLocationFactory;
import co.galnotor.shark.di.module.SensorManagerFactory;
import co.galnotor.shark.di.module.ThreadingModule;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.capture.CameraMembersInjector;
import co.galnotor.shark.capture.PhotoCaptureController;
import co.galnotor.shark.capture.StoreCaptureController;
import co.galnotor.shark.capture.StoreCaptureMembersInjector;
import co.galnotor.shark.capture.VideoRecorder;
import co.galnotor.shark.capture.VideoRecorderMembersInjector;
import co.galnotor.shark.capture.VisionCaptureController;
import co.galnotor.shark.capture.VisionCaptureMembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceComponentImpl implements DelegateComponent {
  /**
   * There is one EventBus per component, shared by every object injected through it.
   */
  private Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private Provider<Context> contextProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Executor> executorProvider;

  /**
   * This is built from the Builder's ThreadingModule and the Context, and is cached after its
   * first get().
   */
  private Provider<WorkManager> workManagerProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private ServiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static DelegateComponent create() {
    return new Builder().build();
  }

  private Account getAccount() {
    return AccountProviderFactory.getAccount(accountManagerProvider.get());
  }

  /**
   * The location is fetched at injection time and handed over as a value. A StoreCaptureController
   * therefore receives the last known location as it stood when it was injected.
   */
  private Location getLocation() {
    return LastLocationFactory.provideLastLocation(contextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Context provider must come before the AccountManager, WorkManager and SensorManager
    // providers, which capture it. The EventBus, Executor and ObjectMapper providers depend on
    // nothing here.
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create());
    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create());
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerProviderFactory.create(contextProvider));
    this.executorProvider = SingleCheck.provider(ExecutorFactory.create());
    // builder.module is non-null here because build fills it before calling the constructor that
    // runs initialize.
    this.workManagerProvider =
        DoubleCheck.provider(co.galnotor.shark.di.module.WorkManagerFactory.create(builder.module, contextProvider));
    this.sensorManagerProvider = DoubleCheck.provider(SensorManagerFactory.create(contextProvider));
    this.objectMapperProvider = DoubleCheck.provider(ObjectMapperFactory.getInstance());
  }

  @Override
  public void inject(PhotoCaptureController instance) {
    injectPhotoCaptureController(instance);
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return objectMapperProvider.get();
  }

  @Override
  public void inject(VisionCaptureController instance) {
    injectVisionCaptureController(instance);
  }

  @Override
  public void inject(StoreCaptureController instance) {
    injectStoreCaptureController(instance);
  }

  @Override
  public void inject(VideoRecorder instance) {
    injectVideoRecorder(instance);
  }

  private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
    CameraMembersInjector.injectEventBus(instance, eventBusProvider.get());
    CameraMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * The Context is handed over twice, through both injectors, and both times it is the same cached
   * object. The first injection of this controller also triggers creation of the cached Executor,
   * SensorManager and WorkManager.
   */
  private VisionCaptureController injectVisionCaptureController(VisionCaptureController instance) {
    CameraMembersInjector.injectEventBus(instance, eventBusProvider.get());
    CameraMembersInjector.injectContext(instance, contextProvider.get());
    VisionCaptureMembersInjector.injectContext(instance, contextProvider.get());
    VisionCaptureMembersInjector.injectAccount(instance, getAccount());
    VisionCaptureMembersInjector.injectExecutor(instance, executorProvider.get());
    VisionCaptureMembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VisionCaptureMembersInjector.injectWorkManager(instance, workManagerProvider.get());
    return instance;
  }

  private StoreCaptureController injectStoreCaptureController(StoreCaptureController instance) {
    CameraMembersInjector.injectEventBus(instance, eventBusProvider.get());
    CameraMembersInjector.injectContext(instance, contextProvider.get());
    // The store controller's only extra is the location, read once for this injection.
    StoreCaptureMembersInjector.injectLocation(instance, getLocation());
    return instance;
  }

  private VideoRecorder injectVideoRecorder(VideoRecorder instance) {
    VideoRecorderMembersInjector.injectEventBus(instance, eventBusProvider.get());
    VideoRecorderMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static final class Builder {
    private ThreadingModule module;

    private Builder() {
    }

    public DelegateComponent build() {
      // The Builder offers no way to set module, so build always creates a new ThreadingModule
      // here.
      if(module == null) {
        this.module = new ThreadingModule();
      }
      return new ServiceComponentImpl(this);
    }
  }
}

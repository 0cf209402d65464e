/*
 * Fills a CleanDatabase's fields from four Dagger providers: the EventBus and SharkLogger shared
 * with BaseWorker, plus a WorkManager and an Android Context of its own. injectMembers draws one
 * value from each provider per call and writes them in a fixed order. The inherited pair goes
 * through BaseWorker_MembersInjector's static setters, then the WorkManager, then the Context.
 */
package co.galnotor.shark.workers;

import android.content.Context;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.SharkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CleanDatabase_MembersInjector implements MembersInjector<CleanDatabase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Context> contextProvider;

  public CleanDatabase_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.workManagerProvider = workManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CleanDatabase> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider,
      Provider<Context> contextProvider) {
    return new CleanDatabase_MembersInjector(eventBusProvider, sharkLogProvider, workManagerProvider, contextProvider);
  }

  public static void injectContext(CleanDatabase instance, Context context) {
    instance.context = context;
  }

  /**
   * Also usable on its own, without a provider, to set just this field on an existing
   * CleanDatabase.
   */
  public static void injectWorkManager(CleanDatabase instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  @Override
  public void injectMembers(CleanDatabase instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    // Whichever Context the provider yields is stored as is; nothing here checks what kind of
    // Context it is.
    injectContext(instance, contextProvider.get());
  }
}

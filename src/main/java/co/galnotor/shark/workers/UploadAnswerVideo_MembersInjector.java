/*
 * Fills an UploadAnswerVideo worker's fields from three providers. Building the injector reads
 * nothing; every injectMembers call asks each provider anew and assigns the results in parameter
 * order.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AnswerService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the answer service.
 */
public final class UploadAnswerVideo_MembersInjector implements MembersInjector<UploadAnswerVideo> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AnswerService> answerServiceProvider;

  /**
   * Only stores the providers.
   */
  public UploadAnswerVideo_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AnswerService> answerServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.answerServiceProvider = answerServiceProvider;
  }

  /**
   * Same parameters, same order; it forwards to the constructor.
   */
  public static MembersInjector<UploadAnswerVideo> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AnswerService> answerServiceProvider) {
    return new UploadAnswerVideo_MembersInjector(eventBusProvider, sharkLogProvider, answerServiceProvider);
  }

  /**
   * Assigns the one field directly with no null check and is usable on its own without any
   * provider.
   */
  public static void injectAnswerService(UploadAnswerVideo instance, AnswerService answerService) {
    instance.answerService = answerService;
  }

  @Override
  public void injectMembers(UploadAnswerVideo instance) {
    // If a provider throws, the fields after it are left unset and the exception goes to the
    // caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectAnswerService(instance, answerServiceProvider.get());
  }
}

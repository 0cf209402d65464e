/*
 * Supplies dependencies to BaseRunnable objects: create() builds a component whose constructor
 * sets up one lazily created EventBus provider, and each inject call writes that EventBus into the
 * given runnable through BaseRunnable_MembersInjector. Because the provider is wrapped in
 * DoubleCheck, every runnable injected by the same component instance receives the same EventBus,
 * while another create() call starts its own.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.vision.BaseRunnable;
import co.galnotor.shark.vision.BaseRunnable_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerRunnableComponent implements RunnableComponent {
  private Provider<EventBus> eventBus;

  private DaggerRunnableComponent(RunnableComponentBuilder builder) {
    initialize(builder);
  }

  public static RunnableComponent create() {
    return new RunnableComponentBuilder().build();
  }

  private void initialize(final RunnableComponentBuilder builder) {
    this.eventBus = DoubleCheck.provider(EventBusFactory.create());
  }

  private BaseRunnable populateRunnable(BaseRunnable instance) {
    BaseRunnable_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  @Override
  public void inject(BaseRunnable worker) {
    populateRunnable(worker);
  }

  public static final class RunnableComponentBuilder {
    private RunnableComponentBuilder() {
    }

    public RunnableComponent build() {
      return new DaggerRunnableComponent(this);
    }
  }
}

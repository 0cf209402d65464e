/*
 * Fills a DeviceRegister's fields from three Dagger providers. The inherited EventBus and
 * SharkLogger are set through BaseWorker_MembersInjector's static setters, and a DeviceService is
 * stored in the service field. Every injectMembers call asks each provider once, in that order.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeviceRegister_MembersInjector implements MembersInjector<DeviceRegister> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  /**
   * Supplies the DeviceService; on the worker it lands in the field named service, which
   * injectService writes.
   */
  private final Provider<DeviceService> serviceProvider;

  public DeviceRegister_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<DeviceService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DeviceRegister> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<DeviceService> serviceProvider) {
    return new DeviceRegister_MembersInjector(eventBusProvider, sharkLogProvider, serviceProvider);
  }

  /**
   * A plain field assignment that can be called on its own, without the provider, to set just this
   * field.
   */
  public static void injectService(DeviceRegister instance, DeviceService service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(DeviceRegister instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectService(instance, serviceProvider.get());
  }
}

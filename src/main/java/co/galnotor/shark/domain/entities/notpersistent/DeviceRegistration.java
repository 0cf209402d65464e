/*
 * Wraps a single DeviceModel; device stays null until setDevice is called.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public class DeviceRegistration {
    private DeviceModel device;

    public DeviceModel getDevice() {
        return this.device;
    }

    public void setDevice(DeviceModel device) {
        this.device = device;
    }
}

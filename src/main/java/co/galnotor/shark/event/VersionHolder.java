package co.galnotor.shark.event;

import co.galnotor.shark.domain.dtos.Version;

/**
 * Wraps one Version object from the dtos package, stored as passed, with no setter.
 */
public class VersionHolder {
    private Version version;

    public VersionHolder(Version version) {
        this.version = version;
    }

    public Version getVersion() {
        return version;
    }
}

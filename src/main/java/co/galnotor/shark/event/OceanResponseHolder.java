package co.galnotor.shark.event;

import co.galnotor.shark.domain.valueobjects.OceanResponse;

/**
 * Wraps one OceanResponse; the reference is stored as passed.
 */
public class OceanResponseHolder {
    private OceanResponse response;

    public OceanResponseHolder(OceanResponse response) {
        this.response = response;
    }

    public OceanResponse getResponse() {
        return response;
    }
}

package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.MessageResponse;

/**
 * Wraps one MessageResponse; the reference is stored as passed.
 */
public class OceanResponseHolder {
    private MessageResponse response;

    public OceanResponseHolder(MessageResponse response) {
        this.response = response;
    }

    public MessageResponse getResponse() {
        return response;
    }
}

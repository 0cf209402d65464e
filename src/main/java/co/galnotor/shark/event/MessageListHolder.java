/*
 * Wraps a List of Message entities; the list reference is stored directly, so holder and caller
 * share it.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Message;

import java.util.List;

public class MessageListHolder {
    private List<Message> messages;

    public MessageListHolder(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}

/*
 * Payload carrying a message string; the no-argument constructor leaves the preset default text in
 * place.
 */
package co.galnotor.shark.event;

public final class MessageHolder implements Payload {
    String message = "wrong_user_info";

    public MessageHolder() {
    }

    public String getMessage() {
        return message;
    }

    public MessageHolder(String message) {
        this.message = message;
    }
}

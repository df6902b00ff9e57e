package b.c.d;

import java.io.IOException;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: the exception for bytes that
 * are not a valid message.
 */
public class n extends IOException {
    private s unfinishedMessage;

    public n(String message) {
        super(message);
    }

    /** Attaches the message as far as it was read, and returns this exception. */
    public n a(s unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }
}

package b.c.d;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: the input that messages read
 * their fields from. The wire format is decoded by protobuf-javalite's CodedInputStream.
 */
public final class f {
    private final CodedInputStream input;

    f(byte[] data) {
        input = CodedInputStream.newInstance(data);
    }

    /** The next field's tag, or 0 at the end of the input or of the current message. */
    public int q() throws IOException {
        return input.readTag();
    }

    /** A UTF-8 string field. */
    public String p() throws IOException {
        return input.readStringRequireUtf8();
    }

    /** An int64 field. */
    public long h() throws IOException {
        return input.readInt64();
    }

    /** An int32 field. */
    public int d() throws IOException {
        return input.readInt32();
    }

    /** Skips the field with this tag; false when the tag ends a group, so parsing stops. */
    public boolean d(int tag) throws IOException {
        return input.skipField(tag);
    }

    /** A length-delimited nested message, read with the parser within its length. */
    public <T> T a(u<T> parser, h extensionRegistry) throws IOException {
        // Unlike protobuf's readMessage, this counts no nesting depth, so no recursion limit
        // applies.
        int oldLimit = input.pushLimit(input.readRawVarint32());
        T message = parser.a(this, extensionRegistry);
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        return message;
    }
}

/*
 * Builds a protobuf-encoded record by hand with CodedOutputStream, mixing the fields that Record's
 * getters read with nested messages and other fields, and checks that Record.parseFrom reads the
 * expected values and that the same bytes cut short fail with an exception caused by n.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import b.c.d.n;

import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class RecordTest {

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * CodedOutputStream buffers internally, so without the flush the returned array would lack the
     * bytes still in its buffer.
     */
    private static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] record() throws IOException {
        // Each nested message is encoded on its own and then written as a length-delimited field
        // 13, which appears twice, before and after other fields.
        byte[] red = encode(out -> out.writeString(1, "red"));
        byte[] blue = encode(out -> out.writeString(1, "blue"));
        return encode(out -> {
            out.writeString(1, "Sunset");
            out.writeByteArray(13, red);
            out.writeString(2, "over the bay");
            out.writeInt64(3, 1_700_000_000_000L);
            out.writeString(7, "images/sunset.png");
            out.writeString(4, "https://example.com/sunset");
            out.writeByteArray(13, blue);
            out.writeInt64(5, 1_700_000_500_000L);
            // Field 40 with wire type 5 needs a two-byte tag, 40 << 3 | 5 = 325, and carries four
            // fixed bytes rather than a varint.
            out.writeFixed32(40, 7);
            out.writeInt32(12, 2);
            out.writeInt64(6, 4096L);
        });
    }

    @Test
    public void parseFromReadsTheFieldsWithTagsAndUnknownFieldsBetween() throws IOException {
        Record record = Record.parseFrom(record());

        assertEquals("Sunset", record.getTitle());
        assertEquals("over the bay", record.getSubtitle());
        assertEquals(1_700_000_000_000L, record.getCreatedAt());
        assertEquals("https://example.com/sunset", record.getUrl());
        assertEquals(1_700_000_500_000L, record.getUpdatedAt());
        assertEquals(4096L, record.getSize());
    }

    @Test
    public void bytesCutShortFailWithAParseException() throws IOException {
        byte[] bytes = record();
        // The last field is 6 with 4096, whose varint is the two bytes 0x80 0x20; dropping the
        // last byte leaves 0x80, whose set high bit promises a byte that never comes.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 1);

        RuntimeException failure = assertThrows(RuntimeException.class, () -> Record.parseFrom(cut));
        assertTrue(failure.getCause() instanceof n);
    }
}

package b.c.d;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: a parser of messages of type T.
 */
public interface u<T> {
    /** Reads one message from the input, up to its end or its length limit. */
    T a(f input, h extensionRegistry) throws n;
}

package b.c.d;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: the interface that every
 * message and its builder share. The messages call nothing on it.
 */
public interface s {
}

package b.c.d;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: the extension registry. The
 * messages declare no extensions, so it is only handed through.
 */
public class h {
}

/*
 * Carries a single string value and serves as the element type of Record.tags_, using the same
 * a(...) dispatch as Record. VISIT merges value through its non-empty flag, MERGE_FROM_STREAM
 * reads it from tag 10, and GET_DEFAULT_INSTANCE and GET_PARSER return the shared default and a
 * lazily built parser. getParser is what Record's case 106 passes to input.a for each tag element.
 */
package app.proto;

import b.c.d.l;
import b.c.d.n;
import b.c.d.u;

import java.io.IOException;

public final class Tag extends l<Tag, Tag.Builder> implements TagOrBuilder {
    private static final Tag DEFAULT_INSTANCE = new Tag();
    private static volatile u<Tag> parser;
    /**
     * "" doubles as the unset state, as in Record.
     */
    private String value = "";

    public static final class Builder extends l.a_2<Tag, Builder> implements TagOrBuilder {
        private Builder() {
            super(Tag.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.f();
    }

    private Tag() {
    }

    /**
     * Returns DEFAULT_INSTANCE.c().
     */
    public static u<Tag> getParser() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    protected final Object a(l.i method, Object first, Object second) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tag();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Tag has no list field, so there is nothing to call Y() on here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                l.j visitor = (l.j) first;
                Tag other = (Tag) second;
                this.value = visitor.a(!this.value.isEmpty(), this.value, !other.value.isEmpty(), other.value);
                return this;
            case MERGE_FROM_STREAM:
                b.c.d.f input = (b.c.d.f) first;
                b.c.d.h extensionRegistry = (b.c.d.h) second;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int fieldTag = input.q();
                            // continue skips the done = true below: tag 10 sets value, and an
                            // unknown tag loops on when input.d accepts it, while tag 0 or a
                            // rejected tag falls through and stops; e.g. tags 10, 10, 0 keep the
                            // second value and end the loop.
                            if (fieldTag != 0) {
                                if (fieldTag == 10) {
                                    this.value = input.p();
                                    continue;
                                }
                                if (input.d(fieldTag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (n e) {
                            // Same failure handling as Record: n and IOException both leave as a
                            // RuntimeException wrapping an n that has had a(this) called.
                            e.a(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e) {
                        n wrapped = new n(e.getMessage());
                        wrapped.a(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Tag.class) {
                        if (parser == null) {
                            parser = new l.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM breaks.
        return DEFAULT_INSTANCE;
    }
}

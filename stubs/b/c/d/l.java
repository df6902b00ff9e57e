package b.c.d;

import java.util.ArrayList;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: the base of generated
 * messages. Each message answers the methods of {@link i} in its {@link #a(i, Object, Object)}.
 */
public abstract class l<M extends l<M, B>, B extends l.a_2<M, B>> {
    private static final m.a_2<Object> EMPTY_LIST = new m.a_2<>(new ArrayList<>());

    static {
        EMPTY_LIST.Y();
    }

    /** The methods that a message answers. */
    public enum i {
        NEW_MUTABLE_INSTANCE,
        IS_INITIALIZED,
        MAKE_IMMUTABLE,
        NEW_BUILDER,
        VISIT,
        MERGE_FROM_STREAM,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Visits each field of two messages and gives the value to keep; present flags tell set fields. */
    public interface j {
        String a(boolean present, String value, boolean otherPresent, String otherValue);

        long a(boolean present, long value, boolean otherPresent, long otherValue);

        int a(boolean present, int value, boolean otherPresent, int otherValue);

        <T> m.a_2<T> a(m.a_2<T> list, m.a_2<T> otherList);
    }

    /** Merges another message into this one: its value where present, else this one's; lists joined. */
    public static final class h implements j {
        public static final h a = new h();

        private h() {
        }

        @Override
        public String a(boolean present, String value, boolean otherPresent, String otherValue) {
            return otherPresent ? otherValue : value;
        }

        @Override
        public long a(boolean present, long value, boolean otherPresent, long otherValue) {
            return otherPresent ? otherValue : value;
        }

        @Override
        public int a(boolean present, int value, boolean otherPresent, int otherValue) {
            return otherPresent ? otherValue : value;
        }

        @Override
        public <T> m.a_2<T> a(m.a_2<T> list, m.a_2<T> otherList) {
            if (otherList.isEmpty()) {
                return list;
            }
            if (list.isEmpty()) {
                return otherList;
            }
            m.a_2<T> joined = l.a(list);
            joined.addAll(otherList);
            return joined;
        }
    }

    /** The base of a message's builder, made from the message's default instance. */
    public abstract static class a_2<M extends l<M, B>, B extends a_2<M, B>> {
        protected final M instance;

        @SuppressWarnings("unchecked")
        protected a_2(M defaultInstance) {
            instance = (M) defaultInstance.a(i.NEW_MUTABLE_INSTANCE, null, null);
        }
    }

    /** The parser of a message type, made from its default instance. */
    public static final class b_2<T extends l<T, ?>> implements u<T> {
        private final T defaultInstance;

        public b_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T a(f input, b.c.d.h extensionRegistry) throws n {
            try {
                return mergeFrom(defaultInstance, input, extensionRegistry);
            } catch (RuntimeException e) {
                // The message wraps its parse failure; the caller gets it as the failure it is.
                if (e.getCause() instanceof n) {
                    throw (n) e.getCause();
                }
                throw e;
            }
        }
    }

    protected abstract Object a(i method, Object first, Object second);

    /** Makes this message immutable. */
    public final void f() {
        a(i.MAKE_IMMUTABLE, null, null);
    }

    /** This message type's parser. */
    @SuppressWarnings("unchecked")
    public final u<M> c() {
        return (u<M>) a(i.GET_PARSER, null, null);
    }

    /** Parses a message of the default instance's type from bytes. */
    public static <T extends l<T, ?>> T a(T defaultInstance, byte[] data) {
        // Unlike protobuf's parseFrom, this neither unwraps an n from its RuntimeException nor
        // checks that the message is initialized.
        return mergeFrom(defaultInstance, new f(data), new b.c.d.h());
    }

    @SuppressWarnings("unchecked")
    private static <T extends l<T, ?>> T mergeFrom(T defaultInstance, f input, b.c.d.h extensionRegistry) {
        T message = (T) defaultInstance.a(i.NEW_MUTABLE_INSTANCE, null, null);
        message.a(i.MERGE_FROM_STREAM, input, extensionRegistry);
        message.f();
        return message;
    }

    /** The shared empty list that repeated fields start from. */
    @SuppressWarnings("unchecked")
    public static <E> m.a_2<E> e() {
        return (m.a_2<E>) EMPTY_LIST;
    }

    /** A modifiable copy of a list. */
    public static <E> m.a_2<E> a(m.a_2<E> list) {
        return new m.a_2<>(new ArrayList<>(list));
    }
}

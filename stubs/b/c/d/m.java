package b.c.d;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the protobuf-lite runtime under the names b.c.d: the list type of repeated
 * fields.
 */
public interface m {

    /** A list that can be made immutable; adding to it afterwards throws. */
    class a_2<E> extends AbstractList<E> {
        private final List<E> items;
        private boolean modifiable = true;

        a_2(List<E> items) {
            this.items = items;
        }

        /** Makes the list immutable. */
        public void Y() {
            modifiable = false;
        }

        /** Whether the list can still change. */
        public boolean ba() {
            return modifiable;
        }

        /**
         * Unlike protobuf's lists, set and remove always throw here.
         */
        @Override
        public void add(int index, E element) {
            if (!modifiable) {
                throw new UnsupportedOperationException("immutable list");
            }
            items.add(index, element);
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}

package collect;

import java.util.AbstractList;

/**
 * A list whose items are fixed when it is made.
 */
public final class FixedList<E> extends AbstractList<E> {
    private final Object[] items;

    @SafeVarargs
    public FixedList(E... items) {
        this.items = items.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

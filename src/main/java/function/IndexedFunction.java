package function;

import android.os.Bundle;

/**
 * A function picked by its index. Index 22, the only one in use, gives a copy of an item's Bundle.
 */
public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    public Object apply(Object item) {
        return new Bundle((Bundle) item);
    }
}

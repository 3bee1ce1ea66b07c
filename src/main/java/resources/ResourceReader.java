package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceReader {
    /** The colours at index, from a colour resource when it names one. */
    public static ColorStateList getColors(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        return resourceId != 0 ? context.getColorStateList(resourceId) : attributes.getColorStateList(index);
    }
}

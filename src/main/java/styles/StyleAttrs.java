package styles;

import com.fongmi.android.mdmb.R;

public final class StyleAttrs {
    /**
     * The insets start, end, top and bottom, then the fill colour, the shape appearance and its
     * overlay, the stroke colour, the stroke width and the text colour.
     */
    public static final int[] CALENDAR_ITEM = R.styleable.MaterialCalendarItem;
}

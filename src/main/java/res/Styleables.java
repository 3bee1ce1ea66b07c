package res;

import com.fongmi.android.mdmb.R;

public final class Styleables {
    /** Index 0 is the face radius. */
    public static final int[] RadialViewGroup = R.styleable.RadialViewGroup;
}

// Stand-in for androidx.constraintlayout's ConstraintLayout, which ships only as an AAR: a plain
// FrameLayout with the constructor that RadialViewGroup calls. Constraints are not supported.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

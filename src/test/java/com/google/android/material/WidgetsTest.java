/*
 * Checks two Material widgets under Robolectric: the date picker's weekday header adapter, which
 * must start at a chosen day and wrap, and the time picker's radial group, which needs a rounded
 * background and must react when children are added or removed. Both tests use one shared activity
 * for context, and the looper is drained so that work posted to the main thread runs before counts
 * are checked.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fongmi.android.mdmb.R;
import com.google.android.material.datepicker.DayOfWeekAdapter;
import com.google.android.material.timepicker.RadialViewGroup;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shape.MaterialShapeDrawable;
import shape.ShapeModel;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Counts calls to initChildViews so the test can see when the radial group rebuilds its
     * children.
     */
    static final class Face extends RadialViewGroup {
        int layouts;

        Face(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void initChildViews() {
            layouts++;
        }
    }

    final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void dayHeadersStartAtFirstDayAndWrap() {
        GridView grid = new GridView(activity);
        DayOfWeekAdapter adapter = new DayOfWeekAdapter(Calendar.MONDAY);
        grid.setAdapter(adapter);
        assertEquals(7, adapter.getCount());
        TextView monday = (TextView) adapter.getView(0, null, grid);
        assertEquals("M", monday.getText().toString());
        assertEquals("Column of days: Monday", monday.getContentDescription().toString());
        // The Monday view is passed back as the recycled view, which shows a reused view gets
        // Sunday's description.
        TextView sunday = (TextView) adapter.getView(6, monday, grid);
        assertEquals("Column of days: Sunday", sunday.getContentDescription().toString());
        // Position 6 after a Monday start gives Sunday, so the week wraps; position 7 is past the
        // seven days and gives null.
        assertEquals(Calendar.SUNDAY, adapter.getItem(6));
        assertNull(adapter.getItem(7));
    }

    @Test
    public void radialGroupIsRoundAndRelaysChildren() {
        Face face = new Face(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.materialCircleRadius, "40px").build());
        assertEquals(40, face.faceRadius);
        MaterialShapeDrawable background = (MaterialShapeDrawable) face.getBackground();
        ShapeModel shape = background.drawableState.shapeAppearanceModel;
        RectF bounds = new RectF(0, 0, 100, 60);
        // For a 100x60 box each corner is 30, half the 60 height.
        assertEquals(30, shape.topLeftCornerSize.getCornerSize(bounds), 0);
        assertEquals(30, shape.bottomRightCornerSize.getCornerSize(bounds), 0);
        assertEquals(Color.WHITE, background.drawableState.fillColor.getDefaultColor());
        // Recolouring changes the fill of the same drawable instead of replacing it.
        face.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, background.drawableState.fillColor.getDefaultColor());
        assertNotEquals(View.NO_ID, face.getChildAt(0).getId());

        activity.setContentView(face);
        shadowOf(Looper.getMainLooper()).idle();
        View child = new View(activity);
        face.addView(child);
        face.addView(new View(activity));
        assertNotEquals(View.NO_ID, child.getId());
        shadowOf(Looper.getMainLooper()).idle();
        // After two additions and one drain the count is only 1.
        assertEquals(1, face.layouts);
        face.removeView(child);
        shadowOf(Looper.getMainLooper()).idle();
        // Removing a child raises the count to 2.
        assertEquals(2, face.layouts);
    }
}

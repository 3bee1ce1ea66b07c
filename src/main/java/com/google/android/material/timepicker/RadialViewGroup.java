/*
 * Inflates its own layout into a ConstraintLayout and paints it with a white shape drawable whose
 * four corners all use a relative size of one half. It also reads a face radius from the clock
 * style. Adding or removing a child cancels any pending updateRunnable and posts it again on the
 * view's handler, so several changes in a row leave one queued run. Subclasses place their
 * children in initChildViews, which runs once inflation finishes.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fongmi.android.mdmb.R;

import res.Styleables;
import runnable.UpdateRunnable;
import shape.MaterialShapeDrawable;
import shape.RelativeCornerSize;
import shape.ShapeAppearanceModelBuilder;

/**
 * A ConstraintLayout drawn on a round background that posts its update task again
 * whenever a child view is added or removed.
 */
public abstract class RadialViewGroup extends ConstraintLayout {

  /**
   * Drawable set as the view background. setBackgroundColor recolors it rather than replacing it,
   * which keeps the rounded shape.
   */
  public final MaterialShapeDrawable background;
  /**
   * Read from the first attribute of the styleable, 0 if unset.
   */
  public int faceRadius;
  public final UpdateRunnable updateRunnable;

  public RadialViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.materialClockStyle);
    LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

    background = new MaterialShapeDrawable();
    RelativeCornerSize cornerSize = new RelativeCornerSize(.5f);
    // Starts from the drawable's current shape model and gives all four corners the same relative
    // size.
    ShapeAppearanceModelBuilder builder = background.drawableState.shapeAppearanceModel.toBuilder();
    builder.topLeftCornerSize = cornerSize;
    builder.topRightCornerSize = cornerSize;
    builder.bottomRightCornerSize = cornerSize;
    builder.bottomLeftCornerSize = cornerSize;
    background.setShapeAppearanceModel(builder.build());
    background.setFillColor(ColorStateList.valueOf(Color.WHITE));
    setBackground(background);

    // Defaults come from materialClockStyle, the same style attribute passed to super.
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, Styleables.RadialViewGroup, R.attr.materialClockStyle, 0);
    faceRadius = attributes.getDimensionPixelSize(0, 0);

    // Created once and reused, so removeCallbacks can find the copy posted earlier.
    updateRunnable = new UpdateRunnable(this, 24);

    // Releases the typed array only after faceRadius has been read from it.
    attributes.recycle();
  }

  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Children without an id get a generated one, which ConstraintLayout needs in order to refer
    // to them in constraints.
    if (child.getId() == View.NO_ID) {
      child.setId(View.generateViewId());
    }
    // Before the view is attached there is no handler, so nothing is posted.
    Handler handler = getHandler();
    if (handler != null) {
      // Removing the callback first keeps at most one pending run of updateRunnable.
      handler.removeCallbacks(updateRunnable);
      handler.post(updateRunnable);
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    initChildViews();
  }

  /** Lays out the child views; called once inflation has finished. */
  public abstract void initChildViews();

  @Override
  public final void onViewRemoved(View child) {
    super.onViewRemoved(child);
    // Same repost as in addView, so removals also trigger an update.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(updateRunnable);
      handler.post(updateRunnable);
    }
  }

  @Override
  public final void setBackgroundColor(int color) {
    background.setFillColor(ColorStateList.valueOf(color));
  }
}

package com.google.android.material.datepicker;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.oOoOoO0Oo0oOo0oO_2;

import com.fongmi.android.mdmb.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
   /**
    * Calendar.getDisplayName style for the header text, chosen once in the static block.
    */
   public static final int dayNameStyle;
   public final Calendar calendar = OoOoOo0o0OoO0oOo_2.oOoOoOo0oOo0o0oO(null);
   /**
    * Field 7 is Calendar.DAY_OF_WEEK, so this gives one column per day, 7 for a Gregorian
    * calendar.
    */
   public final int daysInWeek = calendar.getMaximum(7);
   public final int firstDayOfWeek;

   public DayOfWeekAdapter() {
      this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
   }

   @Override
   public final int getCount() {
      return this.daysInWeek;
   }

   @Override
   public final Object getItem(int position) {
      Integer item;
      // Positions past the last column map to no day.
      if (position >= this.daysInWeek) {
         item = null;
      } else {
         position += this.firstDayOfWeek;
         int days = this.daysInWeek;
         item = position;
         // Wraps back to 1. For example, firstDayOfWeek 2 and position 6 give 8, which is returned
         // as 1. A sum equal to daysInWeek is not wrapped.
         if (position > days) {
            item = position - days;
         }
      }

      return item;
   }

   @Override
   public final long getItemId(int position) {
      return 0L;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      TextView recycled = (TextView)convertView;
      TextView dayView = recycled;
      if (convertView == null) {
         dayView = (TextView)oOoOoO0Oo0oOo0oO_2.OoOoOo0O0o0oO0o0(parent, R.layout.mtrl_calendar_day_of_week, parent, false);
      }

      position += this.firstDayOfWeek;
      int days = this.daysInWeek;
      int dayOfWeek = position;
      if (position > days) {
         dayOfWeek = position - days;
      }

      Calendar cal = this.calendar;
      // This changes the shared calendar, so both names below must be read before the next call.
      cal.set(7, dayOfWeek);
      Locale locale = dayView.getResources().getConfiguration().locale;
      dayView.setText(cal.getDisplayName(7, dayNameStyle, locale));
      // The spoken description uses style 2, Calendar.LONG, with the default locale rather than
      // the view's.
      dayView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), cal.getDisplayName(7, 2, Locale.getDefault())));
      return dayView;
   }

   static {
      byte style;
      // Style 4 is Calendar.NARROW_FORMAT from API 26. Earlier releases use 1, Calendar.SHORT.
      if (Build.VERSION.SDK_INT >= 26) {
         style = 4;
      } else {
         style = 1;
      }

      dayNameStyle = style;
   }

   public DayOfWeekAdapter(int firstDayOfWeek) {
      this.firstDayOfWeek = firstDayOfWeek;
   }
}

/*
 * Builds the row of weekday headers for the date picker. Each of the daysInWeek positions is
 * shifted by firstDayOfWeek and wrapped back into the Calendar day range. getView then writes that
 * day's name into a reused TextView. Every getView call shares one calendar and overwrites its
 * DAY_OF_WEEK.
 */
package com.google.android.material.datepicker;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fongmi.android.mdmb.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
   /**
    * Display style for the header text, set once for the class by the static block.
    */
   public static final int dayNameStyle;
   public final Calendar calendar = UtcDates.getUtcCalendarOf(null);
   /**
    * One column per day, 7 for a Gregorian calendar.
    */
   public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
   /**
    * Calendar day constant shown in column 0. Later columns count up from it and wrap past
    * daysInWeek.
    */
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
      // Positions past the last column have no day and yield null.
      if (position >= this.daysInWeek) {
         item = null;
      } else {
         // Maps the column to a Calendar day. With firstDayOfWeek 2 and 7 days, position 0 gives
         // 2, and position 6 gives 8, which wraps to 1.
         position += this.firstDayOfWeek;
         int days = this.daysInWeek;
         item = position;
         if (position > days) {
            item = position - days;
         }
      }

      return item;
   }

   @Override
   public final long getItemId(int position) {
      // Every item reports the same id.
      return 0L;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      TextView dayView = (TextView)convertView;
      // A recycled view is reused as it is. Only when none is given is the header layout inflated,
      // without attaching it to parent.
      if (convertView == null) {
         dayView = (TextView)LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
      }

      // Same shift and wrap as getItem.
      position += this.firstDayOfWeek;
      int days = this.daysInWeek;
      int dayOfWeek = position;
      if (position > days) {
         dayOfWeek = position - days;
      }

      // Setting DAY_OF_WEEK on the shared calendar picks which day getDisplayName reports below.
      calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
      // The visible label follows the locale of the view's resource configuration.
      Locale locale = dayView.getResources().getConfiguration().locale;
      dayView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, locale));
      // The spoken description uses the long name with the default locale rather than the view's.
      dayView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
      return dayView;
   }

   static {
      int style;
      // Narrow names exist from API 26. Earlier releases use short ones.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         style = Calendar.NARROW_FORMAT;
      } else {
         style = Calendar.SHORT;
      }

      dayNameStyle = style;
   }

   /**
    * Lets the caller choose which day starts the row instead of taking the calendar's setting.
    */
   public DayOfWeekAdapter(int firstDayOfWeek) {
      this.firstDayOfWeek = firstDayOfWeek;
   }
}

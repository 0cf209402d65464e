/*
 * Formats and parses dates, computes the start times of time windows, and builds a relative
 * time-ago label. All formatting goes through shared SimpleDateFormat fields built once with the
 * default locale and zone, so a zone change made on one of them, as parseDateInZone does, stays
 * for every later caller. The window helpers take a calendar for now, zero the lower fields and
 * return the Date; ModelUtils uses them as lower bounds for visit queries. Parse failures are
 * logged and returned as null.
 */
package co.galnotor.shark.helpers;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import co.galnotor.shark.blue.R;

import timber.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint({"SimpleDateFormat", "ConstantLocale"})
public final class DateUtils {


    public static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    public static final SimpleDateFormat
            fileTimestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()),
            compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()),
            dashedDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
            dottedDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()),
            dashedDateTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()),
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault()),
            shortDateTimeFormat = new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()),
            isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()),
            longDateTimeFormat = new SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.getDefault()),
            longDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()),
            monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()),
            logTimestampFormat = new SimpleDateFormat("dd.MM.yy HH:mm:ss.SSS", Locale.getDefault());

    // A null date or format yields an empty string after a debug log instead of an exception.
    public static String format(Date date, DateFormat dateFormat) {
        if (date == null) {
            Timber.d("Date is NULL.");
            return "";
        }
        if (dateFormat == null) {
            Timber.d("DateFormat NULL");
            return "";
        }
        return dateFormat.format(date);
    }

    // Clears the time fields, giving midnight today: at 14:25:10.500 it returns 00:00:00.000 of
    // the same day.
    public static Date startOfHour() {
        Calendar calendar = new GregorianCalendar(Locale.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // Setting DAY_OF_MONTH to 1 before clearing the time gives midnight on the first day of the
    // current month.
    public static Date startOfDay() {
        Calendar calendar = new GregorianCalendar(Locale.getDefault());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date startOfWeek() {
        Calendar calendar = new GregorianCalendar(Locale.getDefault());
        // Moves to the locale's first weekday within the current calendar week, then clears the
        // time, so a Sunday-first locale yields the preceding Sunday at midnight.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // Truncates now to the hour, then steps back hours - 1 whole hours so the current hour counts
    // as one: hours = 3 at 14:25 gives 12:00, and hours = 1 gives 14:00.
    public static Date startHoursAgo(int hours) {
        Calendar calendar = new GregorianCalendar(Locale.getDefault());
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setTimeInMillis(calendar.getTimeInMillis() - (hours - 1) * 3600000L);
        return calendar.getTime();
    }

    public static Date startMinutesAgo(int minutes) {
        Calendar calendar = new GregorianCalendar(Locale.getDefault());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Same scheme per minute: minutes = 5 at 10:07:42 gives 10:03:00.
        calendar.setTimeInMillis(calendar.getTimeInMillis() - (minutes - 1) * 1000 * 60);
        return calendar.getTime();
    }

    // Picks the coarsest unit that fits: seconds under a minute, minutes under an hour, hours plus
    // leftover minutes under a day, whole days under eight days, else shortDateTimeFormat text. A
    // future date gives a negative difference and lands in the seconds branch.
    public static String timeAgo(Date date, Resources resources) {
        long currentTimeMillis = new GregorianCalendar(Locale.getDefault()).getTime().getTime();
        long timeDifference = currentTimeMillis - date.getTime();

        if (timeDifference < 60 * 1000) {
            return resources.getString(R.string.time_seconds_ago, timeDifference / 1000);
        } else if (timeDifference < 60 * 60 * 1000) {
            return resources.getString(R.string.time_minutes_ago, timeDifference / (60 * 1000));
        } else if (timeDifference < 24 * 60 * 60 * 1000) {
            // hours and remaining minutes
            long hours = timeDifference / (60 * 60 * 1000);
            // Example: 5,430,000 ms is 1 hour with 1,830,000 ms left, which is 30 minutes.
            long minutes = (timeDifference % (60 * 60 * 1000)) / (60 * 1000);
            return resources.getString(R.string.time_hours_ago, hours, minutes);
        } else if (timeDifference < 8 * 24 * 60 * 60 * 1000) {
            return resources.getString(R.string.time_days_ago, timeDifference / (24 * 60 * 60 * 1000));
        } else {
            return format(date, DateUtils.shortDateTimeFormat);
        }
    }

    // Returns null on a malformed string, so callers must check the result.
    public static Date parseDate(String date, DateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            Timber.e(e, "cannot parse date string %s", date);
            return null;
        }
    }

    // The pattern ends in a quoted literal Z, so the trailing Z is matched but not read as a zone;
    // the zone given here decides the interpretation, and it stays set on the shared
    // isoDateTimeFormat afterwards.
    public static Date parseDateInZone(String date, TimeZone zone) {
        try {
            DateUtils.isoDateTimeFormat.setTimeZone(zone);
            return DateUtils.isoDateTimeFormat.parse(date);
        } catch (ParseException e) {
            Timber.e(e, "cannot parse date string %s", date);
            return null;
        }
    }
}

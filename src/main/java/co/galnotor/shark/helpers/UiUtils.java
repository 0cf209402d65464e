/*
 * Groups static UI helpers: conversion from density-independent pixels, measuring the screen,
 * status bar and action bar, a tooltip builder, hit testing, toggling an expandable list, and
 * Material dialogs and toasts in the app's colors and strings. No state is kept; each call reads
 * only the Context, Activity or views it is given. The dialog and toast helpers show their result
 * at once, while buildTooltip only returns a builder. Some helpers chain: the tooltip width comes
 * from getDisplayWidth, the warning-by-id dialog resolves its string and delegates, and the four
 * public toast methods go through two private makers.
 */
package co.galnotor.shark.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.blue.R;

import com.afollestad.materialdialogs.MaterialDialog;

import it.sephiroth.android.library.tooltip.Tooltip;

/**
 * Utilities related to UI operations
 */
public final class UiUtils {

    /**
     * Show the dialog warning the user that a multiple visit for the store exists in the day.
     */
    public static void showMultipleVisitWarning(Context context) {
        // The only button is OK, which just dismisses the dialog; the caller gets no callback.
        new MaterialDialog.Builder(context).
            title(R.string.warning_multiple_daily_visit_title).
            titleColor(ContextCompat.getColor(context, R.color.warning_red)).
            content(R.string.warning_multiple_daily_visit_desc).
            positiveText(R.string.button_ok).
            onPositive((dialog, which) -> dialog.dismiss()).
            build().show();
    }

    /**
     * Calculate the item count that fits in an area with the height of parent, padding included,
     * by solving a quadratic equation in the item count
     */
    public static int calculateItemCount(Activity activity, int parentHeight, int itemSizeResId) {
        // With padding p (5dp in whole pixels) and item size w = p plus the dimension, this solves
        // p·N² + w·N = H for N, taking the positive root (−w + √(w² + 4pH)) / (2p) and truncating
        // it.
        final int padding = (int) (5 * activity.getResources().getDisplayMetrics().density);
        final float width = padding + (int) activity.getResources().getDimension(itemSizeResId);
        final double a = width;
        final float c = (float) (padding * 4) * (-parentHeight);
        final double delta = (width * width) - c;
        // Example: density 2 gives p = 10, a 90px dimension gives w = 100; for H = 1000, delta is
        // 10000 + 40000 = 50000, √ is about 223.6, root1 is 123 and N1 = 123 / 20 = 6, and 10·36 +
        // 100·6 = 960 fits within 1000.
        final int root1 = (int) ((-a) + Math.sqrt(delta));
        final int root2 = (int) ((-a) - Math.sqrt(delta));
        final int N1 = root1 / (2 * padding);
        final int N2 = root2 / (2 * padding);
        // The result is at least 1: when neither root gives a positive count, e.g. H = 50 with the
        // numbers above gives N1 = 0, a single item is returned.
        int TargetNumberOfColumns = 1;
        if (N1 > 0) {
            TargetNumberOfColumns = N1;
        } else if (N2 > 0) {
            TargetNumberOfColumns = N2;
        }
        return TargetNumberOfColumns;
    }

    public static int dipToPixels(float dipValue, Context context) {
        // applyDimension multiplies by the display density and the result is rounded, so 3dp at
        // density 1.5 is 4.5 and gives 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics()));
    }

    public static int scaleByDensity(final int scale) {
        // Uses the system's display metrics rather than a Context's and truncates, so 3 at density
        // 1.5 is 4.5 and gives 4, one less than dipToPixels returns.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (scale * density);
    }

    /**
     * The height of the system status bar, or 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework defines no "status_bar_height" dimen, which
        // the check maps to a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        final TypedValue tv = new TypedValue();
        // resolveAttribute fails when the theme defines no actionBarSize, leaving the height at 0;
        // otherwise the packed dimension in tv.data is converted to whole pixels for this display.
        if (context.getTheme().
            resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public static Tooltip.Builder buildTooltip(View anchorView, String message, Activity activity) {
        // Nothing is shown here; the returned builder is already built. The tooltip hangs below
        // the anchor with an arrow and overlay, and its width is capped at the display width less
        // 100 px, e.g. 980 on a 1080-wide display.
        return new Tooltip.Builder()
            .anchor(anchorView, Tooltip.Gravity.BOTTOM)
            .closePolicy(
                new Tooltip.ClosePolicy()
                    .insidePolicy(true, false)
                    .outsidePolicy(true, false),
                3000L
            )
            .text(message)
            .maxWidth(getDisplayWidth(activity) - 100)
            .withArrow(true)
            .withOverlay(true)
            .build();
    }


    public static int getRealScreenHeight(Activity activity) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics counts the whole display, including system bars, so this can exceed
        // getDisplayHeight.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Get the size of the display, void of software menus/buttons
     */
    public static int getDisplayHeight(Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        // getSize reports the area available to the app, so with on-screen navigation it is
        // smaller than the real screen.
        display.getSize(size);
        return size.y;
    }

    public static int getDisplayWidth(Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static boolean isPointInView(View view, int p_x, int p_y) {
        // Translation is rounded by adding 0.5 and truncating, so 2.6 becomes 3. Only translation
        // is added to the layout box, which is in the parent's coordinates, so the point must be
        // given in those coordinates too.
        final int offsetX = (int) (androidx.core.view.ViewCompat.getTranslationX(view) + 0.5f);
        final int offsetY = (int) (androidx.core.view.ViewCompat.getTranslationY(view) + 0.5f);
        final int left = view.getLeft() + offsetX;
        final int right = view.getRight() + offsetX;
        final int top = view.getTop() + offsetY;
        final int bottom = view.getBottom() + offsetY;

        // Edges count as inside: a point exactly on the left or bottom edge returns true.
        return (p_x >= left && p_x <= right && p_y >= top && p_y <= bottom);
    }

    public static void toggleExpandableList(ViewGroup container, ListView listView, RecyclerView recyclerView, TextView headerTextView, String selectedAudience) {
        // Hides the list when it is showing and shows it otherwise; the arrow icon and the
        // RecyclerView's alpha follow the state, dimming it to half while the list is open. The
        // header text changes only when closing with a non-null selection.
        if (listView.getVisibility() == View.VISIBLE) {
            ViewAnimations.animateChildren(container);
            recyclerView.setAlpha(1.0f);
            listView.setVisibility(View.GONE);
            headerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_48dp, 0);
            if (selectedAudience != null) {
                headerTextView.setText(selectedAudience);
            }
        } else {
            ViewAnimations.animateChildren(container);
            recyclerView.setAlpha(0.5f);
            listView.setVisibility(View.VISIBLE);
            headerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up_48dp, 0);
        }
    }

    public static void showErrorDialog(Context context, String message) {
        // Being cancelable, the dialog can also close through the back key, which does not run the
        // OK handler.
        new MaterialDialog.Builder(context)
            .title(context.getString(R.string.title_error))
            .titleColor(ContextCompat.getColor(context, R.color.error_red))
            .content(message)
            .positiveText(R.string.button_ok)
            .onPositive((dialog, which) -> dialog.dismiss())
            .cancelable(true)
            .build().show();
    }

    /**
     * Like showErrorDialog, with the OK button handled by the caller.
     */
    public static void showErrorDialog(Context context, String message, MaterialDialog.SingleButtonCallback confirmCallback) {
        new MaterialDialog.Builder(context)
            .title(context.getString(R.string.title_error))
            .titleColor(ContextCompat.getColor(context, R.color.error_red))
            .content(message)
            .positiveText(R.string.button_ok)
            .onPositive(confirmCallback)
            .cancelable(true)
            .build().show();
    }

    public static void showWarningDialogById(Context context, int messageId, MaterialDialog.SingleButtonCallback continueCallback) {
        showWarningDialog(context, context.getString(messageId), continueCallback);
    }

    /**
     * Continue runs the caller's callback and Cancel only dismisses; canceling with the back key
     * runs neither.
     */
    public static void showWarningDialog(Context context, String message, MaterialDialog.SingleButtonCallback continueCallback) {
        new MaterialDialog.Builder(context)
            .title(context.getString(R.string.title_warning))
            .titleColor(ContextCompat.getColor(context, R.color.warning_red))
            .content(message)
            .positiveText(context.getString(R.string.continue_string))
            .onPositive(continueCallback)
            .negativeText(context.getString(R.string.cancel))
            .onNegative((dialog, which) -> dialog.dismiss())
            .cancelable(true)
            .build().show();
    }

    public static void showConfirmDialog(Context context, String message, MaterialDialog.SingleButtonCallback confirmCallback) {
        // Not cancelable, so the back key does not close it; OK is its one button and runs
        // confirmCallback.
        new MaterialDialog.Builder(context)
            .content(message)
            .positiveText(context.getString(R.string.button_ok))
            .onPositive(confirmCallback)
            .cancelable(false)
            .build().show();
    }

    public static void showInfoDialog(Context context, CharSequence message) {
        // Takes a CharSequence, so styled text with spans can be shown as well as a plain String.
        new MaterialDialog.Builder(context)
            .title(context.getString(R.string.title_info))
            .titleColor(ContextCompat.getColor(context, R.color.info_blue))
            .content(message)
            .onPositive((dialog, which) -> dialog.dismiss())
            .positiveText(R.string.button_ok)
            .cancelable(true)
            .build().show();
    }

    public static void showLongToast(Context context, int messageResourceId) {
        makeToast(context, messageResourceId, Toast.LENGTH_LONG);
    }

    public static void showLongMessage(Context context, String message) {
        makeToastMessage(context, message, Toast.LENGTH_LONG);
    }

    private static void makeToast(Context context, int messageResourceId, int duration) {
        Toast mToast = Toast.makeText(context, messageResourceId, duration);
        // On Android 11 (R) and later a text toast's getView() returns null, so the full-width top
        // placement and background color are applied only on earlier versions; newer ones show the
        // system's default toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            mToast.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.galnotor_light_blue));
        }
        mToast.show();
    }

    private static void makeToastMessage(Context context, String message, int duration) {
        Toast mToast = Toast.makeText(context, message, duration);
        // Same as makeToast, but for a String rather than a string resource id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            mToast.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.galnotor_light_blue));
        }
        mToast.show();
    }

    public static void showShortToast(Context context, int messageResourceId) {
        makeToast(context, messageResourceId, Toast.LENGTH_SHORT);
    }

    public static void showShortMessage(Context context, String message) {
        makeToastMessage(context, message, Toast.LENGTH_SHORT);
    }

    public static void showTwoButtonWarningDialog(Context context, int messageId, int positiveTextId, MaterialDialog.SingleButtonCallback confirmCallback, int negativeTextId, MaterialDialog.SingleButtonCallback rejectCallback) {
        // The message comes from a resource id, and both buttons use caller-chosen labels and run
        // caller-supplied callbacks.
        new MaterialDialog.Builder(context)
            .title(context.getString(R.string.title_warning))
            .titleColor(ContextCompat.getColor(context, R.color.warning_red))
            .content(messageId)
            .positiveText(positiveTextId)
            .onPositive(confirmCallback)
            .negativeText(negativeTextId)
            .onNegative(rejectCallback)
            .cancelable(true)
            .build().show();
    }
}

/*
 * Writes short event messages into the Firebase Crashlytics log, where they are kept as
 * breadcrumbs attached to the next crash or non-fatal report rather than sent on their own. Every
 * method is static, shares no state and can be called in any order. Several build their message
 * from their arguments, such as the device model, a direction flag or two image quality figures.
 * Only logException produces a report of its own, as a non-fatal exception.
 */
package co.galnotor.shark.helpers;

import android.os.Build;

import co.galnotor.shark.domain.entities.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AnalyticsLogger2 {
    public static void logActivityDeleted(int activityID, int activityCategoryId) {
        FirebaseCrashlytics.getInstance().log("Activity Deleted");
    }

    public static void logActivityOrphaned(Activity activity) {
        FirebaseCrashlytics.getInstance().log("Activity Orphaned - " +
            "Activity Category Id : " + activity.getActivityCategoryId());
    }

    public static void logAppStarted(boolean hasToken) {
        // A true hasToken is logged as "Offline" and false as "Online", so the label follows the
        // token flag and not any network check.
        FirebaseCrashlytics.getInstance().log("App Started - " + (hasToken ? "Offline" : "Online"));
    }

    public static void logAutoFocusFailed() {
        // Build.MODEL appends the model string the system reports for this device.
        FirebaseCrashlytics.getInstance().log("Auto-focus Failed - " +
            "Device Model : " + Build.MODEL);
    }

    public static void logImageDeleted(String imagePath, int imageType) {
        FirebaseCrashlytics.getInstance().log("Image Deleted");
    }

    public static void logPhotoShootDirection(boolean rightToLeft) {
        // A true rightToLeft is written as "RTL", false as "LTR".
        FirebaseCrashlytics.getInstance().log("PhotoShoot Direction Selected - " +
            "Direction : " + (rightToLeft ? "RTL" : "LTR"));
    }

    public static void logImageSetDeleted(int imageSetTypeId) {
        FirebaseCrashlytics.getInstance().log("ImageSet Deleted");
    }

    public static void logNewVisitAdded(String entryPoint) {
        FirebaseCrashlytics.getInstance().log("New Visit Added - " +
            "From : " + entryPoint);
    }

    /**
     * The Exception is created inside this helper, so its stack trace starts here and then shows
     * the caller; Crashlytics records it as a non-fatal issue together with the log messages
     * written before it.
     */
    public static void logException(String errorMessage) {
        FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
    }

    public static void logLowMemory() {
        FirebaseCrashlytics.getInstance().log("Low Memory");
    }

    public static void logSetImageCaptured(double clippingRatio, double blurVariance) {
        // Both doubles are appended with Java's default formatting, so 0.05 and 120.0 appear as
        // "Highlight Clipping Ratio : 0.05 - Blur Variance Measure : 120.0".
        FirebaseCrashlytics.getInstance().log("Set Image Captured - " +
            "Highlight Clipping Ratio : " + clippingRatio +
            " - Blur Variance Measure : " + blurVariance);
    }

    public static void logSetImageRetaken() {
        FirebaseCrashlytics.getInstance().log("Set Image Retaken");
    }

    public static void logSetImageUploaded() {
        FirebaseCrashlytics.getInstance().log("Set Image Uploaded");
    }

    public static void logTouristAuditorSwapInitiated() {
        FirebaseCrashlytics.getInstance().log("Tourist Auditor Swap Initiated");
    }

    public static void logTouristAuditorSwapped() {
        FirebaseCrashlytics.getInstance().log("Tourist Auditor Swapped");
    }

    public static void logUserLogIn(boolean logInSuccess) {
        FirebaseCrashlytics.getInstance().log("User Log In - " +
            "" + (logInSuccess ? "Successful" : "Unsuccessful"));
    }

    public static void logUserLoggedOff() {
        FirebaseCrashlytics.getInstance().log("User Logged Off");
    }

    public static void logVisitDeleted(int id, int visitCategoryId) {
        FirebaseCrashlytics.getInstance().log("Visit Deleted");
    }

}

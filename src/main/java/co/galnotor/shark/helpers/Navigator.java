/*
 * Opens the app's screens by building explicit Intents and starting them from the given Activity
 * or Context. Each method writes its arguments as extras under fixed string keys, so a target
 * screen has to read the same key with the same value type; for example "assignmentId" goes as a
 * String to the visit and assignment screens but as an int to the to-do screen. A few methods
 * start for a result with request code 98 or 99. Several add the flag set from getClearTaskFlags,
 * which hasClearTaskFlags later recognises on the started screen's own Intent.
 */
package co.galnotor.shark.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import co.galnotor.shark.domain.entities.tutorial.TutorialTitlesItem;
import co.galnotor.shark.domain.enums.CaptureMode;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.ImageSetActivity;
import co.galnotor.shark.ui.activities.ImageSetGalleryActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.ProjectListActivity;
import co.galnotor.shark.ui.activities.ProofImageCaptureActivity;
import co.galnotor.shark.ui.activities.ProofVideoCaptureActivity;
import co.galnotor.shark.ui.activities.ReportActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.StoreImageCaptureActivity;
import co.galnotor.shark.ui.activities.StoreImageGalleryActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.VisualAnswerGalleryActivity;
import co.galnotor.shark.ui.activities.WebViewActivity;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordActivity;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordActivity;
import co.galnotor.shark.ui.activities.roi.RegionOfInterestActivity;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailActivity;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListActivity;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;

public class Navigator {
    /**
     * Begins defining activity open methods
     */
    public static void openRegionOfInterest(Activity activity, String imageSetId, String imageId) {
        // Both ids are sent as Strings under "imageSetId" and "imageId".
        final Intent intent = new Intent(activity, RegionOfInterestActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("imageId", imageId);
        activity.startActivity(intent);
    }

    public static void openReport(Activity activity, String shareUrl, int projectId, String url, String title, String visitOrImage, boolean isImagesetId) {
        final Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("projectId", projectId);
        intent.putExtra("title", title);
        intent.putExtra("shareUrl", shareUrl);
        // The visitOrImage argument goes under "visitOrImagesetId" and isImagesetId under
        // "isImageSetId", with a capital S; extra keys are case-sensitive, so the receiver must
        // use these exact spellings.
        intent.putExtra("visitOrImagesetId", visitOrImage);
        intent.putExtra("isImageSetId", isImagesetId);
        activity.startActivity(intent);
    }

    public static void openReportList(Activity activity, int projectId, String pName) {
        final Intent intent = new Intent(activity, ReportListActivity.class);
        intent.putExtra("projectId", projectId);
        // The project name is stored under the snake-case key "project_name".
        intent.putExtra("project_name", pName);
        activity.startActivity(intent);
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    public static void openStoreImageCapture(Activity activity, String visitId, String storeImageId) {
        final Intent intent = new Intent(activity, StoreImageCaptureActivity.class);
        intent.putExtra("visitId", visitId);
        intent.putExtra("storeImageId", storeImageId);
        activity.startActivity(intent);
    }

    public static void openStoreImageCaptureForResult(Activity activity, String visitId) {
        final Intent intent = new Intent(activity, StoreImageCaptureActivity.class);
        intent.putExtra("visitId", visitId);
        // Starting for a result makes the caller's onActivityResult receive request code 98 when
        // the capture screen finishes; no storeImageId is passed, unlike openStoreImageCapture.
        activity.startActivityForResult(intent, 98);
    }

    public static void openTodo(Activity activity, int assignmentId) {
        final Intent intent = new Intent(activity, TodoActivity.class);
        // assignmentId is an int extra here while the visit and assignment openers send it as a
        // String; reading an extra with the other type's getter yields the default value, not the
        // id.
        intent.putExtra("assignmentId", assignmentId);
        activity.startActivity(intent);
    }

    public static void openTutorialDetail(Activity activity, TutorialTitlesItem session) {
        final Intent intent = new Intent(activity, TutorialDetailActivity.class);
        // The tutorial item travels as a whole object in the extra, so its type has to stay
        // parcelable or serializable for this putExtra call to compile.
        intent.putExtra("tutorial", session);
        activity.startActivity(intent);
    }

    public static void openTutorialList(Activity activity, Integer surveyId, String assignmentName) {
        final Intent intent = new Intent(activity, TutorialListActivity.class);
        // surveyId is a boxed Integer, so a null is stored as a null extra rather than failing.
        intent.putExtra("surveyId", surveyId);
        intent.putExtra("assignmentName", assignmentName);
        activity.startActivity(intent);
    }

    public static void openVisit(Activity activity, int surveyId, String visitid) {
        final Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("visitId", visitid);
        // The survey id is sent as text, e.g. 42 becomes "42".
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        activity.startActivity(intent);
    }

    public static void openVisitWithStore(Activity activity, Integer surveyId, String sDesc, String scode) {
        final Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("storeCode", scode);
        intent.putExtra("storeName", sDesc);
        // With a boxed Integer, String.valueOf takes its Object form, so a null surveyId is sent
        // as the text "null" rather than throwing.
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        activity.startActivity(intent);
    }

    public static void openVisitPerformable(Activity activity, Integer surveyId, String sDesc, String sCode, boolean performable) {
        final Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("storeCode", sCode);
        intent.putExtra("storeName", sDesc);
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        // Only this opener sets "visitPerformable", as a boolean extra.
        intent.putExtra("visitPerformable", performable);
        activity.startActivity(intent);
    }

    public static void openVisitDeeplink(Context context, int surveyId, String visGuid, String sCode, String surName) {
        final Intent intent = new Intent(context, VisitActivity.class);
        // The "stranger" extra holds "deeplinkingMode" here and "touristMode" in openVisitTourist;
        // the surName argument goes under "deeplinkMeta".
        intent.putExtra("stranger", "deeplinkingMode");
        intent.putExtra("storeCode", sCode);
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        intent.putExtra("visitId", visGuid);
        intent.putExtra("deeplinkMeta", surName);
        // Starting from a plain Context, outside any Activity, needs FLAG_ACTIVITY_NEW_TASK, which
        // the clear-task set includes; with CLEAR_TASK the old task is also cleared so the visit
        // screen becomes its root.
        intent.addFlags(getClearTaskFlags());
        context.startActivity(intent);
    }

    public static void openVisitTourist(Activity activity, int surveyId, String sDesc, String scode, String action) {
        final Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("stranger", "touristMode");
        intent.putExtra("storeCode", scode);
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        // The sDesc argument is sent under "visitId", and no "storeName" extra is set, unlike
        // openVisitWithStore.
        intent.putExtra("visitId", sDesc);
        intent.putExtra("intentAction", action);
        intent.addFlags(getClearTaskFlags());
        activity.startActivity(intent);
    }

    public static boolean hasClearTaskFlags(Activity activity) {
        // The flags are compared for exact equality, so an Intent from openAssignmentList or
        // openLogin matches, while one from openLoginClearTask, which lacks CLEAR_TOP, or one
        // carrying any further flag does not.
        return activity.getIntent().getFlags() == getClearTaskFlags();
    }

    public static int getClearTaskFlags() {
        // CLEAR_TASK only takes effect together with NEW_TASK; with both, the target starts as the
        // root of a task whose earlier activities are finished. CLEAR_TOP is part of the set as
        // well.
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK |
            Intent.FLAG_ACTIVITY_NEW_TASK;
    }

    public static void openActivityDetailClearTop(Activity activity, String visitId, String activityId) {
        final Intent intent = new Intent(activity, ActivityActivity.class);
        intent.putExtra("visitId", visitId);
        intent.putExtra("activityId", activityId);
        // CLEAR_TOP finishes any screens above an existing ActivityActivity in the task instead of
        // stacking a second copy; with no instance present, a new one starts normally.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static boolean isNotClearTaskFlagged(Activity activity) {
        return !hasClearTaskFlags(activity);
    }

    public static boolean hasReferrer(Activity activity) {
        // getReferrer returns the Uri of what started this activity, or null when none is known;
        // only its presence is checked.
        return ActivityCompat.getReferrer(activity) != null;
    }

    public static void openActivityDetail(Activity activity, String visitId, String activityId) {
        final Intent intent = new Intent(activity, ActivityActivity.class);
        intent.putExtra("visitId", visitId);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    public static void openAssignment(Activity activity, int surveyId) {
        final Intent intent = new Intent(activity, AssignmentActivity.class);
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        activity.startActivity(intent);
    }

    public static void openAssignmentClearTask(Activity activity, int surveyId) {
        final Intent intent = new Intent(activity, AssignmentActivity.class);
        intent.putExtra("assignmentId", String.valueOf(surveyId));
        // setFlags replaces any flags on the Intent, unlike the addFlags used by the visit
        // openers; either way the value equals what hasClearTaskFlags checks for.
        intent.setFlags(getClearTaskFlags());
        activity.startActivity(intent);
    }

    public static void openAssignmentList(Activity activity) {
        final Intent intent = new Intent(activity, AssignmentListActivity.class);
        intent.setFlags(getClearTaskFlags());
        activity.startActivity(intent);
    }

    public static void openChangePassword(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    public static void openForgotPassword(Activity activity, String serverKey, String username) {
        final Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        // Both values go under the keys "server_key" and "username".
        intent.putExtra("server_key", serverKey);
        intent.putExtra("username", username);
        activity.startActivity(intent);
    }

    public static void openStoreImageGallery(Activity activity, String visitId) {
        final Intent intent = new Intent(activity, StoreImageGalleryActivity.class);
        intent.putExtra("visitId", visitId);
        activity.startActivity(intent);
    }

    public static void openImageSetGallery(Activity activity, String imageSetId, int imageIndex, int screenOrientation, int imageSetTypeId) {
        final Intent intent = new Intent(activity, ImageSetGalleryActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        // The orientation and type id use the snake-case keys "nav_screen_orientation" and
        // "imageset_type_id", unlike the camel-case "imageSetId" and "imageIndex".
        intent.putExtra("imageIndex", imageIndex);
        intent.putExtra("nav_screen_orientation", screenOrientation);
        intent.putExtra("imageset_type_id", imageSetTypeId);
        activity.startActivity(intent);
    }

    public static void openVisualAnswerGallery(Activity activity, String activityId, int questionId) {
        final Intent intent = new Intent(activity, VisualAnswerGalleryActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    public static void openVisualAnswerGalleryForVisit(Activity activity, String visitId) {
        final Intent intent = new Intent(activity, VisualAnswerGalleryActivity.class);
        // Same target as openVisualAnswerGallery, but only "visitId" is set and neither
        // "activityId" nor "questionId", so the two launches differ only in which extras are
        // present.
        intent.putExtra("visitId", visitId);
        activity.startActivity(intent);
    }

    public static void openImageSet(Activity activity, String imageSetId) {
        final Intent intent = new Intent(activity, ImageSetActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        activity.startActivity(intent);
    }

    public static void openImageSetForResult(Activity activity, String imageSetId, int imageCount) {
        final Intent intent = new Intent(activity, ImageSetActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        // imageCount is sent under "imageSetIndex"; the result comes back with request code 99,
        // the same code openGuidedCaptureForResult uses, so onActivityResult cannot tell the two
        // apart by code alone.
        intent.putExtra("imageSetIndex", imageCount);
        activity.startActivityForResult(intent, 99);
    }

    public static void openGuidedCapture(Activity activity, String visitId, int surveyId) {
        final Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.MULTI);
        // The visitId argument is stored under "imageSetId", the key openGuidedCaptureForResult
        // fills with an image set id.
        intent.putExtra("imageSetId", visitId);
        intent.putExtra("surveyId", surveyId);
        activity.startActivity(intent);
    }

    public static void openGuidedCaptureAt(Activity activity, String visitId, int tag1, int tag2, int surveyId) {
        final Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.MULTI);
        intent.putExtra("imageSetId", visitId);
        intent.putExtra("surveyId", surveyId);
        // tag1 and tag2 go under "x" and "y"; apart from them the extras match openGuidedCapture.
        intent.putExtra("x", tag1);
        intent.putExtra("y", tag2);
        activity.startActivity(intent);
    }

    /**
     * Takes a SharkBaseActivity rather than any Activity; the result returns with request code 99.
     */
    public static void openGuidedCaptureForResult(SharkBaseActivity activity, String imageSetId, int surveyId) {
        final Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.MULTI);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("surveyId", surveyId);
        activity.startActivityForResult(intent, 99);
    }

    public static void openWebView(Activity activity, String url, int projectId, String title) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("projectId", projectId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void openLogin(Activity activity) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(getClearTaskFlags());
        activity.startActivity(intent);
    }

    public static void openLoginClearTask(Activity activity) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        // This set lacks CLEAR_TOP, so it differs from getClearTaskFlags and hasClearTaskFlags is
        // false on the login screen, though NEW_TASK with CLEAR_TASK still clears the old task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openMessageList(Activity activity) {
        activity.startActivity(new Intent(activity, MessageListActivity.class));
    }

    public static void openProjectList(Activity activity) {
        activity.startActivity(new Intent(activity, ProjectListActivity.class));
    }

    public static void openProofImageCapture(Activity activity, int surveyId) {
        final Intent intent = new Intent(activity, ProofImageCaptureActivity.class);
        // The surveyId is sent as an int; the video capture opener below sends no extras.
        intent.putExtra("surveyId", surveyId);
        activity.startActivity(intent);
    }

    public static void openProofVideoCapture(Activity activity) {
        activity.startActivity(new Intent(activity, ProofVideoCaptureActivity.class));
    }
}

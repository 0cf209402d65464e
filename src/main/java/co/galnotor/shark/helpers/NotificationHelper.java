package co.galnotor.shark.helpers;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.WebViewActivity;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailActivity;

import java.util.concurrent.atomic.AtomicInteger;
import timber.log.Timber;

/**
 * Helper class for notification operations.
 */
public final class NotificationHelper {
    public static void createChannel(NotificationManager notificationManager, String id, String channelName, int importance){
        // Channels only exist from Android O. On older versions nothing is created, and each
        // builder's setPriority decides how prominent the notification is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(id, channelName, importance);
            Timber.d("Notification Channel: Id: %s, Name: %s ", id, channelName);
            // Calling this again with an existing id is allowed. The platform keeps the channel's
            // first importance, so later calls with a different importance do not change it.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
    /**
     * Starts at 1 and is shared by every poster in the process. It restarts when the process
     * restarts, so ids are unique only within one run.
     */
    private static final AtomicInteger notificationIdCounter = new AtomicInteger(1);

    /**
     * Each call consumes a value. Methods that also use it as a PendingIntent request code take
     * two values per notification.
     */
    private static int nextNotificationId() {
        return notificationIdCounter.getAndIncrement();
    }

    /**
     * Shows report notification.
     *
     * @param context the context
     * @param title   the title
     * @param text    the text
     * @param status  the status
     * @param date    the date
     */
    public static void showReportNotification(@NonNull Context context, @NonNull String title, @NonNull String text,
                                              @NonNull String status, @NonNull String date) {

        Intent notificationIntent = new Intent(context, ReportListActivity.class);

        // The fixed request code 1714 with FLAG_UPDATE_CURRENT means that every notification with
        // an equal intent shares one PendingIntent. This intent carries no extras, so sharing
        // changes nothing here.
        PendingIntent detailIntent = PendingIntent.getActivity(context, 1714, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The builder only names the channel. The channel must exist by the time notify runs,
        // which is why createChannel is called before notify.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_imageset_notification))
                .setContentTitle(title)
                .setContentIntent(detailIntent)
                .setContentText(text)
                .setStyle(new NotificationCompat.InboxStyle()
                        .addLine(text)
                        .addLine("\n")
                        .addLine(status)
                        .addLine(date))
                .setAutoCancel(true)
                .setCategory("msg")
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        // On Android O and later the channel's importance, not setPriority, decides how the
        // notification is shown.
        createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        Notification notification = builder.build();
        // A fresh id per call means report notifications stack rather than replace each other.
        notificationManager.notify(nextNotificationId(), notification);
    }

    /**
     * show notification of a new tutorial (ready to read)
     *
     * @param context   the context
     * @param tutorialId id of tutorialRowEntity that will be opened on clicking this notification
     * @param title     text
     * @param projectId id of project
     */
    public static void showTutorialDetailNotification(@NonNull Context context, int tutorialId, @NonNull String title, int projectId) {
        Intent notificationIntent = new Intent(context, TutorialDetailActivity.class);
        // Both ids are sent as strings, not ints, so the receiving activity must read them as
        // strings.
        notificationIntent.putExtra("id", "" + tutorialId);
        notificationIntent.putExtra("survey_id", "" + projectId);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A counter-based request code gives each tutorial notification its own PendingIntent.
        // Tapping an older notification still opens its own tutorial instead of the extras of the
        // newest one.
        PendingIntent detailIntent = PendingIntent.getActivity(context, nextNotificationId(), notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id is the fixed string "Tutorial", not the app's default channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Tutorial")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.tutorial_new_notification_title))
                .setContentIntent(detailIntent)
                .setContentText("\"" + title + "\"")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);
        // The Tutorial channel is created with high importance. This only takes effect the first
        // time, because an existing channel keeps its importance.
        createChannel(notificationManager, "Tutorial", context.getString(R.string.tutorial_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
        notificationManager.notify(nextNotificationId(), builder.build());
    }

    /**
     * Shows simple notification.
     *
     * @param context the context
     * @param title   the title
     * @param message the message
     */
    public static void showSimpleNotification(@NonNull Context context, @NonNull String title, @NonNull String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No content intent is set, so tapping this notification opens no activity.
        Notification notification = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))

                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setCategory("msg")
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // The channel is created after the notification is built but before notify, which is the
        // point where it must exist.
        createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.notify(nextNotificationId(), notification);
    }

    /**
     * show new activity(with given identifier), when the user clicks on the notification.
     *
     * @param context  the context
     * @param title    title to show to the user
     * @param content  content to show to the user
     * @param activity activity to show(Module.class)
     * @param <T>      one of android activities
     */
    public static <T extends Activity> void showActivityNotification(@NonNull Context context, @NonNull String title,
                                                                    @NonNull String content, Class<T> activity) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, activity);
        // This shares request code 1714 with the report and tagged notifications. For the same
        // activity class the intents are equal, so a newer post updates the PendingIntent that an
        // older notification uses.
        PendingIntent detailIntent = PendingIntent.getActivity(context, 1714, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content))
                .setContentText(content)
                .setContentIntent(detailIntent)
                .setAutoCancel(true)
                .setCategory("msg")
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // Each call gets a new id, so repeated posts for the same activity stack.
        createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.notify(nextNotificationId(), notification);
    }

    /**
     * show new activity(with given identifier), when the user clicks on the notification.
     *
     * @param context  the context
     * @param title    title to show to the user
     * @param content  content to show to the user
     * @param activity activity to show(Module.class)
     * @param tag      tag of notification
     * @param <T>      one of android activities
     */
    public static <T extends Activity> void showTaggedActivityNotification(@NonNull Context context, @NonNull String title,
                                                                           @NonNull String content, Class<T> activity,
                                                                           String tag) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, activity);
        // CLEAR_TASK together with NEW_TASK starts the activity in a fresh task, replacing
        // whatever was in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent detailIntent = PendingIntent.getActivity(context, 1714, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content))
                .setContentText(content)
                .setContentIntent(detailIntent)
                .setAutoCancel(true)
                .setCategory("msg")
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        // Using the tag's hash as the id makes a later post with the same tag replace the earlier
        // one. Different tags with equal hashes also replace each other, and a null tag throws
        // NullPointerException.
        notificationManager.notify(tag.hashCode(), notification);
    }

    /**
     * Notifications for a foreground service. Every one is posted under the fixed id 1337, so each
     * call replaces the current foreground notification instead of adding another.
     */
    public static class DownloadNotifications {
        /**
         * Needs a Service because the text is shown through startForeground, not through notify.
         */
        public static void showDownloadingNotification(@NonNull Service context) {
            showForegroundNotification(context, context.getString(R.string.download_notification_downloading_data_text));
        }
        private static Notification buildDownloadNotification(@NonNull Context context) {
            return createDownloadBuilder(context).build();
        }

        /**
         * Creates the channel as a side effect, so every foreground call has its channel in place
         * before startForeground runs.
         */
        private static NotificationCompat.Builder createDownloadBuilder(@NonNull Context context) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context));
            // Ongoing means the user cannot swipe the notification away while the service runs in
            // the foreground.
            builder.setOngoing(true)
                    .setContentTitle(context.getString(R.string.download_notification_title))
                    .setContentText(context.getString(R.string.download_notification_text))
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setTicker(context.getString(R.string.download_notification_ticker));
            return builder;
        }

        public static void startDownloadForeground(@NonNull Service service) {
            Notification notification = buildDownloadNotification(service);
            // startForeground both posts the notification and puts the service in the foreground.
            // Calling it again with 1337 updates the same notification.
            service.startForeground(1337, notification);
        }

        /**
         * Reuses the download builder and changes only the text, so title, icon and ticker stay
         * those of the download.
         */
        public static void showLoggedInNotification(@NonNull Service context) {
            showForegroundNotification(context, context.getString(R.string.download_notification_logged_in_text));
        }

        /**
         * Posts the foreground notification of the service with the given text.
         * @param service service
         * @param text the notification content text
         */
        private static void showForegroundNotification(@NonNull Service service, String text) {
            // setContentText here overrides the default download text set in
            // createDownloadBuilder.
            service.startForeground(1337, createDownloadBuilder(service).setContentText(text).build());
        }
    }

    /**
     * Alert-style notifications built from a title and a text resource through one shared builder,
     * then posted under fresh ids.
     */
    public static class AppNotifications {

        public static void showAppUpdateNotification(@NonNull Context context) {
            // ACTION_VIEW on the store URL lets the system choose the app that opens it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.playStoreUrl));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Although it uses request code 1714, this intent differs from the activity intents
            // that share that code, so it gets its own PendingIntent.
            PendingIntent detailIntent = PendingIntent.getActivity(context, 1714, browserIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The login-error builder is reused for the update prompt. Only the content intent is
            // added here, because the error notifications have none.
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.notification_app_update_title,
                    R.string.notification_app_update_text);
            builder.setContentIntent(detailIntent);
            postNotification(context, builder.build());
        }

        public static void showMissingAuditorIdNotification(@NonNull Context context) {
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.shark,
                    R.string.notification_login_error_auditor_id_missing);
            postNotification(context, builder.build());
        }

        /**
         * Sets the same resource text as both the collapsed content text and the expanded big
         * text, and uses the title as the ticker too.
         */
        private static NotificationCompat.Builder buildLoginErrorNotification(@NonNull Context context,
                                                         int titleRes, int textRes) {
            // No content intent is set here, so the callers other than showAppUpdateNotification
            // post notifications that open nothing when tapped.
            return new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(textRes)))
                    .setAutoCancel(true)
                    .setCategory("recommendation")
                    .setContentTitle(context.getString(titleRes))
                    .setTicker(context.getString(titleRes))
                    .setContentText(context.getString(textRes))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL);
        }

        public static void showLoginFailedNotification(@NonNull Context context) {
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.shark,
                    R.string.notification_login_error_login_failed);
            postNotification(context, builder.build());
        }

        public static void showNoAssignmentNotification(@NonNull Context context) {
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.shark,
                    R.string.notification_login_error_no_assignment);
            postNotification(context, builder.build());
        }

        /**
         * Single posting path for the AppNotifications methods. It ensures the default channel
         * exists, then notifies with a fresh id so that alerts stack.
         */
        private static void postNotification(@NonNull Context context, @NonNull Notification notification) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.notify(nextNotificationId(), notification);
        }

        public static void showOfflineDiffAuditorNotification(@NonNull Context context) {
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.shark,
                    R.string.notification_login_error_offline_diff_auditor);
            postNotification(context, builder.build());
        }

        public static void showOfflineNotAuthorizedNotification(@NonNull Context context) {
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.shark,
                    R.string.notification_login_error_offline_not_autherized);
            postNotification(context, builder.build());
        }

        public static void showPermissionMissingNotification(@NonNull Context context) {
            NotificationCompat.Builder builder = buildLoginErrorNotification(context,
                    R.string.shark,
                    R.string.notification_login_error_permission_missing);
            postNotification(context, builder.build());
        }
    }

    /**
     * show Todo notification
     *
     * @param context the context
     * @param title     header text
     * @param description     description text
     * @param assignmentId     id of assignment
     */
    public static void showTodoNotification(@NonNull Context context, @NonNull String title, @NonNull String description, int assignmentId) {
        // Unlike the tutorial intents, the assignment id is sent as an int extra, and no NEW_TASK
        // flag is added.
        Intent notificationIntent = new Intent(context, TodoActivity.class);
        notificationIntent.putExtra("assignmentId", assignmentId);

        PendingIntent detailIntent = PendingIntent.getActivity(context, nextNotificationId(), notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Todo")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentIntent(detailIntent)
                .setContentText(description)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);
        createChannel(notificationManager, "Todo", context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
        notificationManager.notify(nextNotificationId(), builder.build());
    }

    /**
     * show notification of  tutorial update (ready to read)
     *
     * @param context   the context
     * @param tutorialId id of tutorial that will be opened on clicking this notification
     * @param title     text
     * @param projectId id of project
     */
    public static void showTutorialUpdateNotification(@NonNull Context context, int tutorialId, @NonNull String title, int projectId) {
        // Builds the same intent as showTutorialDetailNotification, including string extras and a
        // per-call request code. Only the title resource differs.
        Intent notificationIntent = new Intent(context, TutorialDetailActivity.class);
        notificationIntent.putExtra("id", "" + tutorialId);
        notificationIntent.putExtra("survey_id", "" + projectId);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent detailIntent = PendingIntent.getActivity(context, nextNotificationId(), notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Tutorial")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.tutorial_update_notification_title))
                .setContentIntent(detailIntent)
                .setContentText("\"" + title + "\"")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);
        // Shares the Tutorial channel with new-tutorial notifications, so the user's settings for
        // that channel apply to both.
        createChannel(notificationManager, "Tutorial", context.getString(R.string.tutorial_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
        notificationManager.notify(nextNotificationId(), builder.build());
    }

    /**
     * Shows notification for visit.
     *  @param context the context
     * @param title   the title
     * @param text    the text
     * @param link    the link
     * @param localId url opened in the web view (or null)
     * @param guid id of project of the web view
     */
    public static void showVisitNotification(@NonNull Context context, @NonNull String title, @NonNull String text,
                                             @NonNull String link, @Nullable String localId, int guid) {
        Intent notificationIntent;

        // A non-null localId opens the web view with it as the url, together with the project id
        // and title. Otherwise the report list opens, and the link is shown only as text.
        if (localId != null) {
            notificationIntent = new Intent(context, WebViewActivity.class);
            notificationIntent.putExtra("url", localId);
            notificationIntent.putExtra("projectId", guid);
            notificationIntent.putExtra("title", title);
        } else {
            notificationIntent = new Intent(context, ReportListActivity.class);
        }


        // A counter-based request code keeps the url and project extras of each visit separate
        // from those of other pending notifications.
        PendingIntent detailIntent = PendingIntent.getActivity(context, nextNotificationId(), notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The inbox lines are a blank line, the text and then the link. The collapsed view shows
        // only the text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_notification_visit))
                .setContentTitle(title)
                .setContentIntent(detailIntent)
                .setContentText(text)
                .setStyle(new NotificationCompat.InboxStyle()
                        .addLine("\n")
                        .addLine(text)
                        .addLine(link))
                .setAutoCancel(true)
                .setCategory("msg")
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        Notification notification = builder.build();
        notificationManager.notify(nextNotificationId(), notification);
    }

    /**
     * Shows notification for a web view.
     *  @param context the context
     * @param title   the title
     * @param text    the text
     * @param detail  the first line of the expanded text
     * @param link    the link
     * @param localId url opened in the web view (or null)
     * @param guid id of project of the web view
     * @param secondaryId not used
     * @param likeCount the last line of the expanded text
     */
    public static void showWebViewNotification(@NonNull Context context, @NonNull String title, @NonNull String text,
                                             String detail, @NonNull String link, @Nullable String localId, int guid,
                                             int secondaryId, String likeCount) {
        Intent notificationIntent;

        // Uses the same routing as showVisitNotification: with a localId the web view opens, and
        // without one the report list opens.
        if (localId != null) {
            notificationIntent = new Intent(context, WebViewActivity.class);
            notificationIntent.putExtra("url", localId);
            notificationIntent.putExtra("projectId", guid);
            notificationIntent.putExtra("title", title);
        } else {
            notificationIntent = new Intent(context, ReportListActivity.class);
        }


        PendingIntent detailIntent = PendingIntent.getActivity(context, nextNotificationId(), notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The expanded view lists detail, then link, then likeCount. secondaryId does not appear
        // anywhere in the notification.
        Notification notification = new NotificationCompat.Builder(context, AppInfo.getNotificationChannelId(context))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_like))
                .setContentTitle(title)
                .setContentIntent(detailIntent)
                .setContentText(text)
                .setStyle(new NotificationCompat.InboxStyle()
                        .addLine(detail)
                        .addLine(link)
                        .addLine(likeCount))
                .setAutoCancel(true)
                .setCategory("msg")
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // Uses the default channel, with a fresh id so that notifications stack.
        createChannel(notificationManager, AppInfo.getNotificationChannelId(context), context.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.notify(nextNotificationId(), notification);
    }
}

/*
 * Turns a received broadcast into a to-do notification, using the assignment name, store count and
 * id taken from the intent extras.
 */
package co.galnotor.shark.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() must not be null here; a missing int key reads as 0.
        int storeCount = intent.getExtras().getInt("notification_stores_count");
        String assignmentName = intent.getExtras().getString("notification_assignment_name");
        int notificationId = intent.getExtras().getInt("notification_assignment_id");

        // The store count fills the format argument of notification_todo, and the assignment id is
        // passed as the notification id.
        NotificationHelper.showTodoNotification(context, assignmentName, context.getString(R.string.notification_todo, storeCount), notificationId);
    }
}

package co.galnotor.shark.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.NotificationHelper;

public class TodoNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Bundle.getInt returns 0 when a key is absent, so a missing count or id becomes 0 instead
        // of failing.
        int todoCount = intent.getExtras().getInt("notification_stores_count");
        String assignmentName = intent.getExtras().getString("notification_assignment_name");
        int projectId = intent.getExtras().getInt("notification_assignment_id");
        // The count fills the format argument of the notification_todo string resource.
        NotificationHelper.showTodoNotification(context, assignmentName, context.getString(R.string.notification_todo, todoCount), projectId);
    }
}

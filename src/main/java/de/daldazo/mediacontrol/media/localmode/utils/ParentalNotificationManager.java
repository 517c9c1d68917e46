/*
 * Posts a notification about an incoming file while the tracked main activity is hidden. Activity
 * state callbacks switch the event bus subscription: when the main activity is tracked but not
 * visible, this object registers to receive SetAVTransportURIRequestEvent. When the activity
 * becomes visible again, it unregisters and cancels any posted notice. Each unhandled request
 * event then builds a notification that opens the splash screen when tapped. The registered flag
 * and the event handler share this object's monitor, so registration and posting never interleave.
 */
package de.daldazo.mediacontrol.media.localmode.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.application.RseActivityStateListener;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.SetAVTransportURIRequestEvent;

/**
 * Shows a notification about an incoming file while the main activity is not visible.
 */
public class ParentalNotificationManager implements RseActivityStateListener.ActivityStateCallback {

    private Context context;
    /**
     * Fixed id, so each new notice replaces the previous one and cancel removes it.
     */
    private final static Integer notificationId = 2;

    private NotificationManager notificationManager;
    /**
     * True while subscribed to the event bus; it prevents registering or unregistering twice.
     */
    private boolean registered;

    public ParentalNotificationManager(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onActivityStateChanged(RseActivityStateListener listener) {
        Boolean mainVisible = listener.listenedActivities.get(MainActivity.class);

        // A null entry counts as hidden, but only when MainActivity is in the map at all. If it is
        // absent, neither branch runs and the subscription stays as it was.
        if ((mainVisible == null || !mainVisible) && listener.listenedActivities.containsKey(MainActivity.class)) {
            // main activity is not visible
            synchronized (this) {
                if (!registered) {
                    MhEventBus.registerSticky(ParentalNotificationManager.this);
                    registered = true;
                }
            }
        } else if (listener.listenedActivities.containsKey(MainActivity.class)) {
            synchronized (this) {
                if (registered) {
                    notificationManager.cancel(notificationId);
                    //cancel old notice
                    MhEventBus.unregister(ParentalNotificationManager.this);
                    registered = false;
                }
            }
        }
    }


    public synchronized void onEvent(SetAVTransportURIRequestEvent ev) {
        // An event already marked handled by another subscriber produces no notification.
        if (ev.handled) return;

        Intent intent = new Intent(context, SplashscreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across notices.
        // FLAG_IMMUTABLE stops the sender from altering the intent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        Notification.Builder builder;
        // Android O and later need a channel id on the builder; older versions set a high priority
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "NOTIFICATION_CHANNEL_01")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setBadgeIconType(Notification.BADGE_ICON_SMALL)
                    .setAutoCancel(false);

        } else {
            builder = new Notification.Builder(context)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(false)
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        builder.setContentIntent(pIntent);


        // Create the notification
        Notification notification = builder.build();


        // then set content view
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        contentView.setViewVisibility(R.id.notification_close_btn, View.GONE);
        contentView.setViewVisibility(R.id.notification_controls, View.GONE);
        contentView.setTextViewText(R.id.mediacontrol_name, context.getString(R.string.LOCALMODE_PARENTALCONTROL_DEFAULT_LB_INCOMINGFILE_NOTIFICATION));
        // The custom layout replaces the built notification's default content. Its close button
        // and playback controls are hidden, so only the incoming-file text shows.
        notification.contentView = contentView;

        notificationManager.notify(notificationId, notification);
    }

}

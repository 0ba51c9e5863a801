/*
 * Receives Firebase Cloud Messaging callbacks and only logs them through Timber under a fixed tag.
 * It logs the sender, the data payload when it is non-empty, the notification body when present,
 * and any refreshed token. Nothing is stored or shown.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A Timber tag applies only to the next log call, so it is set again before each one.
        Timber.tag(TAG)
        Timber.d("From: %s", remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            Timber.tag(TAG)
            Timber.d("Message data payload: %s", remoteMessage.data.toString())
        }

        if (remoteMessage.notification != null) {
            Timber.tag(TAG)
            Timber.d("Message notification body: %s", remoteMessage.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG)
        Timber.d("Refreshed token: %s", token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}

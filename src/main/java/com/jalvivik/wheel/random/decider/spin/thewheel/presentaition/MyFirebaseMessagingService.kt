package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import logging.Logging

import app.wrapper.MultiWrapper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val logger = Logging.logger

        logger.setServiceTag()
        remoteMessage.from

        MultiWrapper.dispatch()

        // Data and notification payloads are checked separately, so a message carrying both
        // dispatches three times.
        if (remoteMessage.data.isNotEmpty()) {
            logger.setServiceTag()
            remoteMessage.data.toString()
            MultiWrapper.dispatch()
        }

        if (remoteMessage.notification != null) {
            logger.setServiceTag()
            remoteMessage.notification!!
            MultiWrapper.dispatch()
        }
    }

    override fun onNewToken(token: String) {
        MultiWrapper.dispatch()
    }
}

// Stand-in for AppLovin's communicator messaging service: c(message) delivers a message to the subscribers of its topic.
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

object MessagingServiceImpl {
    private val subscribers = mutableMapOf<String, MutableList<(AppLovinCommunicatorMessage) -> Unit>>()

    @JvmStatic
    fun subscribe(topic: String, subscriber: (AppLovinCommunicatorMessage) -> Unit) {
        subscribers.getOrPut(topic) { mutableListOf() }.add(subscriber)
    }

    @JvmStatic
    fun c(message: AppLovinCommunicatorMessage) {
        subscribers[message.topic]?.toList()?.forEach { it(message) }
    }
}

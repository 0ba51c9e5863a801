// Stands for the Facebook SDK's FlushReason (internal in the served facebook-core): why queued events are flushed.
package com.facebook.appevents

enum class n_2 { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }

// Stands for the Facebook SDK's AppEventsManager: the served class under the short name the merged pieces use.
package com.facebook.appevents

typealias m_2 = AppEventsManager

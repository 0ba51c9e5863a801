// Stands for the Facebook SDK's LoggingBehavior: the served enum under the short name the merged pieces use.
package com.facebook

typealias i0_2 = LoggingBehavior

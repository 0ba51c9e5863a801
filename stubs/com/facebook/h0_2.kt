// Stands for the Facebook SDK's HttpMethod: the served enum under the short name the merged pieces use.
package com.facebook

typealias h0_2 = HttpMethod

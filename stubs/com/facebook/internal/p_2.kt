// Stands for the Facebook SDK's FeatureManager.checkFeature posted step: the callback (a) to tell and the
// feature (b) whose state it is told.
package com.facebook.internal

class p_2(@JvmField val a: FeatureManager.Callback, @JvmField val b: FeatureManager.Feature)

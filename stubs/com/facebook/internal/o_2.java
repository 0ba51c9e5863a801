// Stands for the Facebook SDK's FeatureManager.Feature: the features the merged pieces name.
package com.facebook.internal;

public enum o_2 {
    CrashShield, ThreadCheck, CrashReport, ErrorReport, AnrReport;

    FeatureManager.Feature feature() {
        return FeatureManager.Feature.valueOf(name());
    }
}

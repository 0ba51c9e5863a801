// Stand-in for ironSource's test-suite web view holder, as R8 named it: a = the activity, c = the web view.
package com.ironsource.mediationsdk.testSuite;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class a_2 {
    public final WeakReference<TestSuiteActivity> a;
    public ViewGroup c;

    public a_2(TestSuiteActivity activity, ViewGroup webView) {
        this.a = new WeakReference<>(activity);
        this.c = webView;
    }
}

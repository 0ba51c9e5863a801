// Stand-in for ironSource's test-suite activity: the container its web view sits in.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.widget.FrameLayout;

public class TestSuiteActivity extends Activity {
    public FrameLayout container;
}

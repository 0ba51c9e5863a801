// Stand-in for Play Billing's ProxyBillingActivityV2 (billing is a service, not rebuilt): the activity and its
// result receiver (d).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
}

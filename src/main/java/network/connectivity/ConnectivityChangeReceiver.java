/*
 * A broadcast receiver that, on each broadcast, gets a string from com.ironsource.d.a_2.a(context)
 * and passes it to the listener in owner.a.
 */
package network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.sdk.service.Connectivity.d_2;


public final class ConnectivityChangeReceiver extends BroadcastReceiver {
    public final com.ironsource.sdk.service.Connectivity.a_2 owner;

    public ConnectivityChangeReceiver(com.ironsource.sdk.service.Connectivity.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String connectionType = com.ironsource.d.a_2.a(context);
        // The exact string "none" triggers the no-argument call; any other value is passed to the
        // one-argument call instead.
        if (connectionType.equals("none")) {
            this.owner.a.a();
        } else {
            d_2 listener = this.owner.a;
            listener.a(connectionType);
        }
    }
}

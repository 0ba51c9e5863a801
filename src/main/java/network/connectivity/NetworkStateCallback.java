/*
 * A network callback that turns Android connectivity events into calls on the listener held in
 * stateListener.c, computing each value from the stored context and, when one is given, the
 * Network. Available and changed networks produce a string, plus a second value for capability and
 * link changes. A lost network produces the no-argument call, but only when the context-only
 * lookup returns "none".
 */
package network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.sdk.service.Connectivity.d_2;
import com.ironsource.sdk.service.Connectivity.e_2;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context appContext;
    public final e_2 stateListener;

    public NetworkStateCallback(e_2 listener, Context context) {
        this.stateListener = listener;
        this.appContext = context;
    }

    @Override
    public final void onAvailable(Network network) {
        e_2 listener = this.stateListener;
        Context context = this.appContext;
        // With a network, the string comes from that network; with null, it falls back to the
        // context-only lookup, and the second lookup uses com.ironsource.d.a_2.b(context) in place
        // of the network.
        if (network != null) {
            d_2 callback = listener.c;
            String connectionType = com.ironsource.d.a_2.a(network, context);
            // The result of this call is discarded; in both branches it runs before the listener
            // is notified.
            com.ironsource.d.a_2.a(context, network);
            callback.a(connectionType);
            return;
        }
        d_2 callback = listener.c;
        String connectionType = com.ironsource.d.a_2.a(context);
        com.ironsource.d.a_2.a(context, com.ironsource.d.a_2.b(context));
        callback.a(connectionType);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Null networks are ignored here and in onLinkPropertiesChanged, which makes the same
        // two-value call.
        if (network != null) {
            d_2 callback = this.stateListener.c;
            Context context = this.appContext;
            callback.a(com.ironsource.d.a_2.a(network, context), com.ironsource.d.a_2.a(context, network));
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (network != null) {
            d_2 callback = this.stateListener.c;
            Context context = this.appContext;
            callback.a(com.ironsource.d.a_2.a(network, context), com.ironsource.d.a_2.a(context, network));
        }
    }

    @Override
    public final void onLost(Network network) {
        // Losing one network does not notify by itself; the listener hears only when the
        // context-only lookup returns "none", and otherwise nothing happens.
        if (com.ironsource.d.a_2.a(this.appContext).equals("none")) {
            this.stateListener.c.a();
        }
    }
}

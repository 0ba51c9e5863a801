// Stands for the ironSource SDK's connectivity utilities: the active network, its connection type and its data.
package com.ironsource.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {

    private static NetworkCapabilities capabilities(Context context, Network network) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        return manager == null || network == null ? null : manager.getNetworkCapabilities(network);
    }

    /** The connection type of the active network, "none" when there is none. */
    public static String a(Context context) {
        return a(b(context), context);
    }

    public static String a(Network network, Context context) {
        NetworkCapabilities caps = capabilities(context, network);
        if (caps == null) return "none";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? "vpn" : "other";
    }

    /** The network's data: type, bandwidths and whether it is metered. */
    public static JSONObject a(Context context, Network network) {
        JSONObject data = new JSONObject();
        NetworkCapabilities caps = capabilities(context, network);
        try {
            data.put("connectionType", a(network, context));
            if (caps != null) {
                data.put("downKbps", caps.getLinkDownstreamBandwidthKbps());
                data.put("upKbps", caps.getLinkUpstreamBandwidthKbps());
                data.put("metered", !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
            }
        } catch (JSONException ignored) {
        }
        return data;
    }

    public static Network b(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        return manager == null ? null : manager.getActiveNetwork();
    }
}

// Stands for the ironSource SDK's connectivity listener (disconnected, connected with a type, status changed).
package com.ironsource.sdk.service.Connectivity;

import org.json.JSONObject;

public interface d_2 {
    void a();

    void a(String connectionType);

    void a(String connectionType, JSONObject data);
}

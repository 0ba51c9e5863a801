// Stands for the ironSource SDK's network-callback connectivity strategy, holding its listener.
package com.ironsource.sdk.service.Connectivity;

public class e_2 {
    public d_2 c;
}

// Stands for the ironSource SDK's broadcast-receiver connectivity strategy, holding its listener.
package com.ironsource.sdk.service.Connectivity;

public class a_2 {
    public d_2 a;
}

// Stands for the ironSource mediation SDK's bidding-data request of one instance (instance and provider names).
package com.ironsource.mediationsdk.bidding;

public class a_2 {
    public String b;
    public String c;
}

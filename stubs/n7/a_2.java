// Stands for the Facebook SDK cloudbridge (Conversions API) piece AppEventType, as R8 named it.
package n7;

public enum a_2 {
    MOBILE_APP_INSTALL, CUSTOM, OTHER
}

// Stands for the Facebook SDK cloudbridge (Conversions API) piece ConversionsAPISection (b = section key), as R8 named it.
package n7;

public enum m_2 {
    USER_DATA("user_data"),
    APP_DATA("app_data"),
    CUSTOM_DATA("custom_data"),
    CUSTOM_EVENTS("custom_events");

    /** The raw name used in app events and requests. */
    public final String b;

    m_2(String raw) {
        this.b = raw;
    }
}

// Stands for the Facebook SDK cloudbridge (Conversions API) piece DataProcessingParameterName (b = raw key), as R8 named it.
package n7;

public enum d_2 {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    /** The raw name used in app events and requests. */
    public final String b;

    d_2(String raw) {
        this.b = raw;
    }
}

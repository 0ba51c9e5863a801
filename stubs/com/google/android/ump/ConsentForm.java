// Stand-in for Google UMP (User Messaging Platform): ConsentForm's dismissed listener (no form is ever shown).
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {}

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

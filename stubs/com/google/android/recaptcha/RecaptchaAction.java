// Stand-in for the reCAPTCHA SDK: RecaptchaAction, the action a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}

// Stands for Firebase Auth's call wrapped by RecaptchaCallWrapper: v(token) runs it with the reCAPTCHA token.
package recaptcha

fun interface RecaptchaCall {
    fun v(token: String): Any?
}

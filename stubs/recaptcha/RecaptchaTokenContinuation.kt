// Stand-in for Firebase Auth's continuation after the reCAPTCHA-Enterprise config fetch (firebase-auth, not
// served): for the given tenant key it hands the fetched token task on.
package recaptcha

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class RecaptchaTokenContinuation(val owner: Any, val key: String) : Continuation<String?, Task<String?>> {
    override fun then(task: Task<String?>): Task<String?> = task
}

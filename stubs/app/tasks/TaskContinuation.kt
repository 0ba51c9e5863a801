// Stands for Firebase Auth's reCAPTCHA continuation: the token task for an action, kept as it completed.
package app.tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction

class TaskContinuation(val action: RecaptchaAction, val kind: Int) : Continuation<String?, Task<String?>> {
    override fun then(task: Task<String?>): Task<String?> = task
}

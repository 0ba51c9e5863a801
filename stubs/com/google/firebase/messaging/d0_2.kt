// Stands for Firebase Messaging's WithinAppServiceConnection.BindRequest: the intent (a) handed to the service
// and the task source (b) completed when it is done.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class d0_2(@JvmField val a: Intent) {
    @JvmField val b = TaskCompletionSource<Void?>()
}

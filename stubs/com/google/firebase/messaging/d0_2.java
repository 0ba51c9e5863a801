// Stand-in for Firebase Messaging bind request: its task source.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d0_2 {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}

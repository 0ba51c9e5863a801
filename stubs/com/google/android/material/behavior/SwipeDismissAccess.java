// Reads Material's SwipeDismissBehavior swipe direction, which the library keeps package-private, for the
// accessibility dismiss command written outside its package.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}

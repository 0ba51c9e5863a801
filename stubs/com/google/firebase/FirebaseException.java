// Stand-in for firebase-common's com.google.firebase.FirebaseException.
package com.google.firebase;

public class FirebaseException extends Exception {}

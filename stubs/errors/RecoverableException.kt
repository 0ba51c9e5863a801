// Stands for Firebase's recoverable (network) FirebaseException, after which a refresh is retried.
package errors

open class RecoverableException(message: String) : Exception(message)

// Stand-in for Firebase Installations / GMS request model (ignored by its continuation).
package id;

public final class Request {
}

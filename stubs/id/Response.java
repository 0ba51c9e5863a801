// Stand-in for Firebase Installations / GMS response model.
package id;

public final class Response {
}

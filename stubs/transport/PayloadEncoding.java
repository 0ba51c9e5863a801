// Stand-in for Google datatransport's Encoding: the payload encoding's name.
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}

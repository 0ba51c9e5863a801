// Stand-in for OkHttp's Protocol enum, under the name the copied protocol parser uses.
package network;

/**
 * The constants carry no protocol string, so toString gives the constant name, unlike OkHttp,
 * where HTTP_1_1 prints as "http/1.1".
 */
public enum HttpProtocol {
    HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC
}

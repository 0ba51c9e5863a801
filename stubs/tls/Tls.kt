// Stands for OkHttp's TLS pieces: Handshake (the peer's certificates), CertificatePinner (its chain cleaner),
// CertificateChainCleaner and Address (the server's URL).
package tls

import java.net.URI
import java.security.cert.Certificate

class HandshakeInfo(private val certificates: List<Certificate>) {
    fun peerCertificates(): List<Certificate> = certificates
}

/** Trims a peer chain for a host; this stand-in keeps the chain as sent. */
open class ChainCleaner {
    open fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = chain
}

class CertificatePinning(val chainCleaner: ChainCleaner?)

class ServerAddress(val url: URI)

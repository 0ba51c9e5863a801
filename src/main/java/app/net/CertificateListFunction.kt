/*
 * Runs one of three deferred actions chosen by kind. Kind 0 and the default branch pass a peer
 * certificate list and a host name through the chain cleaner of a CertificatePinning. Kind 1
 * forwards a ViewGroup and extra to q_2's f.e and returns Unit.
 */
package app.net

import android.view.ViewGroup
import androidx.fragment.app.q_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import tls.CertificatePinning
import tls.HandshakeInfo
import tls.ServerAddress

/**
 * Deferred action selected by [kind]. The certificate branches run the peer
 * chain through the pinning chain cleaner; the last one also maps the result
 * to X.509 certificates.
 */
class CertificateListFunction(
    val source: Any,
    val argument: Any,
    val extra: Any,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The !! makes a missing chain cleaner throw NullPointerException here, unlike the
                // default branch.
                val cleaner = (source as CertificatePinning).chainCleaner!!
                cleaner.clean((argument as HandshakeInfo).peerCertificates(), (extra as ServerAddress).url.host)
            }
            1 -> {
                (source as q_2).f.e(argument as ViewGroup, extra)
                Unit
            }
            else -> {
                val cleaner = (source as CertificatePinning).chainCleaner
                val peerCertificates = argument as List<Certificate>
                // With no chain cleaner the peer list is returned unchanged. Every entry is then
                // cast, so a non-X.509 certificate throws ClassCastException.
                val trusted = cleaner?.clean(peerCertificates, extra as String) ?: peerCertificates
                trusted.map { certificate -> certificate as X509Certificate }
            }
        }
    }
}

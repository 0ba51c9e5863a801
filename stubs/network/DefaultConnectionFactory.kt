// Stands for the ironSource SDK's default connection factory: the stream of a URL's content over its own connection.
package network

import com.ironsource.sdk.utils.a.a_2
import java.io.InputStream
import java.net.URL

object DefaultConnectionFactory : a_2 {
    override fun a(url: String): InputStream = URL(url).openConnection().getInputStream()
}

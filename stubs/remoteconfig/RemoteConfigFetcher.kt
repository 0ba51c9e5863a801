// Stand-in for Firebase Sessions RemoteSettings: there is no settings server here, so a fetch brings nothing.
package remoteconfig

class RemoteConfigFetcher {
    suspend fun fetchSessionConfig() {}
}

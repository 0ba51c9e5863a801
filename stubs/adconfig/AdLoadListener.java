// Stand-in for an ad SDK's internal ad-load listener (unidentified SDK): told when an ad has loaded.
package adconfig;

public interface AdLoadListener {
    void onAdLoaded();
}

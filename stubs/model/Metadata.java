// Stand-in for ExoPlayer MediaMetadata.
package model;

public final class Metadata {
}

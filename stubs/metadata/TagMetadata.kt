// Stands for ExoPlayer's Metadata as decoded from an ID3 tag: its frames, by id, in order.
package metadata

class TagMetadata(val frames: List<Pair<String, ByteArray>>)

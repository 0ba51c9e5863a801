// Stands for Media3's player-released analytics event (EVENT_PLAYER_RELEASED), carrying its event time.
package playbackevents

import playback.PlaybackAnalyticsCollector

class ReleasedEventCall(val eventTime: PlaybackAnalyticsCollector.EventTime)

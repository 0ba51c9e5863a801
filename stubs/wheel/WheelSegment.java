// Stand-in for rubikstudio's LuckyWheel library: its item class (one segment of the wheel), under the name and
// package the app's callers use.
package wheel;

public class WheelSegment {
    /** Fill colour of the segment (ARGB). */
    public int color;
    /** Label drawn on the segment. */
    public String text;
}

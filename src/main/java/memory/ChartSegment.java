package memory;

/** One segment of the memory chart: its start and end colour and its share (0..1). */
public final class ChartSegment {
    public final int startColor;
    public final int endColor;
    public final float value;

    public ChartSegment(int startColor, int endColor, float value) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.value = value;
    }
}

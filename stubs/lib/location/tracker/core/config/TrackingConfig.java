// Stands in for TrackingConfig of lib.location.tracker: how often fixes are asked for.
package lib.location.tracker.core.config;

public class TrackingConfig {
    /** A fix at most every 10 seconds, after at least 10 metres of movement. */
    public static final TrackingConfig PRESET = new TrackingConfig(10000, 10);

    public final long minTimeMillis;
    public final float minDistanceMeters;

    public TrackingConfig(long minTimeMillis, float minDistanceMeters) {
        this.minTimeMillis = minTimeMillis;
        this.minDistanceMeters = minDistanceMeters;
    }
}

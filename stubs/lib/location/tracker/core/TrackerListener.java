// Stands in for TrackerListener of lib.location.tracker: receives each location fix.
package lib.location.tracker.core;

import android.location.Location;

public interface TrackerListener {
    void onLocation(Location location);
}

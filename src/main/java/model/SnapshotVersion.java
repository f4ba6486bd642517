/*
 * Wraps an Instant; toString prints it in ISO-8601 form, for example
 * SnapshotVersion(1970-01-01T00:00:01Z) for one second after the epoch.
 */
package model;

import java.time.Instant;

/** The time of a snapshot. */
public final class SnapshotVersion {
    public final Instant time;

    public SnapshotVersion(Instant time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SnapshotVersion(" + time + ")";
    }
}

/*
 * Implements Metadata as an immutable holder of one Location. A nested builder collects the
 * location and then produces the instance. Equality and hashing depend only on that location.
 */
package media.capture;

import android.location.Location;

public final class LocationMetadata extends Metadata {
    public final Location location;

    public LocationMetadata(Location location) {
        this.location = location;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Metadata) {
            Metadata that = (Metadata) o;
            // Compares against any Metadata through getLocation, so instances of different
            // subclasses with equal locations count as equal. A null location equals only a null
            // location.
            return (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()));
        }
        return false;
    }

    @Override
    public String toString() {
        return "Metadata{" +
                "location=" + location +
                "}";
    }

    @Override
    public int hashCode() {
        // A null location gives 1 * 1000003 = 1000003; otherwise the result is 1000003 XOR the
        // location's hash.
        int h = 1;
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        return h;
    }

    public static final class LocationMetadataBuilder extends MetadataBuilder {
        public Location location;

        @Override
        public MetadataBuilder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public Metadata build() {
            return new LocationMetadata(location);
        }
    }
}

/*
 * Declares an abstract carrier of an optional capture Location. builder() always returns the
 * location-based builder, whose build() yields a LocationMetadata.
 */
package media.capture;

import android.location.Location;

public abstract class Metadata {

    public abstract Location getLocation();

    public static MetadataBuilder builder() {
        return new LocationMetadata.LocationMetadataBuilder();
    }

    public static abstract class MetadataBuilder {
        public abstract MetadataBuilder setLocation(Location location);

        public abstract Metadata build();
    }
}

/*
 * Immutable pair of latitude and longitude in degrees; the constructor stores them with no range
 * check.
 */
package geo;

/**
 * A place on earth in degrees.
 */
public class GeoPoint {

    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

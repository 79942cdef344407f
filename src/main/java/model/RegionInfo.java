/*
 * Holds a country code and a city name as fixed values.
 */
package model;

public final class RegionInfo {
    public final String countryCode;
    public final String city;

    public RegionInfo(String countryCode, String city) {
        this.countryCode = countryCode;
        this.city = city;
    }
}

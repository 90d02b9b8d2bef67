/*
 * Holds one airport's seven text fields, fixed at construction, plus a favourite flag, its only
 * mutable state. AirportStorage creates the instances from the data file and sets the flag, and
 * the screens read it through the bindings.
 */
package pos.jgeraldo.com.openflightsandroidsample.storage.models;

/**
 * <p>One stored airport. Coordinates are kept as the strings the data file gives.
 */
public class Airport {
    private final String iataCode;
    private final String shortName;
    private final String completeName;
    private final String city;
    private final String countryName;
    /**
     * Never parsed here, so a value such as "51.4706" reaches the screen exactly as the file
     * spells it.
     */
    private final String latitude;
    private final String longitude;
    /**
     * False until AirportStorage applies the saved favourites.
     */
    private boolean favorite;

    public Airport(String iataCode, String shortName, String completeName, String city,
                   String countryName, String latitude, String longitude) {
        this.iataCode = iataCode;
        this.shortName = shortName;
        this.completeName = completeName;
        this.city = city;
        this.countryName = countryName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCompleteName() {
        return completeName;
    }

    public String getCity() {
        return city;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Changes only this object; the change lasts across launches only when
     * AirportStorage.toggleFavorite also saves it in the preferences.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}

/*
 * Loads airports from a raw tab-separated resource into a list cached for the class's lifetime,
 * and tracks favourites as a set of IATA codes in private shared preferences. The first
 * getAirports call fills the cache; every call then copies the saved favourites onto each cached
 * Airport, and getAirport looks airports up through that same path. toggleFavorite saves an edited
 * copy of the set and updates the Airport it is given. All callers get the same list and Airport
 * objects, not copies, so a flag changed on one screen shows on the others once they redraw.
 */
package pos.jgeraldo.com.openflightsandroidsample.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport;

/**
 * <p>The airports of res/raw/airports.txt, one a line with tab-separated fields: IATA code, short
 * name, complete name, city, country name, latitude, longitude. Favourites are the IATA codes kept
 * in the app's preferences.
 */
public final class AirportStorage {
    private static final String PREFERENCES = "favorites";
    private static final String KEY_FAVORITES = "iata_codes";

    /**
     * Null until the first getAirports call, and never reset in this class, so the file is read at
     * most once while the class stays loaded.
     */
    private static List<Airport> sAirports;

    private AirportStorage() {
    }

    /**
     * Reads the data file once, then marks the favourites kept in the preferences.
     */
    public static synchronized List<Airport> getAirports(Context context) {
        if (sAirports == null) {
            sAirports = read(context);
        }
        // Runs on every call, not only after reading, so flags follow whatever the preferences
        // hold at that moment.
        Set<String> favorites = favorites(context);
        for (Airport airport : sAirports) {
            airport.setFavorite(favorites.contains(airport.getIataCode()));
        }
        return sAirports;
    }

    /**
     * Scans the list in order and returns the first match, or null for an unknown code; a null
     * code also gives null, because equals with a null argument returns false.
     */
    public static Airport getAirport(Context context, String iataCode) {
        for (Airport airport : getAirports(context)) {
            if (airport.getIataCode().equals(iataCode)) {
                return airport;
            }
        }
        return null;
    }

    /**
     * Flips the airport's favourite flag and saves it at once.
     */
    public static void toggleFavorite(Context context, Airport airport) {
        // A set returned by getStringSet must not be modified, under the SharedPreferences
        // contract, so a copy is edited and saved instead.
        Set<String> favorites = new HashSet<>(favorites(context));
        // remove returns false only when the code was absent, so a present code is dropped and an
        // absent one is added: with {"GRU"}, toggling GRU gives {} and toggling LHR gives {"GRU",
        // "LHR"}.
        if (!favorites.remove(airport.getIataCode())) {
            favorites.add(airport.getIataCode());
        }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next favorites() read already sees the new set.
        preferences(context).edit().putStringSet(KEY_FAVORITES, favorites).apply();
        // The flag is read back from the saved set rather than negated, so it always matches what
        // was stored.
        airport.setFavorite(favorites.contains(airport.getIataCode()));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Set<String> favorites(Context context) {
        // With nothing saved yet, the empty default lets callers use contains without a null
        // check.
        return preferences(context).getStringSet(KEY_FAVORITES, Collections.<String>emptySet());
    }

    private static List<Airport> read(Context context) {
        List<Airport> airports = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.airports), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // split drops trailing empty strings, so a blank line, or a line whose last field
                // is empty, has fewer than seven fields; the indexing below then throws
                // ArrayIndexOutOfBoundsException, which is not caught.
                String[] fields = line.split("\t");
                airports.add(new Airport(fields[0], fields[1], fields[2], fields[3], fields[4],
                        fields[5], fields[6]));
            }
        } catch (IOException e) {
            // The exception is unchecked, so callers need not declare it; sAirports stays null, so
            // the next getAirports call tries the read again.
            throw new IllegalStateException("Can't read the airports", e);
        }
        return airports;
    }
}

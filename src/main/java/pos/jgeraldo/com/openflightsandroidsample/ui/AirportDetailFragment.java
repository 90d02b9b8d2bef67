/*
 * Inflates its binding, looks up the airport by the IATA code in its arguments, binds it and
 * installs the layout's toolbar as the activity's action bar. The fab's selected state shows the
 * favourite flag, and each click toggles the flag and saves it through AirportStorage.
 */
package pos.jgeraldo.com.openflightsandroidsample.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pos.jgeraldo.com.openflightsandroidsample.databinding.AirportDetailFragmentBinding;
import pos.jgeraldo.com.openflightsandroidsample.storage.AirportStorage;
import pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport;

/**
 * <p>One airport's name and position, with a button that toggles it as a favourite.
 */
public class AirportDetailFragment extends Fragment {
    /**
     * Package-visible, so tests in this package can read its views.
     */
    AirportDetailFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AirportDetailFragmentBinding.inflate(inflater, container, false);
        // Requires arguments carrying the code, as AirportDetailActivity sets them; a code that
        // matches no airport gives null, and the isFavorite call below then throws
        // NullPointerException.
        final Airport airport = AirportStorage.getAirport(getContext(),
                getArguments().getString(AirportDetailActivity.EXTRA_IATA_CODE));
        binding.setAirport(airport);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        binding.fab.setSelected(airport.isFavorite());
        binding.fab.setOnClickListener(view -> {
            // The airport is the instance AirportStorage caches, so the list screen sees the new
            // flag as soon as it redraws its rows.
            AirportStorage.toggleFavorite(view.getContext(), airport);
            // Reads the flag after the toggle, so the fab matches the value just saved.
            view.setSelected(airport.isFavorite());
        });
        return binding.getRoot();
    }
}

/*
 * Shows every cached airport in a RecyclerView built in code, with one data-bound row each, and
 * opens AirportDetailActivity with the row's IATA code when a row is tapped. The adapter holds the
 * same list that AirportStorage caches, so a favourite toggled on the detail screen changes these
 * very objects, and onRestart only has to redraw.
 */
package pos.jgeraldo.com.openflightsandroidsample.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import pos.jgeraldo.com.openflightsandroidsample.databinding.AirportListItemBinding;
import pos.jgeraldo.com.openflightsandroidsample.storage.AirportStorage;
import pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport;

/**
 * <p>The launcher: the stored airports, one row each. Tapping a row opens its details.
 */
public class AirportListActivity extends AppCompatActivity {
    /**
     * Created together with the activity, but its list stays null until onCreate sets it; that
     * happens before the RecyclerView gets the adapter, because getItemCount would throw on a null
     * list.
     */
    private final AirportAdapter adapter = new AirportAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.airports = AirportStorage.getAirports(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    /**
     * Redraws the rows, whose favourite may have changed on the detail screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds every visible row from the shared objects; nothing is fetched again.
        adapter.notifyDataSetChanged();
    }

    /**
     * Static and package-visible, so tests can reach a row's binding through the holder.
     */
    static class AirportViewHolder extends RecyclerView.ViewHolder {
        final AirportListItemBinding binding;

        AirportViewHolder(AirportListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class AirportAdapter extends RecyclerView.Adapter<AirportViewHolder> {
        private List<Airport> airports;

        @Override
        public AirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AirportViewHolder(
                    AirportListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(AirportViewHolder holder, int position) {
            final Airport airport = airports.get(position);
            holder.binding.setAirport(airport);
            // Applies the new airport now, rather than in a later main-thread pass, so the row's
            // views are up to date before the RecyclerView measures and draws them.
            holder.binding.executePendingBindings();
            // The listener captures the airport bound at this moment; when the holder is reused
            // for another row, the next bind replaces the listener.
            holder.itemView.setOnClickListener(view -> startActivity(
                    new Intent(AirportListActivity.this, AirportDetailActivity.class)
                            .putExtra(AirportDetailActivity.EXTRA_IATA_CODE, airport.getIataCode())));
        }

        @Override
        public int getItemCount() {
            return airports.size();
        }
    }
}

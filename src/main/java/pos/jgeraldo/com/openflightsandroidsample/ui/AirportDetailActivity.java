/*
 * Looks up the airport named by the EXTRA_IATA_CODE intent extra and binds it to the activity's
 * own layout. On first creation only, it adds an AirportDetailFragment, which reads the same code
 * from its arguments and finds the airport again on its own.
 */
package pos.jgeraldo.com.openflightsandroidsample.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.databinding.AirportDetailActivityBinding;
import pos.jgeraldo.com.openflightsandroidsample.storage.AirportStorage;

/**
 * <p>Details of the airport whose IATA code the intent names, shown by its fragment.
 */
public class AirportDetailActivity extends AppCompatActivity {
    /**
     * One key serves both the list's intent and the fragment's arguments, because the fragment
     * receives the intent's extras unchanged.
     */
    public static final String EXTRA_IATA_CODE = "iata_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AirportDetailActivityBinding binding = AirportDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing or unknown code binds null.
        binding.setAirport(AirportStorage.getAirport(this, getIntent().getStringExtra(EXTRA_IATA_CODE)));
        // After a restore, the fragment manager re-creates the fragment by itself, so adding
        // another one here would stack a second copy.
        if (savedInstanceState == null) {
            // The fragment takes the intent's extras as its arguments.
            AirportDetailFragment fragment = new AirportDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content_detail, fragment).commit();
        }
    }
}

/*
 * Runs the generated data-binding classes under Robolectric against the app's real resources and
 * airport file. Layouts are inflated through a themed inflater, and each test checks how a binding
 * treats its variables, its views or a missing airport. One further check asks the package manager
 * about a permission the manifest defines.
 */
package pos.jgeraldo.com.openflightsandroidsample.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pos.jgeraldo.com.openflightsandroidsample.BR;
import pos.jgeraldo.com.openflightsandroidsample.Manifest;
import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.storage.AirportStorage;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The themed wrapper lets views that read theme attributes inflate as they do in the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void setVariableTakesOnlyTheAirport() {
        AirportDetailFragmentBinding binding = AirportDetailFragmentBinding.inflate(inflater);

        // A variable id the layout does not declare is refused with false, and BR.airport + 1
        // serves as such an id.
        assertFalse(binding.setVariable(BR.airport + 1, null));
        // Setting the variable only marks bindings as pending, so they are run explicitly on the
        // next line before any text is read.
        assertTrue(binding.setVariable(BR.airport, AirportStorage.getAirport(inflater.getContext(), "LHR")));
        binding.executePendingBindings();
        assertEquals("London Heathrow Airport", binding.tvDetailFragmentAirportName.getText().toString());
    }

    @Test
    public void bindRejectsTheViewOfAnotherLayout() {
        // Inflated with no parent, so the row's root is the view handed to bind.
        View row = inflater.inflate(R.layout.airport_list_item, null);
        try {
            AirportDetailFragmentBinding.bind(row);
            fail();
        } catch (RuntimeException e) {
            // The message names the tag carried by the row's root, which shows the view belongs to
            // a different layout.
            assertEquals("view tag isn't correct on view:layout/airport_list_item_0", e.getMessage());
        }
    }

    @Test
    public void rowWithoutAirportShowsNoImageAndNoMarker() {
        AirportListItemBinding row = AirportListItemBinding.inflate(inflater);
        // No airport was set, so the binding runs with a null variable.
        row.executePendingBindings();

        assertNull(row.ivAirportLocationPreview.getDrawable());
        assertEquals(View.GONE, row.imageView.getVisibility());
    }

    @Test
    public void manifestDeclaresTheMapsPermission() throws PackageManager.NameNotFoundException {
        // getPermissionInfo throws NameNotFoundException for an undeclared permission, so a
        // missing declaration fails the test by that exception rather than by the assertion.
        assertEquals(Manifest.permission.MAPS_RECEIVE, inflater.getContext().getPackageManager()
                .getPermissionInfo(Manifest.permission.MAPS_RECEIVE, 0).name);
    }
}

package pos.jgeraldo.com.openflightsandroidsample.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.databinding.AirportListItemBinding;

@RunWith(RobolectricTestRunner.class)
public class AirportListActivityTest {

    @Test
    public void listShowsTheStoredAirports() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the rows are laid out
        // and bound.
        RecyclerView list = list(Robolectric.buildActivity(AirportListActivity.class).setup().get());
        AirportListItemBinding row = row(list, 0);

        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Guarulhos", row.tvAirportName.getText().toString());
        // Expects the city, country and IATA code joined in one line.
        assertEquals("Sao Paulo, Brazil (GRU)", row.tvAirportCountry.getText().toString());
        assertEquals(View.GONE, row.imageView.getVisibility());
        // Polls up to 100 times, each pass moving the main looper on by 100 ms and then sleeping
        // 50 ms of real time for the background download, which gives up after roughly 5 s of real
        // time and 10 s of looper time.
        for (int i = 0; i < 100 && row.ivAirportLocationPreview.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The map stand-in answers an image of the size that the URL asks for.
        BitmapDrawable preview = (BitmapDrawable) row.ivAirportLocationPreview.getDrawable();
        assertNotNull(preview);
        // A width of 240 means the map URL format asks for an image 240 pixels wide.
        assertEquals(240, preview.getBitmap().getWidth());
    }

    @Test
    public void tappingARowShowsTheAirportsDetails() {
        // Position 3 is LHR in the data file.
        AirportDetailFragment fragment = openDetail(list(Robolectric.buildActivity(AirportListActivity.class).setup().get()), 3);

        assertEquals("London Heathrow Airport", fragment.binding.tvDetailFragmentAirportName.getText().toString());
        // The coordinates appear as the file's raw strings, sign and all.
        assertEquals("Lat 51.4706, Long -0.461941", fragment.binding.tvDetailFragmentAirportPos.getText().toString());
    }

    @Test
    public void fabTogglesTheFavourite() {
        // The controller is kept so this same activity can later be taken through a restart.
        ActivityController<AirportListActivity> launcher = Robolectric.buildActivity(AirportListActivity.class).setup();
        AirportDetailFragment fragment = openDetail(list(launcher.get()), 0);

        fragment.binding.fab.performClick();
        assertTrue(fragment.binding.fab.isSelected());
        // A new list activity reads the cached objects and the saved set, so the first row's
        // marker must already be visible.
        assertEquals(View.VISIBLE, firstMarker(Robolectric.buildActivity(AirportListActivity.class).setup()));
        // The stop and restart steps reach onRestart, whose notifyDataSetChanged rebinds the rows
        // this older activity already shows.
        launcher.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, firstMarker(launcher));

        // A second click removes the favourite again, so the fab is deselected and a new list
        // hides the marker.
        fragment.binding.fab.performClick();
        assertFalse(fragment.binding.fab.isSelected());
        assertEquals(View.GONE, firstMarker(Robolectric.buildActivity(AirportListActivity.class).setup()));
    }

    private static int firstMarker(ActivityController<AirportListActivity> launcher) {
        // Runs the work posted to the main thread, such as rebinds and layout, before the marker
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return row(list(launcher.get()), 0).imageView.getVisibility();
    }

    private static RecyclerView list(AirportListActivity activity) {
        // The activity sets the RecyclerView directly as its content, so it is the first child of
        // the content frame.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static AirportListItemBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // cast then throws on .binding, so only visible positions such as 0 and 3 work.
        return ((AirportListActivity.AirportViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static AirportDetailFragment openDetail(RecyclerView list, int position) {
        row(list, position).getRoot().performClick();
        // Robolectric records the started intent without launching anything, so the detail
        // activity is built from that intent by hand.
        Intent intent = shadowOf((AirportListActivity) list.getContext()).getNextStartedActivity();
        AirportDetailActivity detail = Robolectric.buildActivity(AirportDetailActivity.class, intent).setup().get();
        // The fragment was committed in onCreate, and the transaction has run by the time setup()
        // completes the start step, so it can be found by its container id.
        return (AirportDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.content_detail);
    }
}

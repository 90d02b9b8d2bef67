package pos.jgeraldo.com.openflightsandroidsample.ui.binding;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import pos.jgeraldo.com.openflightsandroidsample.R;

/**
 * <p>Loads images into the views of the bindings.
 */
public class ImageBinding {
    /**
     * Loads the static map of the position into the view. Without a position (no airport) Picasso
     * is given no URL, which cancels the view's pending load and clears it.
     */
    public static void setImageUrl(ImageView view, String latitude, String longitude) {
        String url = latitude == null || longitude == null ? null
                : view.getResources().getString(R.string.static_map_url_format, latitude, longitude);
        Picasso.with(view.getContext()).load(url).into(view);
    }
}

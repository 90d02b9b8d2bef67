/*
 * Binds one airport row in a card, which shows the short name, a label built from city, country
 * and IATA code, a location preview image and a favorite icon shown only for favorites. setAirport
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2; the
 * constructor calls invalidateAll, so a new row binds once. executeBindings takes and clears the
 * flags under the instance lock, reads every field from the current airport and then writes all
 * four view properties together.
 */
package pos.jgeraldo.com.openflightsandroidsample.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import pos.jgeraldo.com.openflightsandroidsample.BR;
import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport;

public class AirportListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
      // constraintLayout has an id but no expression, so it takes slot 5, after the root and the
      // four bound views.
      sViewsWithIds.put(R.id.constraintLayout, 5);
  }


  // views
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView ivAirportLocationPreview;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  public final TextView tvAirportCountry;
  @NonNull
  public final TextView tvAirportName;

  // variables
  @Nullable
  private Airport mAirport;

  /**
   * Starts with all bits set, so a pass is pending from the moment the binding exists.
   */
  private long mDirtyFlags = -1L;

  public AirportListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The slots are 0 for the card root, 1 the country text, 2 the name text, 3 the preview image,
    // 4 the favorite icon and 5 the inner layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.constraintLayout = (ConstraintLayout) bindings[5];
    this.imageView = (ImageView) bindings[4];
    this.imageView.setTag(null);
    this.ivAirportLocationPreview = (ImageView) bindings[3];
    this.ivAirportLocationPreview.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAirportCountry = (TextView) bindings[1];
    this.tvAirportCountry.setTag(null);
    this.tvAirportName = (TextView) bindings[2];
    this.tvAirportName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.airport == variableId) {
            setAirport((Airport) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setAirport(@Nullable Airport airport) {
    this.mAirport = airport;
    synchronized(this) {
        // Bit 0x1 marks the airport as changed and sits beside any 0x2 bit that is already
        // pending.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.airport);
    super.requestRebind();
  }

  @Nullable
  public Airport getAirport() {
    return mAirport;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps a concurrent setAirport from being lost,
    // because its bit lands in the cleared field and schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String airportCountryName = null;
    java.lang.String airportCity = null;
    java.lang.String airportLongitude = null;
    java.lang.String airportShortName = null;
    int imageViewVisibility = 0;
    java.lang.String airportIataCode = null;
    java.lang.String airportLatitude = null;
    java.lang.String countryLabel = null;
    pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport airport = mAirport;
    // Stays false when the airport is null, which hides the favorite icon.
    boolean airportIsFavorite = false;

    // The mask 0x3 matches a changed airport (0x1) or a full invalidation (0x2). With flags at 0x2
    // after construction, 0x2 & 0x3 is 2, so the row is built.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null airport leaves every string null; the country label is still formatted from
            // those nulls, and the preview gets null coordinates.
            if (airport != null) {
                // read airport.countryName
                airportCountryName = airport.getCountryName();
                // read airport.city
                airportCity = airport.getCity();
                // read airport.longitude
                airportLongitude = airport.getLongitude();
                // read airport.shortName
                airportShortName = airport.getShortName();
                // read airport.iataCode
                airportIataCode = airport.getIataCode();
                // read airport.isFavorite
                airportIsFavorite = airport.isFavorite();
                // read airport.latitude
                airportLatitude = airport.getLatitude();
            }


            // Records in the local copy only which branch the favorite test took, 0x8 for a
            // favorite and 0x4 otherwise; mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(airportIsFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/airport_country_label_format
                countryLabel = java.lang.String.format(tvAirportCountry.getResources().getString(R.string.airport_country_label_format), airportCity, airportCountryName, airportIataCode);
            // read airport.isFavorite ? View.VISIBLE : View.GONE
            imageViewVisibility = ((airportIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The views are written here only in the same case in which their values were computed above.
    if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE frees the icon's space in the row when the airport is not
            // a favorite.
            this.imageView.setVisibility(imageViewVisibility);
            // The preview goes through the app's ImageBinding adapter, which receives the latitude
            // first and the longitude second, both as strings.
            pos.jgeraldo.com.openflightsandroidsample.ui.binding.ImageBinding.setImageUrl(this.ivAirportLocationPreview, airportLatitude, airportLongitude);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirportCountry, countryLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirportName, airportShortName);
    }
  }
  @NonNull
  public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil and can attach to root, whereas the inflate overloads below
    // inflate the view detached and call bind directly.
    return (AirportListItemBinding)DataBindingUtil.inflate(inflater, R.layout.airport_list_item,
      root, attachToRoot, bindingComponent);
  }

    @NonNull
  public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.airport_list_item, null, false), bindingComponent);
  }

    @NonNull
  public static AirportListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag; any other view is rejected with a
    // RuntimeException naming the tag it has.
    if (!"layout/airport_list_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AirportListItemBinding(bindingComponent, view);
  }
}

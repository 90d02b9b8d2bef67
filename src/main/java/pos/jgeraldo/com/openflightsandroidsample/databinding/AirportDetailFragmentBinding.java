/*
 * Binds the airport detail fragment layout to an Airport and shows its complete name and a
 * formatted position in two TextViews. setAirport stores the value, sets dirty bit 0x1, notifies
 * listeners and asks for a rebind, while invalidateAll sets bit 0x2 instead. mDirtyFlags is shared
 * state guarded by the instance lock: executeBindings takes and clears it in one step, then
 * rereads mAirport and writes both texts when either bit is set. The toolbar, origin text and
 * floating button are only mapped so callers can reach them.
 */
package pos.jgeraldo.com.openflightsandroidsample.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pos.jgeraldo.com.openflightsandroidsample.BR;
import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport;

public class AirportDetailFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
  static {
      // These views have an id but no binding expression, and they take the array slots after the
      // root (0) and the two bound texts (1 and 2).
      sViewsWithIds.put(R.id.toolbar, 3);
      sViewsWithIds.put(R.id.tvDetailFragmentAirportFrom, 4);
      sViewsWithIds.put(R.id.fab, 5);
  }


  // views
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvDetailFragmentAirportFrom;
  @NonNull
  public final TextView tvDetailFragmentAirportName;
  @NonNull
  public final TextView tvDetailFragmentAirportPos;

  // variables
  @Nullable
  private Airport mAirport;

  /**
   * Starts with all bits set, so a pass is pending before anything is bound.
   */
  private long mDirtyFlags = -1L;

  public AirportDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has six slots: 0 is the root, 1 the name text, 2 the position text, 3 the toolbar,
    // 4 the origin text and 5 the floating button.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.fab = (FloatingActionButton) bindings[5];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar = (Toolbar) bindings[3];
    this.tvDetailFragmentAirportFrom = (TextView) bindings[4];
    this.tvDetailFragmentAirportName = (TextView) bindings[1];
    this.tvDetailFragmentAirportName.setTag(null);
    this.tvDetailFragmentAirportPos = (TextView) bindings[2];
    this.tvDetailFragmentAirportPos.setTag(null);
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
        // Bit 0x1 marks the airport as changed; the OR keeps an invalidate-all bit that is already
        // set.
        mDirtyFlags |= 0x1L;
    }
    // Property listeners registered on this binding hear of the change before the views are
    // refreshed.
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
    // Copying and clearing in one locked step means that a setAirport arriving during this pass
    // sets its bit again and gets a pass of its own instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String airportLatitude = null;
    java.lang.String airportCompleteName = null;
    java.lang.String airportLongitude = null;
    java.lang.String positionLabel = null;
    pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport airport = mAirport;

    // The mask 0x3 covers the airport bit (0x1) and the invalidate-all bit (0x2). After setAirport
    // the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null airport the three strings stay null, yet the position format is still
            // applied, using the view's resources and those null coordinates.
            if (airport != null) {
                // read airport.latitude
                airportLatitude = airport.getLatitude();
                // read airport.completeName
                airportCompleteName = airport.getCompleteName();
                // read airport.longitude
                airportLongitude = airport.getLongitude();
            }


                // read @string/airport_position_label_format
                positionLabel = java.lang.String.format(tvDetailFragmentAirportPos.getResources().getString(R.string.airport_position_label_format), airportLatitude, airportLongitude);
    }
    // This uses the same mask as above, so the views are written exactly when their values were
    // just computed.
    if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives null here when no airport is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailFragmentAirportName, airportCompleteName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailFragmentAirportPos, positionLabel);
    }
  }
  @NonNull
  public static AirportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AirportDetailFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.airport_detail_fragment,
      root, attachToRoot, bindingComponent);
  }

    @NonNull
  public static AirportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.airport_detail_fragment, null, false), bindingComponent);
  }

    @NonNull
  public static AirportDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of this layout carries the tag checked here; a view from any other layout is
    // rejected with a RuntimeException naming the tag it has.
    if (!"layout/airport_detail_fragment_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AirportDetailFragmentBinding(bindingComponent, view);
  }
}

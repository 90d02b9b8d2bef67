/*
 * Binds the airport detail activity layout to an Airport variable, and the root FrameLayout is its
 * only mapped view. Every static inflate and bind method ends in the constructor, which maps the
 * view, clears its tag and calls invalidateAll to schedule a first pass. The airport is held, but
 * no view reads it, so executeBindings only resets the dirty flags it takes under the instance
 * lock.
 */
package pos.jgeraldo.com.openflightsandroidsample.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pos.jgeraldo.com.openflightsandroidsample.BR;
import pos.jgeraldo.com.openflightsandroidsample.R;
import pos.jgeraldo.com.openflightsandroidsample.storage.models.Airport;

public class AirportDetailActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sViewsWithIds =  null;

  // views
  @NonNull
  public final FrameLayout contentDetail;

  // variables
  @Nullable
  private Airport mAirport;

  /**
   * Starts as -1L with every bit set, so hasPendingBindings reports work even before the
   * constructor's invalidateAll narrows it to 2L.
   */
  private long mDirtyFlags = -1L;

  public AirportDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for an array of one slot, and index 0 is the root FrameLayout, located through its
    // layout tag.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.contentDetail = (FrameLayout) bindings[0];
    // The tag used to find the view is cleared once the view has been mapped, which leaves it free
    // for other uses.
    this.contentDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 2L is the invalidate-all bit; any nonzero value keeps hasPendingBindings true until
        // executeBindings resets it to 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for any id other than BR.airport, so the caller learns this layout has no such
   * variable; a value of the wrong type fails in the cast with a ClassCastException.
   */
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

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested, since no view in
   * this layout reads the airport.
   */
  public void setAirport(@Nullable Airport airport) {
    this.mAirport = airport;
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
    // Nothing is shown, so the pass only clears the flags under the lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static AirportDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AirportDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.airport_detail_activity,
      root, attachToRoot, bindingComponent);
  }

    @NonNull
  public static AirportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.airport_detail_activity, null, false), bindingComponent);
  }

    @NonNull
  public static AirportDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AirportDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not inflated from this layout, checked by the tag the layout gives its
    // root; a null tag also fails, since equals then returns false.
    if (!"layout/airport_detail_activity_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AirportDetailActivityBinding(bindingComponent, view);
  }
}

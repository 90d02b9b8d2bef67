package pos.jgeraldo.com.openflightsandroidsample;

/**
 * <p>Ids of the bindable variables used by the generated data binding classes.
 */
public class BR {
    /**
     * Id 0 means every bindable property at once, so the named ids must never use 0.
     */
    public static final int _all = 0;

    /**
     * Id of the airport variable bound in the airport layouts.
     */
    public static final int airport = 1;
}

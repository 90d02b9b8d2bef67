package pos.jgeraldo.com.openflightsandroidsample;

/**
 * <p>Permissions declared by the app.
 */
public final class Manifest {
    /**
     * The lowercase nested name lets callers write Manifest.permission.MAPS_RECEIVE.
     */
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.example.permission.MAPS_RECEIVE";
    }
}

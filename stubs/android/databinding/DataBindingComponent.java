// Stand-in for the data-binding runtime, which no registry reachable here serves.
package android.databinding;

/**
 * Supplies binding adapters to the bindings. The app's bindings need none, so it has no members.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates for the app. The app declares
 * no instance binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}

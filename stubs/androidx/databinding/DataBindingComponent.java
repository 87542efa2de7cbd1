package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
 * generates for an app (databinding-runtime is not served). The app has no binding adapters, so
 * it declares nothing.
 */
public interface DataBindingComponent {
}

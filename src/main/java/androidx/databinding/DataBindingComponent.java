package androidx.databinding;

/**
 * What the data binding compiler generates for the app module: one getter per binding adapter that
 * is an instance method. The app's adapters (ViewAdapter.onClickCommand, TextViewBindingAdapter) are
 * all static, so the component has no getters.
 */
public interface DataBindingComponent {
}

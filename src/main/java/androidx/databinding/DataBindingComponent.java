package androidx.databinding;

/** The app's binding component: every binding adapter of the app is static, so it asks for nothing. */
public interface DataBindingComponent {
}

// A small replacement for the data-binding runtime (androidx.databinding:databinding-runtime), which
// is not served. The binding compiler would generate this interface; the app's adapters are all
// static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

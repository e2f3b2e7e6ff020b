// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:
// databinding-runtime, which the registry doesn't serve). The app's binding adapters are all
// static, so the component declares nothing; it is handed on to the bindings as it comes.
package androidx.databinding;

public interface DataBindingComponent {
}

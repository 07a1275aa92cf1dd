/* Stand-in for the data binding runtime (not served): the component the generated code passes on. */
package androidx.databinding;

public interface DataBindingComponent {
}

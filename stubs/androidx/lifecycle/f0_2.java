// Stand-in for androidx.lifecycle.LifecycleOwner, handing on to it.
package androidx.lifecycle;

public interface f0_2 extends LifecycleOwner {
}

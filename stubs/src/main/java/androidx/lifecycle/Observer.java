// Stand-in for AndroidX Lifecycle (androidx.lifecycle): only the members this project calls.
package androidx.lifecycle;

public interface Observer<T> {
    void f(T value);
}

// Stand-in for AndroidX Lifecycle (androidx.lifecycle): only the members this project calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Holds a value and hands each new value to its observers, on the caller's thread. */
public class LiveData<T> {
    private final List<Observer<T>> observers = new ArrayList<>();
    private T value;

    public void observeForever(Observer<T> observer) {
        observers.add(observer);
        if (value != null) observer.f(value);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<T> observer : new ArrayList<>(observers)) observer.f(value);
    }
}

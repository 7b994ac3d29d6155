// Stand-in for AndroidX Fragment (androidx.fragment.app): only the members this project calls.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    /** The activity this fragment is attached to. */
    public final FragmentActivity u() {
        return (FragmentActivity) getActivity();
    }
}

// Stand-in for AndroidX Fragment (androidx.fragment.app): only the members this project calls.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /** Goes back: pops the fragment back stack, or finishes the activity when it is empty. */
    public void W() {
        if (!getFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }
}

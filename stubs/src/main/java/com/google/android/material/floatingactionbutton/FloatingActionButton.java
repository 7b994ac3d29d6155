// Stand-in for Material Components (com.google.android.material): only the members this project calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while the button is shown. */
    public boolean k() {
        return getVisibility() == VISIBLE;
    }
}

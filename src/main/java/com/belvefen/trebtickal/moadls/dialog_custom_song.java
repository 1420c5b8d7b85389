/*
 * Builds a themed dialog from a layout resource. The three- and six-argument constructors fill in
 * defaults (centred gravity, then pop_anim_style) and pass everything on to the seven-argument
 * one. That constructor sets the content, makes the window span the full width with wrapped
 * height, places it by gravity and applies the window animation.
 */
package com.belvefen.trebtickal.moadls;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belvefen.trebtickal.R;

public class dialog_custom_song extends Dialog {

    public dialog_custom_song(Context context, int view, int style) {
        this(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, view, style, Gravity.CENTER);
    }

    // width and height are not applied; the dialog always fills the width and wraps its content
    public dialog_custom_song(Context context, int width, int height, int view, int style, int gravity, int anim) {
        super(context, style);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = gravity;
        // Changes made to the attributes object take effect on the window only once they are
        // written back here.
        window.setAttributes(layoutParams);
        window.setWindowAnimations(anim);
    }

    public dialog_custom_song(Context context, int width, int height, int view, int style, int gravity) {
        this(context, width, height, view, style, gravity, R.style.pop_anim_style);
    }
}

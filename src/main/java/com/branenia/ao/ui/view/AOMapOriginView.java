/*
 * A compound view that inflates the map origin layout into itself and exposes its single button
 * through getButtonOrigin, so the owner can set its behavior. Each constructor calls initView, so
 * the button is ready right after construction.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.branenia.ao.R;

public class AOMapOriginView extends LinearLayout {
    private ImageButton buttonOrigin;

    public AOMapOriginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public AOMapOriginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AOMapOriginView(Context context) {
        super(context);
        initView(context);
    }

    public ImageButton getButtonOrigin() {
        return buttonOrigin;
    }

    /**
     * A layout lacking btn_origin would leave the getter returning null.
     */
    private View initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_map_origin, this, true);
        buttonOrigin = view.findViewById(R.id.btn_origin);

        return view;
    }
}

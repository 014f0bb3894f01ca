/*
 * A compound view that inflates the map navigation layout into itself and exposes its car, walk
 * and open-in-app buttons through getters. The owner attaches its own click handlers through those
 * getters. Every constructor runs initView, so the button references are set once construction
 * returns.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.branenia.ao.R;

public class AOMapNavigationView extends LinearLayout {
    private ImageButton buttonCar;
    private ImageButton buttonWalk;
    private ImageButton buttonOpenMapApp;

    public AOMapNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public AOMapNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AOMapNavigationView(Context context) {
        super(context);
        initView(context);
    }

    public ImageButton getButtonCar() {
        return buttonCar;
    }

    public ImageButton getButtonWalk() {
        return buttonWalk;
    }

    public ImageButton getButtonOpenMapApp() {
        return buttonOpenMapApp;
    }

    /**
     * With attachToRoot set to true, the inflated children are added to this LinearLayout, and the
     * returned view is this layout itself. findViewById therefore searches its own children; the
     * constructors ignore the return value.
     */
    private View initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_map_navigation, this, true);

        buttonCar = view.findViewById(R.id.btn_car);
        buttonWalk = view.findViewById(R.id.btn_walk);
        buttonOpenMapApp = view.findViewById(R.id.btn_open_in_app);

        return view;
    }
}

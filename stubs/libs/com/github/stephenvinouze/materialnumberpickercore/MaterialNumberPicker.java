// Small working version of the unserved MaterialNumberPicker: the platform NumberPicker with the
// library's range attributes (npMinValue, npMaxValue, npDefaultValue).
package com.github.stephenvinouze.materialnumberpickercore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.branenia.ao.R;

public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only the range and default-value attributes are read here, so the library's styling
     * attributes, such as text color, text size and separator color, have no effect in this stub.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialNumberPicker);
        setMinValue(a.getInt(R.styleable.MaterialNumberPicker_npMinValue, getMinValue()));
        setMaxValue(a.getInt(R.styleable.MaterialNumberPicker_npMaxValue, getMaxValue()));
        setValue(a.getInt(R.styleable.MaterialNumberPicker_npDefaultValue, getMinValue()));
        a.recycle();
    }
}

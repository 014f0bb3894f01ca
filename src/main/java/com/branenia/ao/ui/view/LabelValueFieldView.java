/*
 * A compound view that inflates a label and a value TextView into itself. When constructed from
 * XML, it fills their text and colors from the label_value_field attributes. Callers then read or
 * replace the value, recolor either part by color resource, or give both parts equal layout
 * weight.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.branenia.ao.R;

public class LabelValueFieldView extends LinearLayout {

    TextView labelField;
    TextView valueField;

    /**
     * Constructor for use from code: with no attributes, both texts and colors stay as the layout
     * defines them.
     */
    public LabelValueFieldView(Context context) {
        super(context);
        initView(context);
    }

    public LabelValueFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, because initAttrs writes into the two TextViews it looks up.
        initView(context);
        initAttrs(attrs, context);
    }

    public LabelValueFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(attrs, context);
    }

    private View initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_label_value, this, true);

        labelField = v.findViewById(R.id.label);
        valueField = v.findViewById(R.id.value);

        return v;
    }

    private void initAttrs(AttributeSet attrs, Context context) {
        if (attrs != null) {
            // No default style attribute or resource is passed, so only the XML attributes and the
            // theme supply values.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.label_value_field, 0, 0);

            try {
                // Indices within R.styleable.label_value_field
                String label = a.getString(0);
                // The indices used are fixed: 0 is the label, 1 the label color, 2 the value and 3
                // the value color.
                String value = a.getString(2);
                // Each color is applied only when its attribute is present; otherwise the layout's
                // color is kept.
                ColorStateList valueColor = a.getColorStateList(3);
                if (valueColor != null) {
                    valueField.setTextColor(valueColor);
                }
                ColorStateList labelColor = a.getColorStateList(1);
                if (labelColor != null) {
                    labelField.setTextColor(labelColor);
                }

                // A colon is always appended, so a label attribute of "Name" shows as "Name:"; if
                // the attribute is absent, getString returns null and %s prints it as null.
                labelField.setText(String.format("%s:", label));
                valueField.setText(value);
            } finally {
                // Recycling in finally returns the TypedArray even if a setter above throws.
                a.recycle();
            }
        }
    }

    public String getValue() {
        return valueField.getText().toString();
    }

    public void setValue(String value) {
        valueField.setText(value);
    }

    /**
     * When stretched, both views get weight 1.0, so a LinearLayout parent splits its spare space
     * evenly between them. One LayoutParams instance is shared by both views.
     */
    public void setStretched(boolean isStretched) {
        LinearLayout.LayoutParams lp;
        if (isStretched) {
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        } else {
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        labelField.setLayoutParams(lp);
        valueField.setLayoutParams(lp);
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat resolves it against the view's
     * context.
     */
    public void setLabelColor(int colorRes) {
        labelField.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setValueColor(int colorRes) {
        valueField.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}

/*
 * Compound view that puts an ExpandableTextView above a toggle row holding an arrow and a
 * more/less label. It inflates ao_expandable_view into itself and reads the text and
 * not_expanded_lines attributes from XML. The toggle row is wired to a Listener that shares the
 * arrow, text and label views. The arrow's tag stores the drawable id currently shown, and
 * Listener uses it as the expanded or collapsed state.
 */
package com.branenia.ao.ui.view.expandablete;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.branenia.ao.R;

public class AOExpandableView extends RelativeLayout {
    ExpandableTextView expandableTextView;
    LinearLayout toggleLayout;
    ImageView arrowImage;
    TextView moreLessDetailsTextView;

    /**
     * Both indices point into the attribute array built in init, in the order text then
     * not_expanded_lines. If that array is reordered, these must change with it.
     */
    int textIndex = 0;
    int linesIndex = 1;

    public AOExpandableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);

    }

    private void init(Context context, AttributeSet attributeSet) {
        // Inflation must come first, because initComponents looks up the inflated children.
        inflate(context, R.layout.ao_expandable_view, this);
        initComponents();

        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.text,
                R.attr.not_expanded_lines});
        CharSequence text = styledAttributes.getText(textIndex);
        // If the attribute is absent, the text view's current maxLines is kept, so the layout's
        // own value wins.
        Integer numLines = styledAttributes.getInteger(linesIndex, expandableTextView.getMaxLines());

        // Values are already copied into locals, so the TypedArray can be recycled before they are
        // applied.
        styledAttributes.recycle();

        setExpandableText(text);
        setLinesToExpand(numLines);
    }

    private void initComponents() {
        toggleLayout = findViewById(R.id.layout_toggle);
        expandableTextView = findViewById(R.id.expandableTextView);
        arrowImage = findViewById(R.id.image_toggle);
        // The tag holds the id of the arrow drawable currently shown
        arrowImage.setTag(R.drawable.ic_arrow_down);
        moreLessDetailsTextView = findViewById(R.id.more_less_details);
        initClickListener(arrowImage, expandableTextView, moreLessDetailsTextView);
    }

    private void initClickListener(ImageView arrowImage, ExpandableTextView expandableTextView,
                                   TextView moreLessDetailsTextView) {
        // The whole toggle row responds to taps, not only the arrow.
        toggleLayout.setOnClickListener(new Listener(arrowImage, expandableTextView, moreLessDetailsTextView));
    }

    public CharSequence getExpandableText() {
        return expandableTextView.getText();
    }

    public void setExpandableText(CharSequence expandableText) {
        expandableTextView.setText(expandableText);
    }

    public Integer getLinesToExpand() {
        return expandableTextView.getMaxLines();
    }

    /**
     * The collapsed line count is applied through setMaxLines.
     */
    public void setLinesToExpand(Integer linesToExpand) {
        expandableTextView.setMaxLines(linesToExpand);
    }

}

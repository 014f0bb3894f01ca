/*
 * Toggles an ExpandableTextView between expanded and collapsed. The arrow ImageView's tag, which
 * holds a drawable id, serves as the only state. Each click changes four things together: the
 * arrow image, the tag, the text's expansion and the more/less label. If they were updated
 * separately, the next click would read the wrong state.
 */
package com.branenia.ao.ui.view.expandablete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.branenia.ao.R;

public class Listener implements View.OnClickListener {
    private ImageView imageView;
    private ExpandableTextView expandableTextView;
    private TextView moreLessDetailsTextView;

    public Listener(ImageView imageView, ExpandableTextView expandableTextView, TextView moreLessDetailsTextView) {
        this.imageView = imageView;
        this.expandableTextView = expandableTextView;
        this.moreLessDetailsTextView = moreLessDetailsTextView;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    /**
     * The setters swap the views used by later clicks. A replacement image view needs an Integer
     * drawable id in its tag.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ExpandableTextView getExpandableTextView() {
        return this.expandableTextView;
    }

    public void setExpandableTextView(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }

    public TextView getMoreLessDetailsTextView() {
        return this.moreLessDetailsTextView;
    }

    public void setMoreLessDetailsTextView(TextView moreLessDetailsTextView) {
        this.moreLessDetailsTextView = moreLessDetailsTextView;
    }

    /**
     * Relies on the tag holding an Integer, as AOExpandableView sets it before the first click.
     */
    private int getDrawableId(ImageView iv) {
        return (Integer) iv.getTag();
    }

    @Override
    public void onClick(View view) {
        // A down arrow means the text is collapsed, so it expands. Any other tag value is treated
        // as expanded and collapses.
        if (getDrawableId(imageView) == R.drawable.ic_arrow_down) {
            imageView.setImageResource(R.drawable.ic_arrow_up);
            // The tag is updated together with the image because the ImageView cannot report which
            // resource it shows, and the next click reads only the tag.
            imageView.setTag(R.drawable.ic_arrow_up);
            expandableTextView.expand();
            moreLessDetailsTextView.setText(R.string.less_details);
        } else {
            imageView.setImageResource(R.drawable.ic_arrow_down);
            imageView.setTag(R.drawable.ic_arrow_down);
            expandableTextView.collapse();
            moreLessDetailsTextView.setText(R.string.more_details);
        }
    }
}

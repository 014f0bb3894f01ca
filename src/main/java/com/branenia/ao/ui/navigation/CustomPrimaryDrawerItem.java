/*
 * A drawer entry that builds on the library's primary item but reports its own layout and view
 * type. On each bind it first lets the superclass fill the standard content, then paints an
 * optional background color and looks up its extra views. Those views are either two extra icons
 * or a drop container with up and down arrows. setDropIcon runs last and picks an arrow from
 * whether the item has sub-items and is expanded. The withBackground builders only store a
 * ColorHolder, which takes effect at the next bind.
 */
package com.branenia.ao.ui.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branenia.ao.R;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialize.holder.ColorHolder;

import java.util.List;

public class CustomPrimaryDrawerItem extends PrimaryDrawerItem {


    protected StringHolder mBadge;

    protected BadgeStyle mBadgeStyle = new BadgeStyle();

    /**
     * Null until one of the builders is called; while it stays null, bindView leaves the row's
     * background as the layout defines it.
     */
    private ColorHolder background;

    //The background color of the item based on a color
    public CustomPrimaryDrawerItem withBackgroundColor(int backgroundColor) {
        this.background = ColorHolder.fromColor(backgroundColor);
        return this;
    }

    //The background color of the item based on a color res
    public CustomPrimaryDrawerItem withBackgroundRes(int backgroundRes) {
        this.background = ColorHolder.fromColorRes(backgroundRes);
        return this;
    }


    /**
     * Returning the library's secondary item id means view recycling treats these rows as sharing
     * a type with any item that returns the same id.
     */
    @Override
    public int getType() {
        return R.id.material_drawer_item_secondary;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_custom_layout;
    }



    /**
     * These views are assigned by bindView from the row being bound, and setDropIcon reads them,
     * so it must run only after that lookup.
     */
    ImageView dropUp;
    ImageView dropDown;
    LinearLayout drop;
    @Override
    public void bindView(AbstractBadgeableDrawerItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder,payloads);

        if (this.background != null) {
            this.background.applyToBackground(viewHolder.itemView);
        }


        img1 = (ImageView) viewHolder.itemView.findViewById(R.id.facebook_drawer_icon);
        img2 = (ImageView) viewHolder.itemView.findViewById(R.id.twitter_drawer_icon);

        dropUp = (ImageView) viewHolder.itemView.findViewById(R.id.iv_drawer_dropup);
        dropDown = (ImageView) viewHolder.itemView.findViewById(R.id.iv_drawer_dropdown);
        drop = (LinearLayout) viewHolder.itemView.findViewById(R.id.ll_drawer_drop);

        // The item whose identifier is 5 shows both extra icons and hides the drop container.
        // setDropIcon, which runs after this, turns the container back on if that item has
        // sub-items.
        if (getIdentifier() == 5){
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            drop.setVisibility(View.GONE);
        } else {
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
        }

        setDropIcon();
    }

    private void setDropIcon(){


        // Skips everything when the bound layout has no ll_drawer_drop view, so the arrows are
        // then left as inflated.
        if (drop!= null){

            // Any non-null sub-item list, even an empty one, counts as expandable here and shows
            // the arrows.
            if (getSubItems() != null) {
                drop.setVisibility(View.VISIBLE);
                // Exactly one arrow is visible: up while expanded, down while collapsed.
                if (isExpanded()) {
                    dropUp.setVisibility(View.VISIBLE);
                    dropDown.setVisibility(View.GONE);
                } else {
                    dropUp.setVisibility(View.GONE);
                    dropDown.setVisibility(View.VISIBLE);
                }
            } else {
                drop.setVisibility(View.GONE);
            }
        }

    }

    ImageView img1;
    ImageView img2;

}

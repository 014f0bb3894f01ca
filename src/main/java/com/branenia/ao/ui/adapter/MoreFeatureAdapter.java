/*
 * Shows a fixed list of extra features defined in resource arrays, one row per title, as an
 * accordion in which at most one row shows its help description at a time. Tapping either info
 * icon toggles that row and rebinds it together with the previously expanded row, so the old row
 * collapses. Tapping a row body opens one of three fragments through MainActivity's navigator,
 * chosen by position.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.databinding.MoreFeatureChildViewBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.alert.RoadsideAssistanceFragment;
import com.branenia.ao.ui.fragment.chatRoom.ChatRoomHomeFragment;
import com.branenia.ao.ui.fragment.locate_friends.LocateFriendsFragment;

public class MoreFeatureAdapter extends RecyclerView.Adapter<MoreFeatureAdapter.ViewHolder> {
    private Context context;
    private String[] titleArray;
    private TypedArray icon;
    private TypedArray background;
    private String[] helpDesArray;
    /**
     * Position of the expanded row, or -1 when every row is collapsed.
     */
    private int mExpandedPosition = -1;
    /**
     * Last position bound as expanded, used by the click handlers to rebind that row so it
     * collapses. It starts at 0, so the first toggle also rebinds row 0.
     */
    private int previousExpandedPosition;


    public MoreFeatureAdapter(Context context) {
        this.context = context;
        // Titles set the item count. Icons, backgrounds and descriptions are read at the same
        // position, so each array needs at least as many entries as the titles.
        titleArray = context.getResources().getStringArray(R.array.more_features_title);
        icon = context.getResources().obtainTypedArray(R.array.more_features_icon);
        background = context.getResources().obtainTypedArray(R.array.more_features_background);
        helpDesArray = context.getResources().getStringArray(R.array.more_features_title_help_description);
    }

    @NonNull
    @Override
    public MoreFeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreFeatureAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.more_feature_child_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MoreFeatureAdapter.ViewHolder holder, int position) {
        // The listeners below capture this value at bind time. They stay correct because every
        // toggle rebinds the affected rows.
        final boolean isExpanded = position == mExpandedPosition;
        if (isExpanded) {
            previousExpandedPosition = position;
            holder.binding.icInfo.setVisibility(View.GONE);
            holder.binding.icInfoFilled.setVisibility(View.VISIBLE);
            holder.binding.tvDescription.setVisibility(View.VISIBLE);
            holder.binding.mainContainer.setBackground(context.getResources().getDrawable(R.drawable.more_features_gradient_drawable));
        } else {
            holder.binding.tvDescription.setVisibility(View.GONE);
            holder.binding.icInfo.setVisibility(View.VISIBLE);
            holder.binding.icInfoFilled.setVisibility(View.GONE);
            holder.binding.mainContainer.setBackgroundColor(context.getResources().getColor(R.color.more_features_background));
        }
        holder.itemView.setActivated(isExpanded);
        // Text, icons and listeners are set only for positions that have a title.
        if (titleArray.length > position) {
            holder.binding.moreFeatureName.setText(titleArray[position]);
            // Falls back to -1 when the typed array has no resource at this index.
            holder.binding.moreFeatureIcon.setImageResource(icon.getResourceId(position, -1));
            holder.binding.cornerBack.setImageResource(background.getResourceId(position, -1));
            holder.binding.tvDescription.setText(helpDesArray[position]);

            holder.binding.icInfo.setOnClickListener(onClickInfo -> {
                // For example, if row 1 is expanded and row 2's icon is tapped, the expanded
                // position becomes 2, row 1 is rebound collapsed and row 2 is rebound expanded.
                // Tapping row 2 again sets it to -1.
                mExpandedPosition = isExpanded ? -1 : position;
                notifyItemChanged(previousExpandedPosition);
                notifyItemChanged(position);
            });

            // Uses the same toggle, so whichever of the two icons is visible collapses or expands
            // the row.
            holder.binding.icInfoFilled.setOnClickListener(onClickInfo -> {
                mExpandedPosition = isExpanded ? -1 : position;
                notifyItemChanged(previousExpandedPosition);
                notifyItemChanged(position);
            });

            holder.binding.mainContainer.setOnClickListener(onClickContainer -> {
                // Positions 0, 1 and 2 open roadside assistance, chat rooms and locate friends;
                // taps on any other row do nothing.
                switch (position) {
                    case 0:
                        MainActivity.navigator.openFragment(RoadsideAssistanceFragment.newInstance());
                        break;
                    case 1:
                        MainActivity.navigator.openFragment(ChatRoomHomeFragment.newInstance());
                        break;
                    case 2:
                        MainActivity.navigator.openFragment(LocateFriendsFragment.newInstance());
                        break;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return titleArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MoreFeatureChildViewBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}

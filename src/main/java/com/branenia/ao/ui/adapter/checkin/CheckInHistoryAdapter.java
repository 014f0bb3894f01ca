/*
 * Shows check-ins newest first, marks each as outgoing or incoming by comparing its owner with the
 * current user, and forwards row taps to a listener. It also manages filter checkbox groups
 * registered through addGroup. Each group acts like a radio group that keeps one box checked, and
 * the custom-range and by-user boxes start their own flows. The custom range runs a "from" date
 * picker and then a "to" picker, and only the second reports the chosen range.
 */
package com.branenia.ao.ui.adapter.checkin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.databinding.ListItemCheckInHistoryBinding;
import com.branenia.ao.util.component.ProxyDatePickerDialog;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CheckInHistoryAdapter extends RecyclerView.Adapter<CheckInHistoryAdapter.ViewHolder> {
    private Context context;
    private CheckInHistoryListener listener;
    private List<CheckInFilterGroup> groupList = new ArrayList<>();
    private List<CheckInItemModel> filteredData;
    private String userId;

    public CheckInHistoryAdapter(Context context, CheckInHistoryListener listener, List<CheckInItemModel> filteredData, String userId) {

        // Sorts the caller's list in place by creation date, compared as Long values in ascending
        // order; the reverse below makes it newest first, so dates 100, 300, 200 end up as 300,
        // 200, 100.
        Collections.sort(filteredData, (checkinItemModel, t1) -> Long.valueOf(checkinItemModel.getCreatedDate()).compareTo(Long.valueOf(t1.getCreatedDate())));
        Collections.reverse(filteredData);

        this.filteredData = filteredData;
        this.listener = listener;
        this.userId = userId;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_check_in_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CheckInItemModel checkInItemModel = filteredData.get(position);
        // Entries created by the given userId show the outgoing icon, and every other entry shows
        // the incoming one.
        if (checkInItemModel.getUserId().equals(userId)) {
            holder.binding.ivDirection.setImageResource(R.drawable.ic_outgoing_check_in);
        } else {
            holder.binding.ivDirection.setImageResource(R.drawable.ic_incoming_check_in);
        }

        ImageView photo = holder.binding.civAvatar;
        // A recycled row may still have a pending load from its earlier item; cancelling it stops
        // an old photo from landing in this row.
        if (photo.getTag() instanceof Target) {
            Picasso.with(context).cancelRequest((Target) photo.getTag());
        }
        if (checkInItemModel.getPhotoUrl() != null) {
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    photo.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    photo.setImageDrawable(errorDrawable);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    photo.setImageDrawable(placeHolderDrawable);
                }

            };
            // Keeping the target in the view tag holds a reference to it and lets the next bind of
            // this view find and cancel it.
            photo.setTag(target);
            Picasso.with(context).load(checkInItemModel.getPhotoUrl()).into(target);
        } else {
            // Without a URL the photo is decoded from a local file path; if decoding fails
            // BitmapFactory returns null and the image is cleared.
            photo.setImageBitmap(BitmapFactory.decodeFile(checkInItemModel.getPhoto()));
        }

        holder.binding.tvDate.setText(Util.formatOnlyDate(checkInItemModel.getCreatedDate()));
        holder.binding.tvTime.setText(Util.formatOnlyTime(checkInItemModel.getCreatedDate()));
        holder.binding.tvAddress.setText(checkInItemModel.getAddress());
        holder.binding.tvTitle.setText(checkInItemModel.getFullName());

        // The lambda reads the adapter's listener field at tap time, so a later setListener call
        // also reaches rows that are already bound.
        holder.binding.containerHistoryItem.setOnClickListener(v -> listener.onCheckInItemClicked(checkInItemModel));
        Log.d("CheckInHistoryTimeTest", "onBindViewHolder. position = " + position + " .end");
    }

    @Override
    public int getItemCount() {
        return filteredData != null ? filteredData.size() : 0;
    }

    public void setListener(CheckInHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Each call wraps the given checkboxes in a new group tied to the listener set at that moment;
     * returning the adapter lets several groups be added in a chain.
     */
    public CheckInHistoryAdapter addGroup(AppCompatCheckBox... btnGroup) {
        groupList.add(new CheckInFilterGroup(listener).addAll(btnGroup));
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemCheckInHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface CheckInHistoryListener {
        void onFilterCheckedChanged();

        void onDateRangeSelected(Calendar calFrom, Calendar calTo);

        void onUserSelectClicked();

        void onCheckInItemClicked(CheckInItemModel checkInItemModel);
    }

    // Group of checkboxes that work as radio buttons
    private class CheckInFilterGroup implements CompoundButton.OnCheckedChangeListener {
        /**
         * Fixed when the group is built, so a later setListener call on the adapter does not reach
         * it.
         */
        private CheckInHistoryListener groupListener;
        private List<AppCompatCheckBox> btnList = new ArrayList<>();

        CheckInFilterGroup(CheckInHistoryListener listener) {
            groupListener = listener;
        }

        public CheckInFilterGroup addAll(AppCompatCheckBox... btnGroup) {
            // Clearing first makes a repeated addAll replace the group's boxes; every box gets
            // this group as its change listener.
            btnList.clear();
            btnList.addAll(Arrays.asList(btnGroup));
            for (AppCompatCheckBox btn : btnList) {
                btn.setOnCheckedChangeListener(this);
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Open the date picker or the user selection for the special filters
            if (buttonView.getId() == R.id.btn_custom_range) {
                // The custom-range box opens the "from" picker on any change to its state, checked
                // or unchecked, before the radio handling below runs.
                showDatePickerFrom(Calendar.getInstance());
            } else if (buttonView.getId() == R.id.btn_by_user) {
                listener.onUserSelectClicked();
            }

            // If unchecking leaves nothing checked, keep this checkbox checked
            if (!isChecked) {
                // Re-checking the box when nothing else is checked means that unchecking the last
                // checked box has no lasting effect.
                if (getChecked() == null)
                    Util.setCheckedCompoundWithoutListenerAction(buttonView, this, true);
            } else {
                // Uncheck others if we checked (other should be set to false without triggers)
                for (AppCompatCheckBox btn : btnList) {
                    if (btn != buttonView) {
                        Util.setCheckedCompoundWithoutListenerAction(btn, this, false);
                    }
                }

                // Custom range and user checkboxes report through their own callbacks
                if (buttonView.getId() != R.id.btn_custom_range && buttonView.getId() != R.id.btn_by_user) {
                    // Checking an ordinary filter box unchecks the rest and then notifies the
                    // group listener once.
                    groupListener.onFilterCheckedChanged();
                }
            }
        }

        public AppCompatCheckBox getChecked() {
            // Returns the first checked box in the order the boxes were added, or null when none
            // is checked.
            for (AppCompatCheckBox btn : btnList) {
                // If is checked return it
                if (btn.isChecked()) return btn;
            }
            return null;
        }
    }

    /**
     * Opens the "from" picker on the given day and caps it there, so with today as input the start
     * cannot be in the future. Picking a day chains to the "to" picker; the second callback is
     * empty.
     */
    private void showDatePickerFrom(Calendar initial) {
        ProxyDatePickerDialog dateDialog = new ProxyDatePickerDialog(context,
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DATE),
                (view, year, month, dayOfMonth) -> {
                    // The new Calendar keeps the current time of day, and only the year, the
                    // zero-based month and the day are replaced.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    showDatePickerTo(calendar);
                }, dialog -> {
        });

        dateDialog.setCustomTitle(context.getString(R.string.date_from));
        dateDialog.setMaxDate(initial.getTimeInMillis());
        dateDialog.show();
    }

    /**
     * Opens the "to" picker on today, bounded below by the chosen start and above by today. For
     * example, a start on the 3rd with today the 10th allows the 3rd through the 10th.
     */
    private void showDatePickerTo(Calendar from) {
        Calendar initial = Calendar.getInstance();

        ProxyDatePickerDialog dateDialog = new ProxyDatePickerDialog(context,
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DATE),
                (view, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    // The start calendar from the first picker is passed on unchanged, alongside
                    // the new end date.
                    listener.onDateRangeSelected(from, calendar);
                }, dialog -> {
        });

        dateDialog.setCustomTitle(context.getString(R.string.date_to));
        dateDialog.setMinDate(from.getTimeInMillis());
        dateDialog.setMaxDate(initial.getTimeInMillis());
        dateDialog.show();
    }
}

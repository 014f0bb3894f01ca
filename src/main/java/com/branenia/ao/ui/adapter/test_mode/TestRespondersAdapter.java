/*
 * Lists the responders of a test distress with name, photo, role and their distance from the
 * distress point. Distance is measured in meters from distressGeoPoint to the recipient's
 * location, with a feet value derived from it. A unit system then chooses which of the two is
 * shown. The Context is taken from the parent in onCreateViewHolder and used later when binding.
 */
package com.branenia.ao.ui.adapter.test_mode;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TestRespondersAdapter extends RecyclerView.Adapter<TestRespondersAdapter.ViewHolder> {

    private ArrayList<DistressRecipient> recipients;
    private GeoPoint distressGeoPoint;
    private Context context;

    public TestRespondersAdapter(ArrayList<DistressRecipient> recipients, GeoPoint distressGeoPoint) {
        this.recipients = recipients;
        this.distressGeoPoint = distressGeoPoint;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Binding needs this context for Picasso and for the locale fallback. Rows are always
        // created before they are bound, so the field is set by then.
        context = parent.getContext();

        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_responder, parent, false));
        // The role label is made visible once per holder, because every row shows a role.
        holder.tvRole.setVisibility(View.VISIBLE);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DistressRecipient currentRecipient = recipients.get(position);

        holder.tvName.setText(currentRecipient.getFullName());

        // With no thumbnail, the image view is left unchanged, so a recycled row keeps whatever
        // image it showed before.
        if (!TextUtils.isEmpty(currentRecipient.getThumbnail())) {
            Picasso.with(context).load(currentRecipient.getThumbnail()).into(holder.ivPhoto);
        }

        String distanceFormatted = "";
        // Without a recipient location the distance text is cleared.
        if (currentRecipient.getGeoPoint() != null) {
            double distanceInM = Util.distanceBetween(distressGeoPoint, new GeoPoint(currentRecipient.getGeoPoint().getLatitude(), currentRecipient.getGeoPoint().getLongitude()));
            double distanceInFt = Util.convertMeterToFeet(distanceInM);


            // A stored country picks the unit system. When it is empty, the unit system follows
            // the context's locale. Both branches then format the distance in the same way.
            if (!SharedPrefHelper.getCountry().equals("")) {
                if (Util.getDefaultDistanceUnitSystem(SharedPrefHelper.getCountry()).equals("Imperial")) {
                    // 5280 feet is one mile. Below it, whole feet are shown by truncation, so
                    // 1234.9 ft becomes "1234 ft". From one mile up, the feet value goes to
                    // handleDistanceDisplayedUnits with false.
                    if (distanceInFt < 5280) {
                        distanceFormatted = (int) distanceInFt + " ft";
                    } else {
                        distanceFormatted = Util.handleDistanceDisplayedUnits(distanceInFt, false) + " ml";
                    }
                } else {
                    // Below 1000 meters, whole meters are shown, so 742.6 m becomes "742 m". From
                    // 1000 up, the meters value goes to handleDistanceDisplayedUnits with true and
                    // " km" is added.
                    if (distanceInM < 1000) {
                        distanceFormatted = (int) distanceInM + " m";
                    } else {
                        distanceFormatted = Util.handleDistanceDisplayedUnits(distanceInM, true) + " km";
                    }
                }
            } else {
                if (Util.getDefaultDistanceUnitSystem(Util.getLocale(context)).equals("Imperial")) {
                    if (distanceInFt < 5280) {
                        distanceFormatted = (int) distanceInFt + " ft";
                    } else {
                        distanceFormatted = Util.handleDistanceDisplayedUnits(distanceInFt, false) + " ml";
                    }
                } else {
                    if (distanceInM < 1000) {
                        distanceFormatted = (int) distanceInM + " m";
                    } else {
                        distanceFormatted = Util.handleDistanceDisplayedUnits(distanceInM, true) + " km";
                    }
                }
            }


        }
        holder.tvDistance.setText(distanceFormatted);

        // Every recipient is expected to have a role, since its display name is read without a
        // check.
        holder.tvRole.setText(currentRecipient.getUserRole().getDisplayName());
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvDistance, tvRole;

        private ImageView ivPhoto;

        public ViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.tv_name);
            tvDistance = v.findViewById(R.id.tv_distance);
            tvRole = v.findViewById(R.id.tv_role);
            ivPhoto = v.findViewById(R.id.iv_photo);
        }
    }
}

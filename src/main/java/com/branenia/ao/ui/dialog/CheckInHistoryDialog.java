/*
 * Full-screen detail view of one check-in. It binds the CheckInItemModel to the layout, shows the
 * direction, date, attached media and recipient avatars, and pins the check-in position on a map.
 * onCreate builds the views and requests the map asynchronously. When onMapReady runs, it loads
 * the sender's photo, turns it into a pin bitmap through MapUtil and sets that as the map
 * destination. Picasso targets are kept in view tags or a field, because Picasso holds targets
 * only weakly and an unreferenced one could be collected before its image arrives.
 */
package com.branenia.ao.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.DialogCheckInHistoryBinding;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.MapUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckInHistoryDialog extends BaseFullScreenDialog implements OnMapReadyCallback {
    /**
     * Built on the first addContacts call and shared by all avatar views.
     */
    private LinearLayout.LayoutParams contactsLayoutParams;
    private CheckInItemModel model;
    private DialogCheckInHistoryBinding binding;

    public CheckInHistoryDialog(@NonNull Activity context, CheckInItemModel model) {
        super(context);
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView below attaches the root.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_check_in_history, null, false);
        binding.setModel(model);

        binding.tvMessageStart.setMovementMethod(new ScrollingMovementMethod());
        // onMapReady runs later, once the map is available, and relies on binding being set here.
        binding.customMapView.getMapView().getMapAsync(this);

        // Uses the same comparison as onMapReady: a match with the stored profile's id marks the
        // check-in as sent by this user.
        if (model.getUserId().equals(AppDatabase.getInstance().userProfileDao().getUserProfile().getAoUserId())) {
            binding.ivDirection.setImageResource(R.drawable.ic_outgoing_check_in);
        } else {
            binding.ivDirection.setImageResource(R.drawable.ic_incoming_check_in);
        }
        binding.tvDate.setText(Util.formatDate(model.getCreatedDate(), Util.getDateFormatByLocale()));
        addMediaContent(model.getFileRecordDatas());
        addContacts(model.getContacts());

        setContentView(binding.getRoot());

        // The toolbar is configured here directly instead of through setToolbar, so the status
        // item is hidden and keepStatusBar is not applied; assigning the field still lets onEvent
        // read its menu.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(activity.getResources().getDrawable(R.drawable.ic_arrow_back_black_));

        toolbar.inflateMenu(R.menu.main_menu);
        toolbar.getMenu().findItem(R.id.help).setVisible(false);
        toolbar.getMenu().findItem(R.id.action_done).setVisible(false);
        toolbar.getMenu().findItem(R.id.status).setVisible(false);
        toolbar.getMenu().findItem(R.id.launcher).setVisible(false);
        toolbar.setTitle(R.string.title_dialog_check_in_details);
        toolbar.setNavigationOnClickListener(view -> {
            // Unregisters directly; the base onStop checks isRegistered, so the dismiss that
            // follows does not unregister a second time.
            EventBus.getDefault().unregister(this);
            dismiss();
        });

        final ImageView circleImageView = binding.civAvatar;

        // A remote photo URL wins; otherwise model.getPhoto is treated as a local file path and
        // decoded synchronously.
        if (model.getPhotoUrl() != null) {
            Target picassoTarget = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    circleImageView.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // The tag holds the strong reference that keeps the target alive while Picasso loads.
            circleImageView.setTag(picassoTarget);
            Picasso.with(activity).load(model.getPhotoUrl()).into(picassoTarget);
        } else {
            circleImageView.setImageBitmap(BitmapFactory.decodeFile(model.getPhoto()));
        }

        // Clicks on the recipients view are consumed with no action.
        binding.viewRecipients.setOnClickListener(v -> {
        });
    }

    private void addMediaContent(List<MediaFile> mediaFiles) {
        // Clearing happens only when there is something to add, so an empty list leaves the view's
        // current content in place.
        if (!mediaFiles.isEmpty()) {
            binding.mediaShareView.clearMediaList();
            for (MediaFile mediaFile : mediaFiles) {
                binding.mediaShareView.addRemoteFileToMediaList(mediaFile);
            }
        }
        binding.mediaShareView.setVisibility(View.GONE, View.VISIBLE);
    }

    private void addContacts(List<String> contacts) {
        if (contactsLayoutParams == null) {
            int dimenSize = (int) activity.getResources().getDimension(R.dimen.avatar_dimen);
            contactsLayoutParams = new LinearLayout.LayoutParams(dimenSize, dimenSize);
            // The margin is in pixels, not dp.
            contactsLayoutParams.setMarginEnd(2);
        }
        // Removing the old avatars first keeps repeated calls from stacking duplicates.
        binding.listContacts.removeAllViews();

        for (String file : contacts) {

            CircleImageView imageView = new CircleImageView(getContext());
            Target picassoTarget = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            imageView.setTag(picassoTarget);
            imageView.setLayoutParams(contactsLayoutParams);
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.borderAvatar));
            imageView.setBorderWidth((int) getContext().getResources().getDimension(R.dimen.avatar_border_width));


            // A null entry gets a gray placeholder instead of a network load.
            if (file == null) {
                imageView.setImageResource(R.drawable.ic_account_circle_gray);
            } else {
                Picasso.with(activity).load(file).into(picassoTarget);
            }

            binding.listContacts.addView(imageView);
        }
    }

    /**
     * Kept as a field so the target outlives the Picasso load started in onMapReady. On success
     * the photo becomes a pin bitmap through MapUtil and is placed at the check-in coordinates. On
     * failure only a log line is written and no pin appears.
     */
    private Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap victimPhoto, Picasso.LoadedFrom from) {

            MapUtil.createPinAsync(activity, victimPhoto, new SubscriberNext<Bitmap>() {
                @Override
                public void onNext(Bitmap sourceBitmap) {
                    binding.customMapView.setDestination(new GeoPoint(Double.valueOf(model.getLatitude()),
                            Double.valueOf(model.getLongitude())), sourceBitmap);
                }

                @Override
                public void onError(Throwable t) {
                    Log.d("History", t.toString());
                    // Logs first, then defers to the base subscriber's error handling.
                    super.onError(t);
                }
            });

        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Log.d("History", "Picasso: failed");
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            Log.d("History", "Picasso: onPrepareLoad");
        }
    };

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The custom view must receive the map before the navigation, user and camera calls below.
        binding.customMapView.onMapReady(googleMap);
        binding.customMapView.setNavigationView(false);
        binding.customMapView.showUser();

        try {
            // Own check-ins use the local photo file and others the remote URL. Any exception
            // here, such as from a null photo path, is printed, and the map then shows no pin.
            if (model.getUserId().equals(AppDatabase.getInstance().userProfileDao().getUserProfile().getAoUserId())) {
                File photoFile = new File(model.getPhoto());
                Picasso.with(activity).load(photoFile).into(picassoTarget);
            } else {
                Picasso.with(activity).load(model.getPhotoUrl()).into(picassoTarget);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false lets the map's default my-location handling run after this camera move.
        binding.customMapView.getMap().setOnMyLocationButtonClickListener(() -> {
            binding.customMapView.moveCamera(new GeoPoint(Double.valueOf(model.getLatitude()), Double.valueOf(model.getLongitude())));
            return false;
        });
        binding.customMapView.mapViewOnResume();
        // Passes null for the two extra arguments; the button targets the check-in coordinates.
        binding.customMapView.setExternalMapButton(new LatLng(model.getLatitude(), model.getLongitude()), null, null);
    }

}

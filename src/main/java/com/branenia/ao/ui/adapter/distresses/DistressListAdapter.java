/*
 * Binds a list of distress events to card views and routes card actions to an OnRespondListener
 * supplied by the host. Each bind picks the icon, area label and colours from the event's type and
 * status. It then chooses which buttons to show by comparing the event's omega id with the current
 * user id, which is read from the profile store at construction; the "nearMe" tab hides every
 * action. A long press starts a cancel dialog for the user's own active alert, or a close for a
 * responder who may close it. add, addAll and clear edit the backing list and notify the
 * RecyclerView of each change.
 */
package com.branenia.ao.ui.adapter.distresses;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressEventModel;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.CardviewEventBinding;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DistressListAdapter extends RecyclerView.Adapter<DistressListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is held by reference, so add and clear change the caller's list too.
     */
    private ArrayList<DistressEventModel> array;
    private OnRespondListener listener;
    /**
     * Compared case-insensitively with "nearMe" when binding; that tab hides all action buttons
     * and turns off the long-press actions.
     */
    private String tabInfo;
    private String userId;
    /**
     * Initialised before the constructor body runs, which the constructor relies on to read the
     * current user's id.
     */
    UserProfileDao userDataSource = AppDatabase.getInstance().userProfileDao();

    public DistressListAdapter(OnRespondListener listener, Context context, ArrayList<DistressEventModel> array, String tabInfo) {
        this.context = context;
        this.array = array;
        this.listener = listener;
        this.tabInfo = tabInfo;
        // The user id is read once, and every card compares its event's omega id against this
        // stored value.
        userId = userDataSource.getUserProfile().getAoUserId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_event, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        // A position past the end of the list leaves the holder as it was.
        if (array.size() > pos) {

            DistressEventModel viewModel = array.get(pos);

            // valueOf throws on a type with no matching DistressArea constant, so it runs only
            // when the type passes the same check used below; otherwise the area stays null.
            DistressArea distressArea = viewModel.getDistressType() != null && !viewModel.getDistressType().isEmpty() && !viewModel.getDistressType().equals("null")
                    ? DistressArea.valueOf(viewModel.getDistressType()) : null;

            // Tapping anywhere on the card opens the event through onClickCard with its distress
            // id and geo key.
            holder.binding.getRoot().setOnClickListener((View v) -> listener.onClickCard(viewModel.getDistressId(), viewModel.getDistressSignalGeoKey()));

            // This is the same guard that produced distressArea, so the switch never sees null;
            // SAFETY and any other constant fall to the default icon.
            if (viewModel.getDistressType() != null && !viewModel.getDistressType().isEmpty() && !viewModel.getDistressType().equals("null")) {

                switch (distressArea) {
                    case MEDICAL:
                        holder.binding.safetyIcon.setImageResource(R.drawable.alert_medical_white);
                        break;
                    case ROADSIDE_ASSISTANCE:
                        holder.binding.safetyIcon.setImageResource(R.drawable.ic_roadside_circle);
                        break;
                    case GEO_FENCE:
                        holder.binding.safetyIcon.setImageResource(R.drawable.ic_geofence_alert);
                        break;
                    default:
                        holder.binding.safetyIcon.setImageResource(R.drawable.icon_safety_alert);
                        break;
                }
            } else {
                holder.binding.safetyIcon.setImageResource(R.drawable.icon_safety_alert);
            }

            // Only the four listed areas set a label; with a null area, tvArea is not written
            // here.
            if (distressArea != null) switch (distressArea) {
                case MEDICAL:
                    holder.binding.tvArea.setText(context.getString(R.string.act_events_detail_type_medical));
                    break;
                case ROADSIDE_ASSISTANCE:
                    holder.binding.tvArea.setText(context.getString(R.string.roadside_assistance));
                    break;
                case GEO_FENCE:
                    holder.binding.tvArea.setText(context.getString(R.string.geo_fence));
                    break;
                case SAFETY:
                    holder.binding.tvArea.setText(context.getString(R.string.act_events_detail_type_safety));
                    break;
            }


            // ACTIVE and DURESS get the red border and the active colour, and CANCELLED and CLOSED
            // get the grey border; a null status leaves the colours unchanged.
            if (viewModel.getStatus() != null) {

                if (viewModel.getStatus().equals(DistressStatus.ACTIVE)) {

                    holder.binding.safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.btn_background_distress_active));
                    holder.binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.btn_background_distress_active));
                    holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.btn_background_distress_active));
                    holder.binding.listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_red));
                    holder.binding.status.setText(context.getString(R.string.distress_active));

                } else if (viewModel.getStatus().equals(DistressStatus.DURESS)) {

                    holder.binding.safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.btn_background_distress_active));
                    holder.binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.btn_background_distress_active));
                    holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.btn_background_distress_active));
                    holder.binding.listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_red));
                    holder.binding.status.setText(context.getString(R.string.distress_duress));
                } else if (viewModel.getStatus().equals(DistressStatus.CANCELLED)) {
                    holder.binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colordeselecttext));
                    holder.binding.safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_primary));
                    holder.binding.listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_grey));
                    holder.binding.status.setText(context.getString(R.string.distress_cancelled));
                } else if (viewModel.getStatus().equals(DistressStatus.CLOSED)) {
                    holder.binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    holder.binding.status.setTextColor(ContextCompat.getColor(context, R.color.colordeselecttext));
                    holder.binding.safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_primary));
                    holder.binding.listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_grey));
                    holder.binding.status.setText(context.getString(R.string.distress_cancelled));
                }


            }

            // Expects a non-null gender, whose string id is resolved through AOApp.getStr.
            holder.binding.tvGender.setText(AOApp.getStr(viewModel.getOmegaGender().getStringId()));
            // The age follows the gender on the same line; for example, an age of 34 shows as " |
            // 34".
            holder.binding.tvAge.setText(" | " + viewModel.getOmegaAge());
            holder.binding.responders.setText(viewModel.getNumberOfRespondents() + " " + context.getString(R.string.responders_notified));
            holder.binding.evidence.setText(String.valueOf(viewModel.getNumberOfEvidence()));


            // Picasso neither reads nor stores the memory cache here, so a changed avatar at the
            // same URL is fetched again. A null or empty URL shows the grey account icon.
            String omegaThumbnai = viewModel.getOmegaThumbnail();
            if (!TextUtils.isEmpty(omegaThumbnai)) {
                Picasso.with(context).load(omegaThumbnai)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.binding.civAvatar);
            } else {
                holder.binding.civAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_account_grey));
            }


            // Only a null reward writes text: "0 $" above the rewards title. A non-null reward
            // leaves tvReward untouched.
            if (viewModel.getReward() == null) {
                holder.binding.tvReward.setText("0 $\n" + context.getString(R.string.act_wizard_title_rewards));
            }


            //=======================================CONTROL BUTTON
            //in case if users` has aleart
            if (viewModel.getOmegaId().equals(userId)) {
                // The user's own alert never offers Withdraw help. Only an ACTIVE own alert keeps
                // the button row, with More details shown and Respond hidden.
                holder.binding.btnWithdrawHelp.setVisibility(View.GONE);

                if (DistressStatus.ACTIVE.equals(viewModel.getStatus())) {
                    holder.binding.buttonsContainer.setVisibility(View.VISIBLE);
                    holder.binding.btnMoreDetails.setVisibility(View.VISIBLE);
                    holder.binding.btnMoreDetailsForCancelAlert.setVisibility(View.GONE);
                    holder.binding.btnRespondYes.setVisibility(View.GONE);
                } else {
                    // Any non-ACTIVE own alert, DURESS included, hides the row and shows only the
                    // details link.
                    holder.binding.buttonsContainer.setVisibility(View.GONE);
                    holder.binding.btnMoreDetailsForCancelAlert.setVisibility(View.VISIBLE);
                }
                //in case where users` has NOT aleart

            } else if (DistressStatus.ACTIVE.equals(viewModel.getStatus()) || DistressStatus.DURESS.equals(viewModel.getStatus())) {
                // For someone else's ACTIVE or DURESS alert, the row shows Withdraw help if this
                // user has already responded (isRespondYN) and Respond otherwise.
                holder.binding.btnMoreDetailsForCancelAlert.setVisibility(View.GONE);
                holder.binding.buttonsContainer.setVisibility(View.VISIBLE);
                holder.binding.btnMoreDetails.setVisibility(View.VISIBLE);
                if (viewModel.isRespondYN()) {
                    holder.binding.btnRespondYes.setVisibility(View.GONE);
                    holder.binding.btnWithdrawHelp.setVisibility(View.VISIBLE);

                    viewModel.isCanCloseYN();


                } else {
                    holder.binding.btnWithdrawHelp.setVisibility(View.GONE);
                    holder.binding.btnRespondYes.setVisibility(View.VISIBLE);

                }

            } else if (DistressStatus.CANCELLED.equals(viewModel.getStatus()) || DistressStatus.CLOSED.equals(viewModel.getStatus())) {
                // Other users' CANCELLED or CLOSED alerts show only the details link; any other
                // status keeps the visibilities from the previous bind.
                holder.binding.buttonsContainer.setVisibility(View.GONE);
                holder.binding.btnMoreDetailsForCancelAlert.setVisibility(View.VISIBLE);
            }

            // Runs after every branch above, so on the nearMe tab no button is shown at all.
            if (tabInfo.equalsIgnoreCase("nearMe")) {
                holder.binding.buttonsContainer.setVisibility(View.GONE);
                holder.binding.btnMoreDetailsForCancelAlert.setVisibility(View.GONE);
            }

            // A long press on an active card outside "nearMe" cancels the user's own alert through
            // the area's dialog, or closes the alert for a responder who may close it.
            holder.binding.getRoot().setOnLongClickListener(v -> {
                // Returning false leaves the long press unconsumed; non-active events and the
                // nearMe tab never trigger an action.
                if (!DistressStatus.ACTIVE.equals(viewModel.getStatus()) || tabInfo.equalsIgnoreCase("nearMe")) return false;
                if (viewModel.getOmegaId().equals(userId)) {
                    // With a null area showDialogCancel shows nothing, yet the press is still
                    // reported as handled.
                    showDialogCancel(v, holder.binding, viewModel, distressArea);
                } else if (viewModel.isRespondYN() && viewModel.isCanCloseYN()) {
                    // Closing needs both flags: the user has responded, and the user may close the
                    // alert.
                    listener.onClosed(viewModel.getDistressId(), viewModel.getDistressSignalGeoKey());
                } else {
                    return false;
                }
                return true;
            });


            //DISTANCE HANDLE
            Double latitude = viewModel.getLatitude();


            String distance2user = "";
            // The distance is shown only when both coordinates are present; otherwise the field is
            // cleared to an empty string.
            if (latitude != null && viewModel.getLongitude() != null) {
                // Measured from the last location saved in shared preferences to the event's
                // point.
                double distance = Util.distanceBetween(SharedPrefHelper.getLastKnownLocation(), new GeoPoint(viewModel.getLatitude(), viewModel.getLongitude()));


                String distanceValue;
                String country = SharedPrefHelper.getCountry();

                // The saved country picks the unit system when one is stored; otherwise the locale
                // from Util.getLocale picks it. Only the exact result "Imperial" passes false to
                // handleDistanceDisplay, and every other value passes true.
                if (country.equals("")) {
                    String ditanceUnit = Util.getDefaultDistanceUnitSystem(Util.getLocale(context));

                    if (ditanceUnit.equals("Imperial")) {
                        distanceValue = Util.handleDistanceDisplay(distance, false);
                    } else {
                        distanceValue = Util.handleDistanceDisplay(distance, true);
                    }


                } else {
                    String ditanceUnit = Util.getDefaultDistanceUnitSystem(country);

                    if (ditanceUnit.equals("Imperial")) {
                        distanceValue = Util.handleDistanceDisplay(distance, false);
                    } else {
                        distanceValue = Util.handleDistanceDisplay(distance, true);
                    }

                }

                distance2user = distanceValue;
            }

            holder.binding.distance.setText(distance2user);

            // The raised date is a string holding a long; a null or non-numeric value makes
            // Long.valueOf throw NumberFormatException.
            long dateTime = Long.valueOf(viewModel.getDistressRaisedDate());


            holder.binding.date.setText(Util.formatOnlyDate(dateTime));
            holder.binding.time.setText(Util.formatOnlyTime(dateTime));


            // Upper-cases only the first character, so "jo" becomes "Jo". The name must be
            // non-empty, or substring(0, 1) throws.
            holder.binding.tvFullName.setText(viewModel.getOmegaFullName().substring(0, 1).toUpperCase() + viewModel.getOmegaFullName().substring(1));

            // Both details buttons open the same event view as tapping the card.
            holder.binding.btnMoreDetailsForCancelAlert.setOnClickListener((View btnInitiator) -> {
                listener.onClickCard(viewModel.getDistressId(), viewModel.getDistressSignalGeoKey());

            });

            holder.binding.btnMoreDetails.setOnClickListener((View btnInitiator) -> {
                listener.onClickCard(viewModel.getDistressId(), viewModel.getDistressSignalGeoKey());

            });

            // Updates the card before calling onAccept. The container is made visible and then
            // hidden, so the later call wins and the row ends hidden, with Withdraw help set
            // visible inside it.
            holder.binding.btnRespondYes.setOnClickListener((View btnInitiator) -> {
                holder.binding.btnMoreDetails.setVisibility(View.VISIBLE);
                holder.binding.buttonsContainer.setVisibility(View.VISIBLE);
                holder.binding.btnWithdrawHelp.setVisibility(View.VISIBLE);
                holder.binding.buttonsContainer.setVisibility(View.GONE);
                listener.onAccept(viewModel.getDistressId(), viewModel.getDistressSignalGeoKey());

            });


            // Puts the card back in its not-responded state, then reports the withdrawal with the
            // distress id only.
            holder.binding.btnWithdrawHelp.setOnClickListener((View btnInitiator) -> {
                holder.binding.btnMoreDetails.setVisibility(View.VISIBLE);
                holder.binding.buttonsContainer.setVisibility(View.VISIBLE);
                holder.binding.btnRespondYes.setVisibility(View.VISIBLE);
                holder.binding.btnWithdrawHelp.setVisibility(View.GONE);
                listener.onWithdrawal(viewModel.getDistressId());
            });
        }
    }

    /**
     * Chooses the cancel dialog by area and passes the card's views so that dialog can restyle the
     * card after a cancel. A non-null area here also means the event's type string is non-empty,
     * which the dialogs rely on.
     */
    private void showDialogCancel(View v, CardviewEventBinding b, DistressEventModel model, DistressArea area) {
        if (area == null) return;
        switch (area) {
            case SAFETY:
                showDialogCancelSafety(v, b.buttonsContainer, b.tvArea, b.safetyIcon, b.btnMoreDetailsForCancelAlert, b.listContainer, model);
                break;
            case MEDICAL:
                showDialogCancelMedical(v, b.buttonsContainer, b.tvArea, b.safetyIcon, b.btnMoreDetailsForCancelAlert, b.listContainer, model);
                break;
            case ROADSIDE_ASSISTANCE:
                showDialogCancelRoadside(v, b.buttonsContainer, b.tvArea, b.safetyIcon, b.btnMoreDetailsForCancelAlert, b.listContainer, model);
                break;
            case GEO_FENCE:
                showDialogCancelGeoFens(v, b.buttonsContainer, b.tvArea, b.safetyIcon, b.btnMoreDetailsForCancelAlert, b.listContainer, model);
                break;
        }
    }

    private void showDialogCancelRoadside(View btnInitiator, LinearLayout buttonsContainer, TextView tvAreaAndStatus, ImageView safetyIcon, TextView btnMoreDetails, LinearLayout listContainer, DistressEventModel distressEventModel) {
        // The long-pressed card stays disabled while the dialog is open; the dismiss listener
        // re-enables it whichever button closes the dialog.
        btnInitiator.setEnabled(false);
        AlertDialog dialogAlert = DialogUtil
                .getStandardDialog(context, context.getString(R.string.dialog_title_cancel_distress_roadside))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
                    String distressArea = distressEventModel.getDistressType();

                    // onCancel gets no code and its result is ignored; the card is restyled as
                    // cancelled straight after.
                    listener.onCancel(null);

                    // A type of ROADSIDE_ASSISTANCE becomes "Roadside_assistance", followed by the
                    // distress and cancelled strings: first letter upper case, the rest lower
                    // case, underscores kept.
                    tvAreaAndStatus.setText(distressArea.substring(0, 1).toUpperCase() + distressArea.substring(1).toLowerCase() + " " + context.getString(R.string.distress) + " " + context.getString(R.string.distress_cancelled));
                    tvAreaAndStatus.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_primary));
                    buttonsContainer.setVisibility(View.GONE);
                    btnMoreDetails.setVisibility(View.VISIBLE);
                    listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_grey));
                })
                .setNegativeButton(context.getString(R.string.no), null)
                .setOnDismissListener(dialog -> btnInitiator.setEnabled(true))
                .create();
        dialogAlert.show();
    }

    private void showDialogCancelMedical(View btnInitiator, LinearLayout buttonsContainer, TextView tvAreaAndStatus, ImageView safetyIcon, TextView btnMoreDetails, LinearLayout listContainer, DistressEventModel distressEventModel) {
        btnInitiator.setEnabled(false);
        AlertDialog dialogAlert = DialogUtil
                .getStandardDialog(context, context.getString(R.string.dialog_title_cancel_distress_medical))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
                    String distressArea = distressEventModel.getDistressType();

                    // Same flow as the roadside dialog, with the medical title.
                    listener.onCancel(null);

                    tvAreaAndStatus.setText(distressArea.substring(0, 1).toUpperCase() + distressArea.substring(1).toLowerCase() + " " + context.getString(R.string.distress) + " " + context.getString(R.string.distress_cancelled));
                    tvAreaAndStatus.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_primary));
                    buttonsContainer.setVisibility(View.GONE);
                    btnMoreDetails.setVisibility(View.VISIBLE);
                    listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_grey));
                })
                .setNegativeButton(context.getString(R.string.no), null)
                .setOnDismissListener(dialog -> btnInitiator.setEnabled(true))
                .create();
        dialogAlert.show();
    }

    /**
     * Unlike the other cancel dialogs, this one asks for a code and stays open until onCancel
     * accepts it.
     */
    private void showDialogCancelSafety(View btnInitiator, LinearLayout buttonsContainer, TextView tvAreaAndStatus, ImageView safetyIcon, TextView btnMoreDetails, LinearLayout listContainer, DistressEventModel distressEventModel) {
        btnInitiator.setEnabled(false);
        UserProfileDao userDataSource = AppDatabase.getInstance().userProfileDao();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cancelDialogLayout = inflater.inflate(R.layout.dialog_cancel_safety_alert, null);

        // The positive button gets no listener here; one is attached after show(), so pressing it
        // does not dismiss the dialog on its own.
        AlertDialog confirmDialog = DialogUtil
                .getStandardDialog(context, null)
                .setTitle(R.string.dialog_title_cancel_distress_safety)
                .setCancelable(false)
                .setView(cancelDialogLayout)
                .setPositiveButton(context.getString(R.string.cancel_alert), null)
                .setNegativeButton(context.getString(R.string.close), (dialog, which) -> btnInitiator.setEnabled(true))
                .create();

        EditText etCode = (EditText) cancelDialogLayout.findViewById(R.id.edittext_code);
        // The typed code is read when the button is pressed; this default is used only when the
        // field is hidden.
        String defaultCode = etCode.getText().toString();

        // When the profile's true and duress codes equal these fixed values, the code field is
        // hidden, the no-code title is used and "1111" is sent as the code.
        if (userDataSource.getUserProfile().getTrueCode().equals("1111") && userDataSource.getUserProfile().getDuressCode().equals("0000")) {
            confirmDialog.setTitle(R.string.dialog_title_cancel_distress_safety_without_codes);
            etCode.setVisibility(View.GONE);
            defaultCode = "1111";
        }

        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Opens the soft keyboard with the dialog so the code can be typed.
        confirmDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // show() must come before getButton, because AlertDialog creates its buttons only when it
        // is shown.
        confirmDialog.show();
        // An effectively final copy for the lambda, since defaultCode may be reassigned above.
        String finalDefaultCode = defaultCode;
        confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((View v) -> {
            // A visible field sends the text typed at press time; a hidden one sends the fixed
            // default. A false result leaves the dialog open and the card disabled, until the
            // close button re-enables it.
            boolean canClose = listener.onCancel(etCode.getVisibility() == View.VISIBLE ? etCode.getText().toString() : finalDefaultCode);
            if (canClose) {
                String distressArea = distressEventModel.getDistressType();
                confirmDialog.dismiss();
                btnInitiator.setEnabled(true);

                tvAreaAndStatus.setText(distressArea.substring(0, 1).toUpperCase() + distressArea.substring(1).toLowerCase() + " " + context.getString(R.string.distress) + " " + context.getString(R.string.distress_cancelled));
                tvAreaAndStatus.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_primary));
                buttonsContainer.setVisibility(View.GONE);
                btnMoreDetails.setVisibility(View.VISIBLE);
                listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_grey));
            }
        });
    }

    private void showDialogCancelGeoFens(View btnInitiator, LinearLayout buttonsContainer, TextView tvAreaAndStatus, ImageView safetyIcon, TextView btnMoreDetails, LinearLayout listContainer, DistressEventModel distressEventModel) {
        btnInitiator.setEnabled(false);
        AlertDialog dialogAlert = DialogUtil
                .getStandardDialog(context, context.getString(R.string.dialog_title_cancel_distress_geo_fens))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
                    String distressArea = distressEventModel.getDistressType();
                    // Same flow as the roadside dialog, with the geo-fence title.
                    listener.onCancel(null);


                    tvAreaAndStatus.setText(distressArea.substring(0, 1).toUpperCase() + distressArea.substring(1).toLowerCase() + " " + context.getString(R.string.distress) + " " + context.getString(R.string.distress_cancelled));
                    tvAreaAndStatus.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    safetyIcon.setColorFilter(ContextCompat.getColor(context, R.color.text_primary));
                    buttonsContainer.setVisibility(View.GONE);
                    btnMoreDetails.setVisibility(View.VISIBLE);
                    listContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_grey));
                })
                .setNegativeButton(context.getString(R.string.no), null)
                .setOnDismissListener(dialog -> btnInitiator.setEnabled(true))
                .create();
        dialogAlert.show();
    }

    public void add(DistressEventModel response) {
        array.add(response);
        // Notifies one insertion at the new last index; a list that held 5 items reports position
        // 5.
        notifyItemInserted(array.size() - 1);
    }

    /**
     * Each item gets its own insert notification through add.
     */
    public void addAll(List<DistressEventModel> postItems) {
        for (DistressEventModel response : postItems) {
            add(response);
        }
    }

    public void clear() {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count; an
        // empty list reports a range of 0.
        int size = array.size();
        array.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardviewEventBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            // Attaches the generated binding to the inflated card layout.
            binding = DataBindingUtil.bind(itemView);

        }

    }

    /**
     * Needs a non-empty list: with no items the index is -1 and get throws.
     */
    public String getLastListItemDate() {
        int lastItemPosition = array.size() - 1;
        String dateFireCreated = array.get(lastItemPosition).getDistressRaisedDate();
        return dateFireCreated;
    }

    /**
     * Has the same non-empty precondition as getLastListItemDate.
     */
    public DistressStatus getLastListItemStatus() {
        int lastItemPosition = array.size() - 1;
        DistressStatus distressStatusFireCreated = array.get(lastItemPosition).getStatus();
        return distressStatusFireCreated;
    }

    /**
     * Callbacks the host implements. Only onCancel returns a value, and only the safety dialog
     * reads it to decide whether to close.
     */
    public interface OnRespondListener {

        void onAccept(String distressId, String geoKey);

        /**
         * Receives the entered or default code from the safety dialog, and null from the other
         * cancel dialogs.
         */
        boolean onCancel(String typedCode);

        void onWithdrawal(String distressId);

        void onClosed(String distressId, String geoKey);

        void onClickCard(String distressId, String geoKey);
    }

}

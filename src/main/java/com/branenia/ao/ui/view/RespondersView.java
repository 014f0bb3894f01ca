/*
 * A row of responder-category icons (trusted contacts, police, ambulance, fire, guardian angels,
 * multi-role) with red count badges. Three setData overloads fill it. From a DistressInfo, each
 * icon gets a count from the recipients' roles and opens a RespondersDialog for those recipients
 * at the distress location, or a "no responders" dialog when the group is empty. From map cluster
 * items, only the categories present are shown and counted. From a sub-role list, the matching
 * official icons are shown without counts. setStartClickListener gives the icons the "no
 * responders" dialog before any data arrives, and construction hides the official icons for
 * roadside assistance.
 */
package com.branenia.ao.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.ui.dialog.RespondersDialog;
import com.branenia.ao.ui.view.maps.AOMapClusterItem;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RespondersView extends LinearLayout {

    private ImageView ivTrustedContacts;
    private ImageView ivPolice;
    private ImageView ivAmbulance;
    private ImageView ivFire;
    private ImageView ivGuardianAngels;
    private ImageView ivMultiple;
    /**
     * One shared badge factory for every icon: a circle in the top-end corner, red with white
     * text.
     */
    private CountBadge.Factory circleFactory = new CountBadge.Factory(BadgeShape.circle(.4f, Gravity.END | Gravity.TOP), Color.RED, Color.WHITE);
    /**
     * Kept for dialogs and strings; the data-driven click handlers cast it to Activity, so this
     * view must be inflated with an Activity context.
     */
    private Context context;

    public RespondersView(Context context) {
        super(context);
        this.context = context;
        initView(context);

    }

    public RespondersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);

    }

    /**
     * The area check runs only once, at construction. The stored area string must exactly name a
     * DistressArea constant, otherwise valueOf throws.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_responders, this, true);
        ivTrustedContacts = findViewById(R.id.iv_trusted_contacts);
        ivPolice = findViewById(R.id.iv_police);
        ivAmbulance = findViewById(R.id.iv_ambulance);
        ivFire = findViewById(R.id.iv_fire);
        ivGuardianAngels = findViewById(R.id.iv_guardian_angels);
        ivMultiple = findViewById(R.id.iv_multi_role);
        if (DistressUtil.getCurrentDistressArea() != null)
            if (DistressArea.valueOf(DistressUtil.getCurrentDistressArea()) == DistressArea.ROADSIDE_ASSISTANCE) {
                ivPolice.setVisibility(GONE);
                ivAmbulance.setVisibility(GONE);
                ivFire.setVisibility(GONE);
            }
    }

    /**
     * Every icon except the multi-role one gets the "no responders" dialog.
     */
    public void setStartClickListener() {
        ivTrustedContacts.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
        ivPolice.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
        ivAmbulance.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
        ivFire.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
        ivGuardianAngels.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
    }

    /**
     * Trusted contacts and guardian angels get a badge and a list dialog only when their group is
     * non-empty. If any official alpha exists, all three official badges are set even at zero, and
     * tapping an empty official icon does nothing instead of showing the "no responders" dialog.
     * An official with several sub-roles is counted under each one. Example: two trusted contacts
     * and one official with POLICE and PHYSICIAN give trusted 2, police 1, ambulance 1, fire 0.
     */
    public void setData(DistressInfo distressInfo) {
        ArrayList<DistressRecipient> trustedRecipients = getTrustedRecipients(distressInfo.getRecipientDatas());
        if (trustedRecipients.size() > 0) {
            CountBadge badge = Badger.sett(ivTrustedContacts, circleFactory);
            badge.setCount(trustedRecipients.size());
            ivTrustedContacts.setOnClickListener(view -> {
                Activity activity = (Activity) context;
                String title = context.getString(R.string.trusted_contacts);
                // The location is read from distressInfo when the icon is tapped, not when setData
                // runs.
                GeoPoint location = new GeoPoint(distressInfo.getLatitude(), distressInfo.getLongitude());
                new RespondersDialog(activity, title, trustedRecipients, location).show();
            });
        } else
            ivTrustedContacts.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
        ArrayList<DistressRecipient> officialAlphasArrayList = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
        if (officialAlphasArrayList.size() > 0) {
            // Each sub-role list is captured by its click handler, so the dialog shows exactly the
            // recipients counted in the badge.
            ArrayList<DistressRecipient> policeOfficialsList = getOfficialAlphasBySubRole(officialAlphasArrayList, OfficialAlphaSubRole.POLICE);
            CountBadge policeBadge = Badger.sett(ivPolice, circleFactory);
            policeBadge.setCount(policeOfficialsList.size());
            ivPolice.setOnClickListener(view -> {
                if (policeOfficialsList.size() > 0) {
                    Activity activity = (Activity) context;
                    String title = context.getString(R.string.official_alphas);
                    GeoPoint location = new GeoPoint(distressInfo.getLatitude(), distressInfo.getLongitude());
                    new RespondersDialog(activity, title, policeOfficialsList, location).show();
                }
            });
            ArrayList<DistressRecipient> medicalOfficialsList = getOfficialAlphasBySubRole(officialAlphasArrayList, OfficialAlphaSubRole.PHYSICIAN);
            CountBadge medicalBadge = Badger.sett(ivAmbulance, circleFactory);
            medicalBadge.setCount(medicalOfficialsList.size());
            ivAmbulance.setOnClickListener(view -> {
                if (medicalOfficialsList.size() > 0) {
                    Activity activity = (Activity) context;
                    String title = context.getString(R.string.official_alphas);
                    GeoPoint location = new GeoPoint(distressInfo.getLatitude(), distressInfo.getLongitude());
                    new RespondersDialog(activity, title, medicalOfficialsList, location).show();
                }
            });
            ArrayList<DistressRecipient> firefighterOfficialsList = getOfficialAlphasBySubRole(officialAlphasArrayList, OfficialAlphaSubRole.FIREFIGHTER);
            CountBadge firefighterBadge = Badger.sett(ivFire, circleFactory);
            firefighterBadge.setCount(firefighterOfficialsList.size());
            ivFire.setOnClickListener(view -> {
                if (firefighterOfficialsList.size() > 0) {
                    Activity activity = (Activity) context;
                    String title = context.getString(R.string.official_alphas);
                    GeoPoint location = new GeoPoint(distressInfo.getLatitude(), distressInfo.getLongitude());
                    new RespondersDialog(activity, title, firefighterOfficialsList, location).show();
                }
            });
        } else {
            ivPolice.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
            ivAmbulance.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
            ivFire.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
        }
        // Guardian angels are the recipients whose role is VOLUNTEER_ALPHA.
        ArrayList<DistressRecipient> guardianAngelsList = getGuardianAngelsRecipients(distressInfo.getRecipientDatas());
        if (guardianAngelsList.size() > 0) {
            CountBadge badge = Badger.sett(ivGuardianAngels, circleFactory);
            badge.setCount(guardianAngelsList.size());
            ivGuardianAngels.setOnClickListener(view -> {
                Activity activity = (Activity) context;
                String title = context.getString(R.string.guardian_angels);
                GeoPoint location = new GeoPoint(distressInfo.getLatitude(), distressInfo.getLongitude());
                new RespondersDialog(activity, title, guardianAngelsList, location).show();
            });
        } else
            ivGuardianAngels.setOnClickListener(view -> DialogUtil.getStandardDialog(context, context.getString(R.string.no_responders_info_message)).show());
    }

    /**
     * Hides every icon first, then reveals only the categories found in the cluster. Trusted
     * contacts are never shown here, and the title stays untouched when the collection is empty.
     */
    public void setData(Collection<AOMapClusterItem> clusterItems) {
        ivTrustedContacts.setVisibility(GONE);
        ivPolice.setVisibility(GONE);
        ivAmbulance.setVisibility(GONE);
        ivFire.setVisibility(GONE);
        ivGuardianAngels.setVisibility(GONE);
        ivMultiple.setVisibility(GONE);
        if (clusterItems.size() > 0) {
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setVisibility(VISIBLE);
            // More than one item uses multiple_responders; exactly one item uses multiple_roles.
            tvTitle.setText(clusterItems.size() > 1 ? R.string.multiple_responders : R.string.multiple_roles);
        }
        int policeCount = 0;
        int ambulanceCount = 0;
        int fireCount = 0;
        int guardianAngelCount = 0;
        int multiCount = 0;
        for (AOMapClusterItem clusterItem : clusterItems)
            if (Role.VOLUNTEER_ALPHA == clusterItem.getRole()) {
                ivGuardianAngels.setVisibility(VISIBLE);
                guardianAngelCount++;
            } else if (Role.OFFICIAL_ALPHA == clusterItem.getRole()) {
                // A single official item is handed to the list overload to show its sub-role
                // icons; the loop then ends, and the badges below are all set to zero.
                if (clusterItems.size() == 1)
                    setData(clusterItem.getSubRoles());
                else if (clusterItem.getSubRoles().size() > 1) {
                    ivMultiple.setVisibility(VISIBLE);
                    multiCount++;
                } else if (clusterItem.getSubRoles().size() == 1)
                    for (OfficialAlphaSubRole subRole : clusterItem.getSubRoles())
                        switch (subRole) {
                            case POLICE:
                                ivPolice.setVisibility(VISIBLE);
                                policeCount++;
                                break;
                            case FIREFIGHTER:
                                ivFire.setVisibility(VISIBLE);
                                fireCount++;
                                break;
                            case PHYSICIAN:
                                ivAmbulance.setVisibility(VISIBLE);
                                ambulanceCount++;
                                break;
                            default:
                        }
            }
        // Badges are set on all five icons, including hidden ones and those with a count of zero.
        CountBadge fireFightersBadge = Badger.sett(ivFire, circleFactory);
        fireFightersBadge.setCount(fireCount);
        CountBadge policeBadge = Badger.sett(ivPolice, circleFactory);
        policeBadge.setCount(policeCount);
        CountBadge multiBadge = Badger.sett(ivMultiple, circleFactory);
        multiBadge.setCount(multiCount);
        CountBadge medicalBadge = Badger.sett(ivAmbulance, circleFactory);
        medicalBadge.setCount(ambulanceCount);
        CountBadge guardianAngelBadge = Badger.sett(ivGuardianAngels, circleFactory);
        guardianAngelBadge.setCount(guardianAngelCount);
    }

    /**
     * Hides every icon, including trusted contacts and guardian angels, then shows one icon per
     * police, firefighter or physician sub-role present. Repeats make no difference, other
     * sub-roles fall through the default case, and no badges are set.
     */
    public void setData(List<OfficialAlphaSubRole> officialAlphaSubRoleList) {
        ivTrustedContacts.setVisibility(GONE);
        ivPolice.setVisibility(GONE);
        ivAmbulance.setVisibility(GONE);
        ivFire.setVisibility(GONE);
        ivGuardianAngels.setVisibility(GONE);
        ivMultiple.setVisibility(GONE);
        for (OfficialAlphaSubRole subRole : officialAlphaSubRoleList)
            switch (subRole) {
                case POLICE:
                    ivPolice.setVisibility(VISIBLE);
                    break;
                case FIREFIGHTER:
                    ivFire.setVisibility(VISIBLE);
                    break;
                case PHYSICIAN:
                    ivAmbulance.setVisibility(VISIBLE);
                    break;
                default:
            }
    }

    /**
     * Keeps the input order. The constant is on the left of equals, so a recipient with a null
     * role is skipped.
     */
    public ArrayList<DistressRecipient> getTrustedRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> trustedContactArrayList = new ArrayList<>();
        for (DistressRecipient requestRecipientData : recipientDatas)
            if (Role.TRUSTED_CONTACT.equals(requestRecipientData.getUserRole()))
                trustedContactArrayList.add(requestRecipientData);
        return trustedContactArrayList;
    }

    private ArrayList<DistressRecipient> getGuardianAngelsRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> guardianAngelsArrayList = new ArrayList<>();
        for (DistressRecipient requestRecipientData : recipientDatas)
            if (Role.VOLUNTEER_ALPHA.equals(requestRecipientData.getUserRole()))
                guardianAngelsArrayList.add(requestRecipientData);
        return guardianAngelsArrayList;
    }

    /**
     * Unlike the other role filters, equals is called on the recipient's role, so every recipient
     * here must have a non-null role.
     */
    private ArrayList<DistressRecipient> getOfficialAlphasRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> officialAlphasArrayList = new ArrayList<>();
        for (DistressRecipient requestRecipientData : recipientDatas)
            if (requestRecipientData.getUserRole().equals(Role.OFFICIAL_ALPHA))
                officialAlphasArrayList.add(requestRecipientData);
        return officialAlphasArrayList;
    }

    /**
     * A recipient whose type list holds several sub-roles appears in the list for each of them;
     * that type list must be non-null.
     */
    private ArrayList<DistressRecipient> getOfficialAlphasBySubRole(ArrayList<DistressRecipient> recipientDatas, OfficialAlphaSubRole officialType) {
        ArrayList<DistressRecipient> officialAlphasArrayList = new ArrayList<>();
        for (DistressRecipient requestRecipientData : recipientDatas)
            if (requestRecipientData.getOfficialAlphasTypes().contains(officialType))
                officialAlphasArrayList.add(requestRecipientData);
        return officialAlphasArrayList;
    }
}

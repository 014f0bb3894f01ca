/*
 * Opens the approved-contact edit screen for a pending contact. The pending row's id, name, photo
 * and three notification flags are copied field by field into a TrustedContactApprovedTeam, which
 * is passed in the arguments.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.os.Bundle;

import com.branenia.ao.data.entity.trusted_contact.TrustedContactApprovedTeam;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactPendingTeam;

import java.util.ArrayList;

/**
 * Edit screen for a trusted contact who has not approved yet: the same flags and delete as for an
 * approved contact.
 */
public class TrustedContactEditPending extends TrustedContactEditApproved {

    public static TrustedContactEditPending newInstance(TrustedContactPendingTeam model) {
        TrustedContactApprovedTeam team = new TrustedContactApprovedTeam();
        team.userId = model.userId;
        team.fullName = model.fullName;
        team.photoUrl = model.photoUrl;
        team.shareLocation = model.shareLocation;
        team.checkInInfo = model.checkInInfo;
        team.emergencyAlert = model.emergencyAlert;
        // The phone list goes into a new list, so adding or removing entries on the team does not
        // change the pending row's list. A null list leaves the team's own default value.
        if (model.phoneNumbers != null) team.phoneNumbers = new ArrayList<>(model.phoneNumbers);
        TrustedContactEditPending fragment = new TrustedContactEditPending();
        Bundle args = new Bundle();
        // Same key and type that TrustedContactEditdisabled uses.
        args.putSerializable("Contactvalues", team);
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Splits the recipients of a test alert into three groups for display. Trusted recipients are
 * members of the locally stored omega team, guardian angels are not, and official alphas are
 * picked by role. The two team-based splits read the team through SendNotificationObservable and
 * deliver their lists through a listener callback. The role-based split runs synchronously and
 * returns its list.
 */
package com.branenia.ao.presentation.presenter.test_mode;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.test_mode.TestResultInfoView;
import com.branenia.ao.util.observable.SendNotificationObservable;

import java.util.ArrayList;

public class TestResultInfoPresenter extends BasePresenter<TestResultInfoView>
{
    public TestResultInfoPresenter()
    {

    }

    public interface TrustedRecipientsListener
    {
        void onReceive(ArrayList<DistressRecipient> trustedRecipients);
    }

    /**
     * Matches recipients to team members by userId. The break stops at the first match, so a
     * recipient is added at most once even if the team lists the same id twice. Input order is
     * kept.
     */
    public void getTrustedRecipients(
            final ArrayList<DistressRecipient> distressRecipients ,
            final TrustedRecipientsListener listener)
    {
        SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
                .subscribe(omegaTeamMemberList ->
                {
                    ArrayList<DistressRecipient> trustedRecipients = new ArrayList<>();
                    for(DistressRecipient recipient : distressRecipients){
                        for (OmegaTeamMember omegaTeamMember : omegaTeamMemberList){
                            if(recipient.getUserId().equals(omegaTeamMember.userId)){
                                trustedRecipients.add(recipient);
                                break;
                            }
                        }
                    }
                    // An empty list is still delivered when no recipient matches.
                    listener.onReceive(trustedRecipients);
                });
    }

    public interface GuardianAngelsRecipientsListener
    {
        void onReceive(ArrayList<DistressRecipient> guardianAngelsRecipients);
    }

    /**
     * For the same inputs, this is the exact complement of getTrustedRecipients. A recipient is
     * kept only when no team member has its userId, so an empty team returns every recipient.
     */
    public void getGuardianAngelsRecipients(
            final ArrayList<DistressRecipient> distressRecipients ,
            final GuardianAngelsRecipientsListener listener)
    {
        SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
        .subscribe(omegaTeamMemberList -> {
            ArrayList<DistressRecipient> guardianAngelsRecipients = new ArrayList<>();
            for(DistressRecipient recipient : distressRecipients)
            {
                boolean isANewRecipient = true;

                for (OmegaTeamMember omegaTeamMember : omegaTeamMemberList)
                {
                    if(recipient.getUserId().equals(omegaTeamMember.userId))
                    {
                        isANewRecipient = false;
                        break;
                    }
                }
                if(isANewRecipient)
                {
                    guardianAngelsRecipients.add(recipient);
                }
            }
            listener.onReceive(guardianAngelsRecipients);
        });
    }

    /**
     * Filters only by role and ignores team membership, so a recipient can appear here and also in
     * one of the team-based groups.
     */
    public ArrayList<DistressRecipient> getOfficialAlphasRecipients(ArrayList<DistressRecipient> distressRecipients)
    {
        ArrayList<DistressRecipient> officialAlphas = new ArrayList<>();

        for(DistressRecipient recipient : distressRecipients)
        {
            if(recipient.getUserRole().equals(Role.OFFICIAL_ALPHA))
            {
                officialAlphas.add(recipient);
            }
        }
        return officialAlphas;
    }
}

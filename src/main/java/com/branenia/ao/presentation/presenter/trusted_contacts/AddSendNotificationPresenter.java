/*
 * Drives the screen that adds a person to the Omega team, either from the typed name and phone or
 * from a prepared AddMemberRequest, and loads the device phone book so a contact can be picked.
 * Both add paths post JSON to Endpoint.TEAM_ADD, save each returned member through omegaTeamDao,
 * and report a filled OmegaTeamMember to the view. loadContacts reads the phone book off the main
 * thread into contactsFromBook and gives the view "name , number" strings. getContact later maps
 * one of those strings back to its TrustedPhoneContacts, so it finds nothing until a load has
 * finished.
 */
package com.branenia.ao.presentation.presenter.trusted_contacts;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.OmegaTeamEntity;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.TrustedPhoneContacts;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.omega_team.AddMemberRequest;
import com.branenia.ao.data.network.api_server.response.omega_team.AddMemberDataResponse;
import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.trusted_contacts.AddSendNotificationView;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddSendNotificationPresenter extends BasePresenter<AddSendNotificationView> {

    /**
     * Filled by LoadContact in phone-book order, by display name ignoring case. Nothing here
     * clears it, so each loadContacts call appends another full copy, and getContact returns the
     * first match.
     */
    private List<TrustedPhoneContacts> contactsFromBook = new ArrayList<>();
    /**
     * LoadContact compares this value with typeId to tag a number MOBILE. Any other typeId,
     * including the default 0, tags it OTHER.
     */
    private final int MOBILE_TYPE_ID = 2;
    int typeId;

    /**
     * Validation runs first, so nothing is sent when the name is empty or the phone fails
     * Util.isValidPhoneNumber. The request and the local member are filled from the same view
     * getters, so the member the view receives matches what was sent; the callback adds the server
     * fields.
     */
    public void addContact() {
        if(!isValidData()) return;
        final AddMemberRequest addMemberRequest = new AddMemberRequest();
        addMemberRequest.setAddOmegaTeamType("BY_CONTACT_BOOK");
        addMemberRequest.setFullName(getView().getFullName());
        addMemberRequest.addPhoneNumber(getView().getPhone());
        addMemberRequest.setEmergencyAlert(getView().isEmergencyAlertSelected());
        addMemberRequest.setCheckinInfo(getView().isCheckInSelected()); // checkInInfo
        addMemberRequest.setShareLocation(getView().isShareLocationSelected());

        final OmegaTeamMember member = new OmegaTeamMember();
        member.fullName = getView().getFullName();
        member.phoneNumbers.add(getView().getPhone());
        member.shareLocation = getView().isShareLocationSelected();
        member.checkInInfo = getView().isCheckInSelected();
        member.emergencyAlert = getView().isEmergencyAlertSelected();

        // The callback hides the bar first, whatever the outcome.
        getView().showProgressBar();
        RestClient.post(getView().getBaseActivity(), Endpoint.TEAM_ADD,
                new Gson().toJson(addMemberRequest), (result, jsonString, error, isCachedRequest) -> {
                    getView().hideProgressBar();
                    if(result){
                        getView().clearInputs();
                        // Starts as a zero-length array, so a blank body reaches the REQUEST_SENT
                        // branch instead of the null that Gson returns for empty input.
                        AddMemberDataResponse[] responses = new AddMemberDataResponse[0];
                        if (!TextUtils.isEmpty(jsonString)) {
                            responses = new Gson().fromJson(jsonString, AddMemberDataResponse[].class);
                        }
                        if (responses.length > 0) {
                            // For each returned entry, a row is saved locally. The same member
                            // object then gets that entry's id, photo and status before it is
                            // reported, so two entries give two view calls that share one
                            // instance.
                            for (AddMemberDataResponse adr : responses) {
                                OmegaTeamEntity entity = new OmegaTeamEntity();
                                entity.setFullName(adr.getFullName());
                                entity.setUserId(adr.getUserId());
                                entity.setPhoto(adr.getPhotoUrl());
                                entity.setOmegaTeamStatus(adr.getOmegaTeamStatus());
                                AppDatabase.getInstance().omegaTeamDao().save(entity);

                                member.userId = adr.getUserId();
                                member.photoUrl = adr.getPhotoUrl();
                                member.omegaTeamStatus = adr.getOmegaTeamStatus();
                                getView().memberAddedSuccessful(member);
                            }
                        } else {
                            // An empty reply still counts as success. The member is shown as
                            // REQUEST_SENT with no user id or photo, and nothing is saved locally.
                            member.omegaTeamStatus = GetEmergencyContactsDataResponse.OmegaTeamStatus.REQUEST_SENT;
                            getView().memberAddedSuccessful(member);
                        }

                    }else{
                        if(error!=null) getView().showToastShort(error.getErrorMessage());
                    }

                    // This runs after the result branches, not instead of them. A request queued
                    // for later shows a notice and clears the inputs even when result is false.
                    if (isCachedRequest) {
                        Resources res = AOApp.getInstance().getResources();
                        DialogUtil.getStandardDialog(getView().getBaseActivity(),
                                res.getString(R.string.app_request_cached)
                        ).setPositiveButton(res.getString(R.string.ok), (dialog, which) -> dialog.dismiss()).show();
                        getView().clearInputs();
                    }
                });
    }

    /**
     * Sends a request the caller has already built, with the same response handling as addContact.
     * The phone list must hold at least one number, because get(0) throws on an empty list. That
     * first number is also passed to addPhoneNumber, and it is the only number copied to the
     * member.
     */
    public void addMultipleContact(AddMemberRequest addMemberRequest) {
        addMemberRequest.setAddOmegaTeamType("BY_CONTACT_BOOK");
        addMemberRequest.setFullName(addMemberRequest.getFullName());
        addMemberRequest.addPhoneNumber(addMemberRequest.getPhoneNumbers().get(0));
        addMemberRequest.setEmergencyAlert(addMemberRequest.isEmergencyAlert());
        addMemberRequest.setCheckinInfo(addMemberRequest.isCheckinInfo()); // checkInInfo
        addMemberRequest.setShareLocation(addMemberRequest.isShareLocation());

        final OmegaTeamMember member = new OmegaTeamMember();
        member.fullName = addMemberRequest.getFullName();
        member.phoneNumbers.add(addMemberRequest.getPhoneNumbers().get(0));
        member.shareLocation = addMemberRequest.isShareLocation();
        member.checkInInfo = addMemberRequest.isCheckinInfo();
        member.emergencyAlert = addMemberRequest.isEmergencyAlert();


        getView().showProgressBar();
        RestClient.post(getView().getBaseActivity(), Endpoint.TEAM_ADD,
                new Gson().toJson(addMemberRequest), (result, jsonString, error, isCachedRequest) -> {
                    getView().hideProgressBar();
                    if(result){
                        getView().clearInputs();
                        AddMemberDataResponse[] responses = new AddMemberDataResponse[0];
                        if (!TextUtils.isEmpty(jsonString)) {
                            responses = new Gson().fromJson(jsonString, AddMemberDataResponse[].class);
                        }
                        if (responses.length > 0) {
                            for (AddMemberDataResponse adr : responses) {
                                OmegaTeamEntity entity = new OmegaTeamEntity();
                                entity.setFullName(adr.getFullName());
                                entity.setUserId(adr.getUserId());
                                entity.setPhoto(adr.getPhotoUrl());
                                entity.setOmegaTeamStatus(adr.getOmegaTeamStatus());
                                AppDatabase.getInstance().omegaTeamDao().save(entity);

                                member.userId = adr.getUserId();
                                member.photoUrl = adr.getPhotoUrl();
                                member.omegaTeamStatus = adr.getOmegaTeamStatus();
                                getView().memberAddedSuccessful(member);
                            }
                        } else {
                            member.omegaTeamStatus = GetEmergencyContactsDataResponse.OmegaTeamStatus.REQUEST_SENT;
                            getView().memberAddedSuccessful(member);
                        }

                    }else{
                        if(error!=null) getView().showToastShort(error.getErrorMessage());
                    }

                    if (isCachedRequest) {
                        Resources res = AOApp.getInstance().getResources();
                        DialogUtil.getStandardDialog(getView().getBaseActivity(),
                                res.getString(R.string.app_request_cached)
                        ).setPositiveButton(res.getString(R.string.ok), (dialog, which) -> dialog.dismiss()).show();
                        getView().clearInputs();
                    }
                });
    }

    /**
     * Checks both fields without stopping at the first failure, so each gets its valid or invalid
     * mark in one pass. Returns true only when both pass.
     */
    private boolean isValidData() {
        boolean result = true;

        if(TextUtils.isEmpty(getView().getFullName())) {
            getView().setFullNameValid(false);
            result = false;
        } else {
            getView().setFullNameValid(true);
        }

        if(!Util.isValidPhoneNumber(getView().getPhone())) {
            getView().setPhoneValid(false);
            result = false;
        } else {
            getView().setPhoneValid(true);
        }

        return result;
    }

    /**
     * Expects an entry built by LoadContact as "name , number". The text after the last space is
     * taken as the number, e.g. "Ann Lee , +15550100" gives "+15550100", and it is compared with
     * each contact's first phone number. Returns null when nothing matches, and also when item is
     * null or a contact has no numbers, because those exceptions are caught and logged.
     */
    public TrustedPhoneContacts getContact(String item){
        try{
            String phoneNumber = item.substring(item.lastIndexOf(" ") + 1);
            for(TrustedPhoneContacts contact : contactsFromBook){
                if(phoneNumber.equals(contact.getPhoneNumbers().get(0).getPhoneNumber())){
                    return contact;
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void loadContacts() {
        new LoadContact().execute();
    }

    /**
     * Reads every phone row of the contacts provider in the background, so a person with several
     * numbers yields one entry per number.
     */
    class LoadContact extends AsyncTask<Void, Void, Void> {

        /**
         * Display strings for the view, added in the same order as contactsFromBook.
         */
        ArrayList<String> storeContacts = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            Cursor cursor = AOApp.getInstance().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    },
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC");
            // Columns are read by position, following the projection order: id, name, number.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String number = cursor.getString(2);
                // Only digits, '+' and backslash survive, so "+1 (555) 010-0199" becomes
                // "+15550100199".
                number = number.replaceAll("[^0-9\\\\+]", "");
                TrustedPhoneContacts contact = new TrustedPhoneContacts();
                contact.setName(name);
                contact.setId(id);
                contact.setNumber(number);

                if(MOBILE_TYPE_ID == typeId) {
                    contact.addPhoneNumber(number, TrustedPhoneContacts.NumberType.MOBILE);
                } else {
                    contact.addPhoneNumber(number, TrustedPhoneContacts.NumberType.OTHER);
                }

                contactsFromBook.add(contact);
                // The number must stay the last space-separated token, because getContact splits
                // on the last space. The cleanup above removes any spaces inside the number, which
                // keeps this true.
                storeContacts.add(name + " , " + number);
            }
            cursor.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Runs on the main thread after the query. Any exception while handing the list to
                // the view is logged, and the list is dropped.
                getView().setContactsFromBook(storeContacts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

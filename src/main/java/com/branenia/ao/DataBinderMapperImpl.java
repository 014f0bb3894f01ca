/*
 * Turns a layout resource id plus the root view inflated from it into the matching data binding
 * object, and answers two reverse lookups: from a root view tag string back to a layout resource
 * id, and from a numeric binding property id to its property name. The forward path runs layout id
 * → small local id through a sparse int table → one switch case → exact tag check → new binding
 * instance, and a tag mismatch raises an exception. All three tables are filled in static
 * initializers and only read afterwards. The two reverse tables live in nested holder classes, so
 * they are built on the first reverse lookup rather than when this class loads.
 */
package com.branenia.ao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.databinding.ActivityAboutUsBindingImpl;
import com.branenia.ao.databinding.ActivityCountryPickerBindingImpl;
import com.branenia.ao.databinding.ActivityLoginRegisterBindingImpl;
import com.branenia.ao.databinding.ActivityMainBindingImpl;
import com.branenia.ao.databinding.ActivityManuallyContactBindingImpl;
import com.branenia.ao.databinding.ActivityPermissionsBindingImpl;
import com.branenia.ao.databinding.ActivityQuickWizardDoneBindingImpl;
import com.branenia.ao.databinding.ActivityScanningScreenBindingImpl;
import com.branenia.ao.databinding.ActivitySelectWearableBindingImpl;
import com.branenia.ao.databinding.ActivitySetupFinishBindingImpl;
import com.branenia.ao.databinding.ActivitySetupWizardNewBindingImpl;
import com.branenia.ao.databinding.ActivitySplashBindingImpl;
import com.branenia.ao.databinding.ActivityTestModeBindingImpl;
import com.branenia.ao.databinding.ActivityTriggerModeBindingImpl;
import com.branenia.ao.databinding.ActivityTrustedContactSetupBindingImpl;
import com.branenia.ao.databinding.ActivityWearableSetupStartBindingImpl;
import com.branenia.ao.databinding.ActivityWelcomeSetupWizardSmallBindingImpl;
import com.branenia.ao.databinding.BottomMenuBindingImpl;
import com.branenia.ao.databinding.BottomSheetCheckInBindingImpl;
import com.branenia.ao.databinding.CardViewAlertBindingImpl;
import com.branenia.ao.databinding.CardviewEventBindingImpl;
import com.branenia.ao.databinding.CardviewResondersBindingImpl;
import com.branenia.ao.databinding.ChatFragmentBindingImpl;
import com.branenia.ao.databinding.ChatRoomHomeFragmentBindingImpl;
import com.branenia.ao.databinding.ChatViewBindingImpl;
import com.branenia.ao.databinding.ContentExperienceBindingImpl;
import com.branenia.ao.databinding.DialogCancelSafetyAlertBindingImpl;
import com.branenia.ao.databinding.DialogCheckInFinishBindingImpl;
import com.branenia.ao.databinding.DialogCheckInHistoryBindingImpl;
import com.branenia.ao.databinding.DialogCheckInSelectUserBindingImpl;
import com.branenia.ao.databinding.DialogContactInfoBindingImpl;
import com.branenia.ao.databinding.DialogDemoNextBindingImpl;
import com.branenia.ao.databinding.DialogEditWearableNameBindingImpl;
import com.branenia.ao.databinding.DialogHelpContentBindingImpl;
import com.branenia.ao.databinding.DialogHospitalAddressMapBindingImpl;
import com.branenia.ao.databinding.DialogImmediateAmbulanceNeedBindingImpl;
import com.branenia.ao.databinding.DialogMedicalConditionsBindingImpl;
import com.branenia.ao.databinding.DialogMentionAllergiesYouHaveBindingImpl;
import com.branenia.ao.databinding.DialogNotGuardonAngelBindingImpl;
import com.branenia.ao.databinding.DialogPlaySoundBindingImpl;
import com.branenia.ao.databinding.DialogQuickSkillsBindingImpl;
import com.branenia.ao.databinding.DialogRemoveTrackerBindingImpl;
import com.branenia.ao.databinding.DialogRenameTrackerBindingImpl;
import com.branenia.ao.databinding.DialogSavelaunchDemotrackerBindingImpl;
import com.branenia.ao.databinding.DialogSelectYourBloodTypeBindingImpl;
import com.branenia.ao.databinding.DialogTestRespondersBindingImpl;
import com.branenia.ao.databinding.DialogWearableRepairMessageBindingImpl;
import com.branenia.ao.databinding.FeedbackSelectViewBindingImpl;
import com.branenia.ao.databinding.FragmentAboutUsBindingImpl;
import com.branenia.ao.databinding.FragmentAddAddressBindingImpl;
import com.branenia.ao.databinding.FragmentAddEmailBindingImpl;
import com.branenia.ao.databinding.FragmentAddNewEmailBindingImpl;
import com.branenia.ao.databinding.FragmentAddNewPhoneBindingImpl;
import com.branenia.ao.databinding.FragmentAddPhoneNumberBindingImpl;
import com.branenia.ao.databinding.FragmentAddressBindingImpl;
import com.branenia.ao.databinding.FragmentAlertCancellationBindingImpl;
import com.branenia.ao.databinding.FragmentAlertChatBindingImpl;
import com.branenia.ao.databinding.FragmentAlertDefaultBindingImpl;
import com.branenia.ao.databinding.FragmentAlertDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentAlertNearMeBindingImpl;
import com.branenia.ao.databinding.FragmentAlertOptionBindingImpl;
import com.branenia.ao.databinding.FragmentAlertRaiseBindingImpl;
import com.branenia.ao.databinding.FragmentAlertRaisedBindingImpl;
import com.branenia.ao.databinding.FragmentAlertReceivedBindingImpl;
import com.branenia.ao.databinding.FragmentApproveContactPendingBindingImpl;
import com.branenia.ao.databinding.FragmentBasePersonalInfoBindingImpl;
import com.branenia.ao.databinding.FragmentCheckInBindingImpl;
import com.branenia.ao.databinding.FragmentCheckInHistoryBindingImpl;
import com.branenia.ao.databinding.FragmentCheckInHistoryDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentCheckInLocationBindingImpl;
import com.branenia.ao.databinding.FragmentCheckInTrustedContactBindingImpl;
import com.branenia.ao.databinding.FragmentCheckInTrustedGroupBindingImpl;
import com.branenia.ao.databinding.FragmentContactDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentDistressChatBindingImpl;
import com.branenia.ao.databinding.FragmentDistressDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentDistressListBindingImpl;
import com.branenia.ao.databinding.FragmentDistressNavigBindingImpl;
import com.branenia.ao.databinding.FragmentDistressOverviewBindingImpl;
import com.branenia.ao.databinding.FragmentEditAddressBindingImpl;
import com.branenia.ao.databinding.FragmentEditDateOfBirthBindingImpl;
import com.branenia.ao.databinding.FragmentEditEmailBindingImpl;
import com.branenia.ao.databinding.FragmentEditGenderBindingImpl;
import com.branenia.ao.databinding.FragmentEditNameBindingImpl;
import com.branenia.ao.databinding.FragmentEditNumberBindingImpl;
import com.branenia.ao.databinding.FragmentEmailBindingImpl;
import com.branenia.ao.databinding.FragmentExtraInfoBindingImpl;
import com.branenia.ao.databinding.FragmentExtraInfoPhonesBindingImpl;
import com.branenia.ao.databinding.FragmentExtraInfoTGBindingImpl;
import com.branenia.ao.databinding.FragmentFamilydoctorDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentFeedbackAskBindingImpl;
import com.branenia.ao.databinding.FragmentFeedbackBindingImpl;
import com.branenia.ao.databinding.FragmentFeedbackCommentsBindingImpl;
import com.branenia.ao.databinding.FragmentFeedbackDoneBindingImpl;
import com.branenia.ao.databinding.FragmentFeedbackFeaturesBindingImpl;
import com.branenia.ao.databinding.FragmentHospitalDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentLeaveTrustedGroupBindingImpl;
import com.branenia.ao.databinding.FragmentLinkWearableBindingImpl;
import com.branenia.ao.databinding.FragmentLocateFriendDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentLocateFriendDetailsSafetyBindingImpl;
import com.branenia.ao.databinding.FragmentLocateFriendsBindingImpl;
import com.branenia.ao.databinding.FragmentLocateFriendsDetailsBaseBindingImpl;
import com.branenia.ao.databinding.FragmentMedicalDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentMoreFeaturesBindingImpl;
import com.branenia.ao.databinding.FragmentNewProfileBindingImpl;
import com.branenia.ao.databinding.FragmentPendingSetupBindingImpl;
import com.branenia.ao.databinding.FragmentPermissionBackgroundExplanationBindingImpl;
import com.branenia.ao.databinding.FragmentPhoneNumberBindingImpl;
import com.branenia.ao.databinding.FragmentProfileReceiveNotificationBindingImpl;
import com.branenia.ao.databinding.FragmentQuickGuardonAngelBindingImpl;
import com.branenia.ao.databinding.FragmentQuickWizardDateOfBirthBindingImpl;
import com.branenia.ao.databinding.FragmentQuickWizardGenderBindingImpl;
import com.branenia.ao.databinding.FragmentQuickWizardMobileEnterNumberBindingImpl;
import com.branenia.ao.databinding.FragmentQuickWizardPermissionBindingImpl;
import com.branenia.ao.databinding.FragmentQuickWizardPhotoBindingImpl;
import com.branenia.ao.databinding.FragmentQuickWizardYourNameBindingImpl;
import com.branenia.ao.databinding.FragmentRespondersBindingImpl;
import com.branenia.ao.databinding.FragmentRespondersListBindingImpl;
import com.branenia.ao.databinding.FragmentRespondersTypeBindingImpl;
import com.branenia.ao.databinding.FragmentRoadsideAssistanceBinding480x800Impl;
import com.branenia.ao.databinding.FragmentRoadsideAssistanceBindingImpl;
import com.branenia.ao.databinding.FragmentSafecentersListBindingImpl;
import com.branenia.ao.databinding.FragmentSafetyCheckBindingImpl;
import com.branenia.ao.databinding.FragmentSafetyCheckDetailsBindingImpl;
import com.branenia.ao.databinding.FragmentSettingsBindingImpl;
import com.branenia.ao.databinding.FragmentSocialMediaSignInBindingImpl;
import com.branenia.ao.databinding.FragmentTestCancellationCodesBindingImpl;
import com.branenia.ao.databinding.FragmentTestMapInfoBindingImpl;
import com.branenia.ao.databinding.FragmentTestResultBindingImpl;
import com.branenia.ao.databinding.FragmentTestResultInfoBindingImpl;
import com.branenia.ao.databinding.FragmentTestRunScreenBindingImpl;
import com.branenia.ao.databinding.FragmentTestSetupScreenBindingImpl;
import com.branenia.ao.databinding.FragmentTestStartScreenBindingImpl;
import com.branenia.ao.databinding.FragmentTrustedContactsBindingImpl;
import com.branenia.ao.databinding.FragmentTrustedGroupsBindingImpl;
import com.branenia.ao.databinding.FragmentTrustedcontactEditApprovedBindingImpl;
import com.branenia.ao.databinding.FragmentTrustedcontactEditPendingBindingImpl;
import com.branenia.ao.databinding.FragmentTrustedcontactSendnotificationsBindingImpl;
import com.branenia.ao.databinding.FragmentUserSubscriptionBindingImpl;
import com.branenia.ao.databinding.FragmentVolunteeroptionsBindingImpl;
import com.branenia.ao.databinding.FragmentWearableBasicBindingImpl;
import com.branenia.ao.databinding.FragmentWearableDemoBindingImpl;
import com.branenia.ao.databinding.FragmentWearableDemoIntroBindingImpl;
import com.branenia.ao.databinding.FragmentWearableDemoNewBindingImpl;
import com.branenia.ao.databinding.FragmentWearableDetailBindingImpl;
import com.branenia.ao.databinding.FragmentWearableInfoBindingImpl;
import com.branenia.ao.databinding.FragmentWearableItemBindingImpl;
import com.branenia.ao.databinding.FragmentWearableTrackerItemBindingImpl;
import com.branenia.ao.databinding.FragmentWearablesBindingImpl;
import com.branenia.ao.databinding.FragmentWizardPermissionBindingImpl;
import com.branenia.ao.databinding.FragmentYoutubeBindingImpl;
import com.branenia.ao.databinding.ItemChatHeaderIconBindingImpl;
import com.branenia.ao.databinding.ItemChatMessageBindingImpl;
import com.branenia.ao.databinding.ItemCheckInBindingImpl;
import com.branenia.ao.databinding.ItemDistressTypeDetailedBindingImpl;
import com.branenia.ao.databinding.ItemLocateFriendBindingImpl;
import com.branenia.ao.databinding.ItemLocateFriendBlockedBindingImpl;
import com.branenia.ao.databinding.ItemLocateFriendMapBindingImpl;
import com.branenia.ao.databinding.ItemMediaFileBindingImpl;
import com.branenia.ao.databinding.ItemOmegaInfoLinkBindingImpl;
import com.branenia.ao.databinding.ItemReceiveApprovedBindingImpl;
import com.branenia.ao.databinding.ItemTestContactBindingImpl;
import com.branenia.ao.databinding.ItemWearableDetailsBindingImpl;
import com.branenia.ao.databinding.ListItemCheckInHistoryBindingImpl;
import com.branenia.ao.databinding.ListItemContactInfoBindingImpl;
import com.branenia.ao.databinding.ListItemCriticalInfoLinkBindingImpl;
import com.branenia.ao.databinding.ListItemCriticalThreatInfoBindingImpl;
import com.branenia.ao.databinding.MoreFeatureChildViewBindingImpl;
import com.branenia.ao.databinding.PendingSetupChildViewBindingImpl;
import com.branenia.ao.databinding.SimpleCvPhotoLoaderBindingImpl;
import com.branenia.ao.databinding.TrustedNoReceivenotificationsBindingImpl;
import com.branenia.ao.databinding.TrustedNoSendnotificationsBindingImpl;
import com.branenia.ao.databinding.ViewEnterOtpBindingImpl;
import com.branenia.ao.databinding.ViewGoogleMapBindingImpl;
import com.branenia.ao.databinding.ViewMapNavigationBindingImpl;
import com.branenia.ao.databinding.ViewMapOriginBindingImpl;
import com.branenia.ao.databinding.ViewMediaShareBindingImpl;
import com.branenia.ao.databinding.ViewPermissionBindingImpl;
import com.branenia.ao.databinding.WarningAlertDialogBindingImpl;
import com.branenia.ao.databinding.WearableItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one local id constant per layout, numbered 1 to 178, and dispatches on those numbers
 * rather than on the resource ids, whose values come from the resource build and are not written
 * in this class. No instance state is kept, so each method's result depends only on its arguments,
 * the view's tag and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and none is 0, because the sparse table below returns 0 for a layout id
   * it does not hold; getDataBinder reads a positive value as a known layout and 0 as one not
   * handled here. Numbers follow the character order of the layout file names, so
   * activity_about_us, first in that order, gets 1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each value must differ from every other, since each one becomes a case label in getDataBinder
   * and Java rejects two equal case labels at compile time. Beyond being distinct and positive,
   * the exact numbers matter only to that switch and to the table filled in the static block.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYPICKER = 2;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 3;

  /**
   * activity_main gets 4, after activity_login_register at 3 and before activity_manually_contact
   * at 5: "activity_l" sorts before "activity_m", and "main" sorts before "manually" at the third
   * letter, i before n.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMANUALLYCONTACT = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 6;

  private static final int LAYOUT_ACTIVITYQUICKWIZARDDONE = 7;

  private static final int LAYOUT_ACTIVITYSCANNINGSCREEN = 8;

  private static final int LAYOUT_ACTIVITYSELECTWEARABLE = 9;

  private static final int LAYOUT_ACTIVITYSETUPFINISH = 10;

  private static final int LAYOUT_ACTIVITYSETUPWIZARDNEW = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTESTMODE = 13;

  private static final int LAYOUT_ACTIVITYTRIGGERMODE = 14;

  private static final int LAYOUT_ACTIVITYTRUSTEDCONTACTSETUP = 15;

  private static final int LAYOUT_ACTIVITYWEARABLESETUPSTART = 16;

  /**
   * The seventeen activity layouts take ids 1 through 17 as one unbroken run, because their shared
   * activity_ prefix keeps them together in file name order; bottom_menu then continues at 18.
   */
  private static final int LAYOUT_ACTIVITYWELCOMESETUPWIZARDSMALL = 17;

  private static final int LAYOUT_BOTTOMMENU = 18;

  private static final int LAYOUT_BOTTOMSHEETCHECKIN = 19;

  /**
   * card_view_alert gets 20 and cardview_event 21 because file names are compared character by
   * character: after "card" the underscore (code 95) sorts below the letter v (code 118), even
   * though the constant names CARDVIEWALERT and CARDVIEWEVENT drop that underscore.
   */
  private static final int LAYOUT_CARDVIEWALERT = 20;

  private static final int LAYOUT_CARDVIEWEVENT = 21;

  private static final int LAYOUT_CARDVIEWRESONDERS = 22;

  private static final int LAYOUT_CHATFRAGMENT = 23;

  private static final int LAYOUT_CHATROOMHOMEFRAGMENT = 24;

  /**
   * chat_view is 25, after chat_fragment at 23 and chat_room_home_fragment at 24, since the word
   * after "chat_" decides the order: f, then r, then v.
   */
  private static final int LAYOUT_CHATVIEW = 25;

  private static final int LAYOUT_CONTENTEXPERIENCE = 26;

  /**
   * The dialog layouts fill 27 to 47, a run of 21 ids, with feedback_select_view alone at 48
   * between them and the fragment layouts.
   */
  private static final int LAYOUT_DIALOGCANCELSAFETYALERT = 27;

  private static final int LAYOUT_DIALOGCHECKINFINISH = 28;

  private static final int LAYOUT_DIALOGCHECKINHISTORY = 29;

  private static final int LAYOUT_DIALOGCHECKINSELECTUSER = 30;

  private static final int LAYOUT_DIALOGCONTACTINFO = 31;

  private static final int LAYOUT_DIALOGDEMONEXT = 32;

  private static final int LAYOUT_DIALOGEDITWEARABLENAME = 33;

  private static final int LAYOUT_DIALOGHELPCONTENT = 34;

  private static final int LAYOUT_DIALOGHOSPITALADDRESSMAP = 35;

  private static final int LAYOUT_DIALOGIMMEDIATEAMBULANCENEED = 36;

  private static final int LAYOUT_DIALOGMEDICALCONDITIONS = 37;

  private static final int LAYOUT_DIALOGMENTIONALLERGIESYOUHAVE = 38;

  private static final int LAYOUT_DIALOGNOTGUARDONANGEL = 39;

  private static final int LAYOUT_DIALOGPLAYSOUND = 40;

  private static final int LAYOUT_DIALOGQUICKSKILLS = 41;

  private static final int LAYOUT_DIALOGREMOVETRACKER = 42;

  private static final int LAYOUT_DIALOGRENAMETRACKER = 43;

  private static final int LAYOUT_DIALOGSAVELAUNCHDEMOTRACKER = 44;

  private static final int LAYOUT_DIALOGSELECTYOURBLOODTYPE = 45;

  private static final int LAYOUT_DIALOGTESTRESPONDERS = 46;

  private static final int LAYOUT_DIALOGWEARABLEREPAIRMESSAGE = 47;

  private static final int LAYOUT_FEEDBACKSELECTVIEW = 48;

  /**
   * Fragment layouts form the largest group, running from 49 for fragment_about_us to 149 for the
   * last fragment_ name, 101 ids in all.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 49;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 50;

  private static final int LAYOUT_FRAGMENTADDEMAIL = 51;

  private static final int LAYOUT_FRAGMENTADDNEWEMAIL = 52;

  private static final int LAYOUT_FRAGMENTADDNEWPHONE = 53;

  private static final int LAYOUT_FRAGMENTADDPHONENUMBER = 54;

  /**
   * fragment_address is 55, one past fragment_add_phone_number at 54: "fragment_add_" and
   * "fragment_addr" differ at the underscore versus the letter r, and the underscore sorts lower,
   * so every fragment_add_ name comes first.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 55;

  private static final int LAYOUT_FRAGMENTALERTCANCELLATION = 56;

  private static final int LAYOUT_FRAGMENTALERTCHAT = 57;

  private static final int LAYOUT_FRAGMENTALERTDEFAULT = 58;

  private static final int LAYOUT_FRAGMENTALERTDETAILS = 59;

  private static final int LAYOUT_FRAGMENTALERTNEARME = 60;

  private static final int LAYOUT_FRAGMENTALERTOPTION = 61;

  private static final int LAYOUT_FRAGMENTALERTRAISE = 62;

  private static final int LAYOUT_FRAGMENTALERTRAISED = 63;

  private static final int LAYOUT_FRAGMENTALERTRECEIVED = 64;

  private static final int LAYOUT_FRAGMENTAPPROVECONTACTPENDING = 65;

  private static final int LAYOUT_FRAGMENTBASEPERSONALINFO = 66;

  private static final int LAYOUT_FRAGMENTCHECKIN = 67;

  private static final int LAYOUT_FRAGMENTCHECKINHISTORY = 68;

  private static final int LAYOUT_FRAGMENTCHECKINHISTORYDETAILS = 69;

  private static final int LAYOUT_FRAGMENTCHECKINLOCATION = 70;

  private static final int LAYOUT_FRAGMENTCHECKINTRUSTEDCONTACT = 71;

  private static final int LAYOUT_FRAGMENTCHECKINTRUSTEDGROUP = 72;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILS = 73;

  private static final int LAYOUT_FRAGMENTDISTRESSCHAT = 74;

  private static final int LAYOUT_FRAGMENTDISTRESSDETAILS = 75;

  private static final int LAYOUT_FRAGMENTDISTRESSLIST = 76;

  private static final int LAYOUT_FRAGMENTDISTRESSNAVIG = 77;

  private static final int LAYOUT_FRAGMENTDISTRESSOVERVIEW = 78;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 79;

  private static final int LAYOUT_FRAGMENTEDITDATEOFBIRTH = 80;

  private static final int LAYOUT_FRAGMENTEDITEMAIL = 81;

  private static final int LAYOUT_FRAGMENTEDITGENDER = 82;

  private static final int LAYOUT_FRAGMENTEDITNAME = 83;

  private static final int LAYOUT_FRAGMENTEDITNUMBER = 84;

  private static final int LAYOUT_FRAGMENTEMAIL = 85;

  private static final int LAYOUT_FRAGMENTEXTRAINFO = 86;

  /**
   * fragment_extra_info_phones at 87 precedes fragment_extra_info_t_g at 88 because after the
   * common "fragment_extra_info_" prefix p sorts before t.
   */
  private static final int LAYOUT_FRAGMENTEXTRAINFOPHONES = 87;

  private static final int LAYOUT_FRAGMENTEXTRAINFOTG = 88;

  private static final int LAYOUT_FRAGMENTFAMILYDOCTORDETAILS = 89;

  /**
   * fragment_feedback takes 90, ahead of fragment_feedback_ask at 91, because a name that is a
   * whole prefix of another sorts before it.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 90;

  private static final int LAYOUT_FRAGMENTFEEDBACKASK = 91;

  private static final int LAYOUT_FRAGMENTFEEDBACKCOMMENTS = 92;

  private static final int LAYOUT_FRAGMENTFEEDBACKDONE = 93;

  private static final int LAYOUT_FRAGMENTFEEDBACKFEATURES = 94;

  private static final int LAYOUT_FRAGMENTHOSPITALDETAILS = 95;

  private static final int LAYOUT_FRAGMENTLEAVETRUSTEDGROUP = 96;

  private static final int LAYOUT_FRAGMENTLINKWEARABLE = 97;

  /**
   * fragment_locate_friend_details is 98 and fragment_locate_friends is 100: after
   * "fragment_locate_friend" the underscore sorts below s, so both friend_ names, 98 and 99, come
   * before the friends names at 100 and 101.
   */
  private static final int LAYOUT_FRAGMENTLOCATEFRIENDDETAILS = 98;

  private static final int LAYOUT_FRAGMENTLOCATEFRIENDDETAILSSAFETY = 99;

  private static final int LAYOUT_FRAGMENTLOCATEFRIENDS = 100;

  private static final int LAYOUT_FRAGMENTLOCATEFRIENDSDETAILSBASE = 101;

  private static final int LAYOUT_FRAGMENTMEDICALDETAILS = 102;

  private static final int LAYOUT_FRAGMENTMOREFEATURES = 103;

  private static final int LAYOUT_FRAGMENTNEWPROFILE = 104;

  private static final int LAYOUT_FRAGMENTPENDINGSETUP = 105;

  private static final int LAYOUT_FRAGMENTPERMISSIONBACKGROUNDEXPLANATION = 106;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 107;

  private static final int LAYOUT_FRAGMENTPROFILERECEIVENOTIFICATION = 108;

  private static final int LAYOUT_FRAGMENTQUICKGUARDONANGEL = 109;

  private static final int LAYOUT_FRAGMENTQUICKWIZARDDATEOFBIRTH = 110;

  private static final int LAYOUT_FRAGMENTQUICKWIZARDGENDER = 111;

  private static final int LAYOUT_FRAGMENTQUICKWIZARDMOBILEENTERNUMBER = 112;

  private static final int LAYOUT_FRAGMENTQUICKWIZARDPERMISSION = 113;

  private static final int LAYOUT_FRAGMENTQUICKWIZARDPHOTO = 114;

  private static final int LAYOUT_FRAGMENTQUICKWIZARDYOURNAME = 115;

  private static final int LAYOUT_FRAGMENTRESPONDERS = 116;

  private static final int LAYOUT_FRAGMENTRESPONDERSLIST = 117;

  private static final int LAYOUT_FRAGMENTRESPONDERSTYPE = 118;

  /**
   * One local id stands for fragment_roadside_assistance even though two folder variants of that
   * layout exist; the resource system gives a layout name a single id whatever folder holds it, so
   * the variant is told apart later by the root view tag, inside the case for 119.
   */
  private static final int LAYOUT_FRAGMENTROADSIDEASSISTANCE = 119;

  private static final int LAYOUT_FRAGMENTSAFECENTERSLIST = 120;

  private static final int LAYOUT_FRAGMENTSAFETYCHECK = 121;

  private static final int LAYOUT_FRAGMENTSAFETYCHECKDETAILS = 122;

  private static final int LAYOUT_FRAGMENTSETTINGS = 123;

  private static final int LAYOUT_FRAGMENTSOCIALMEDIASIGNIN = 124;

  private static final int LAYOUT_FRAGMENTTESTCANCELLATIONCODES = 125;

  private static final int LAYOUT_FRAGMENTTESTMAPINFO = 126;

  private static final int LAYOUT_FRAGMENTTESTRESULT = 127;

  private static final int LAYOUT_FRAGMENTTESTRESULTINFO = 128;

  private static final int LAYOUT_FRAGMENTTESTRUNSCREEN = 129;

  private static final int LAYOUT_FRAGMENTTESTSETUPSCREEN = 130;

  private static final int LAYOUT_FRAGMENTTESTSTARTSCREEN = 131;

  /**
   * The five trusted contact fields are declared in constant name order, where E sorts before S,
   * while their values follow the file names: fragment_trusted_contacts and
   * fragment_trusted_groups take 132 and 133, and the fragment_trustedcontact_ names take 134 to
   * 136, because after "fragment_trusted" the underscore sorts below the letter c. Declaration
   * order and numeric order therefore differ here.
   */
  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTEDITAPPROVED = 134;

  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTEDITPENDING = 135;

  /**
   * Declared after the two edit fields but numbered below them; only the value matters to the
   * lookup table and the switch, not where the field sits in the class.
   */
  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTS = 132;

  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTSENDNOTIFICATIONS = 136;

  /**
   * 133 lies between fragment_trusted_contacts at 132 and fragment_trustedcontact_edit_approved at
   * 134, closing the fragment_trusted_ names before the fragment_trustedcontact_ ones begin.
   */
  private static final int LAYOUT_FRAGMENTTRUSTEDGROUPS = 133;

  private static final int LAYOUT_FRAGMENTUSERSUBSCRIPTION = 137;

  private static final int LAYOUT_FRAGMENTVOLUNTEEROPTIONS = 138;

  private static final int LAYOUT_FRAGMENTWEARABLEBASIC = 139;

  private static final int LAYOUT_FRAGMENTWEARABLEDEMO = 140;

  private static final int LAYOUT_FRAGMENTWEARABLEDEMOINTRO = 141;

  private static final int LAYOUT_FRAGMENTWEARABLEDEMONEW = 142;

  private static final int LAYOUT_FRAGMENTWEARABLEDETAIL = 143;

  private static final int LAYOUT_FRAGMENTWEARABLEINFO = 144;

  private static final int LAYOUT_FRAGMENTWEARABLEITEM = 145;

  /**
   * fragment_wearables is 147 while fragment_wearable_tracker_item, declared after it, is 146: in
   * file names "fragment_wearable_" sorts before "fragment_wearables" because the underscore (95)
   * is lower than s (115), but in constant names, which have no underscore, WEARABLES sorts before
   * WEARABLETRACKERITEM since S is lower than T.
   */
  private static final int LAYOUT_FRAGMENTWEARABLES = 147;

  /**
   * Together with fragment_wearable_item at 145 and fragment_wearables at 147, this fills 145 to
   * 147 with no gap, so the values stay a dense sequence from 1 to 178.
   */
  private static final int LAYOUT_FRAGMENTWEARABLETRACKERITEM = 146;

  private static final int LAYOUT_FRAGMENTWIZARDPERMISSION = 148;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 149;

  /**
   * The item_ layouts run from 150 to 161, twelve ids, followed by the four list_item_ layouts at
   * 162 to 165.
   */
  private static final int LAYOUT_ITEMCHATHEADERICON = 150;

  private static final int LAYOUT_ITEMCHATMESSAGE = 151;

  private static final int LAYOUT_ITEMCHECKIN = 152;

  private static final int LAYOUT_ITEMDISTRESSTYPEDETAILED = 153;

  private static final int LAYOUT_ITEMLOCATEFRIEND = 154;

  private static final int LAYOUT_ITEMLOCATEFRIENDBLOCKED = 155;

  private static final int LAYOUT_ITEMLOCATEFRIENDMAP = 156;

  private static final int LAYOUT_ITEMMEDIAFILE = 157;

  private static final int LAYOUT_ITEMOMEGAINFOLINK = 158;

  private static final int LAYOUT_ITEMRECEIVEAPPROVED = 159;

  private static final int LAYOUT_ITEMTESTCONTACT = 160;

  private static final int LAYOUT_ITEMWEARABLEDETAILS = 161;

  /**
   * Every list_item_ name sorts after every item_ name because "item_" and "list_" part at their
   * first letter, i before l.
   */
  private static final int LAYOUT_LISTITEMCHECKINHISTORY = 162;

  private static final int LAYOUT_LISTITEMCONTACTINFO = 163;

  private static final int LAYOUT_LISTITEMCRITICALINFOLINK = 164;

  private static final int LAYOUT_LISTITEMCRITICALTHREATINFO = 165;

  private static final int LAYOUT_MOREFEATURECHILDVIEW = 166;

  private static final int LAYOUT_PENDINGSETUPCHILDVIEW = 167;

  private static final int LAYOUT_SIMPLECVPHOTOLOADER = 168;

  /**
   * trusted_no_receivenotifications at 169 precedes trusted_no_sendnotifications at 170 since r
   * sorts before s after the shared "trusted_no_" prefix.
   */
  private static final int LAYOUT_TRUSTEDNORECEIVENOTIFICATIONS = 169;

  private static final int LAYOUT_TRUSTEDNOSENDNOTIFICATIONS = 170;

  /**
   * The six view_ layouts occupy 171 to 176; after them only warning_alert_dialog at 177 and
   * wearable_item_list at 178 remain.
   */
  private static final int LAYOUT_VIEWENTEROTP = 171;

  private static final int LAYOUT_VIEWGOOGLEMAP = 172;

  private static final int LAYOUT_VIEWMAPNAVIGATION = 173;

  private static final int LAYOUT_VIEWMAPORIGIN = 174;

  private static final int LAYOUT_VIEWMEDIASHARE = 175;

  private static final int LAYOUT_VIEWPERMISSION = 176;

  private static final int LAYOUT_WARNINGALERTDIALOG = 177;

  /**
   * 178 is both the highest local id and the number of layouts, which holds because the values run
   * from 1 with no gap or repeat. A new layout needs an unused value, a put in the static block
   * and its own case in getDataBinder; with the put but no case, the switch finds no label and the
   * method returns null for that layout.
   */
  private static final int LAYOUT_WEARABLEITEMLIST = 178;

  /**
   * Maps each layout resource id to its local id. The initial capacity of 178 equals the number of
   * puts in the static block, so the backing arrays are sized once. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 178 keys takes at most 8
   * comparisons, since 2^8 = 256.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Puts run in file name order, so the values arrive as 1, 2, 3 and on without a gap, while the
    // keys are resource ids whose order is not known here; SparseIntArray inserts each key at its
    // sorted position, so put order does not affect later lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_picker, LAYOUT_ACTIVITYCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manually_contact, LAYOUT_ACTIVITYMANUALLYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_wizard_done, LAYOUT_ACTIVITYQUICKWIZARDDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_screen, LAYOUT_ACTIVITYSCANNINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_wearable, LAYOUT_ACTIVITYSELECTWEARABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_finish, LAYOUT_ACTIVITYSETUPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_wizard_new, LAYOUT_ACTIVITYSETUPWIZARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_mode, LAYOUT_ACTIVITYTESTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trigger_mode, LAYOUT_ACTIVITYTRIGGERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trusted_contact_setup, LAYOUT_ACTIVITYTRUSTEDCONTACTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wearable_setup_start, LAYOUT_ACTIVITYWEARABLESETUPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_setup_wizard_small, LAYOUT_ACTIVITYWELCOMESETUPWIZARDSMALL);
    // The 18th put; this block runs once during class initialization, which completes before any
    // instance exists, so getDataBinder always sees the full table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu, LAYOUT_BOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_check_in, LAYOUT_BOTTOMSHEETCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_alert, LAYOUT_CARDVIEWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_event, LAYOUT_CARDVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_resonders, LAYOUT_CARDVIEWRESONDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_home_fragment, LAYOUT_CHATROOMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_view, LAYOUT_CHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_experience, LAYOUT_CONTENTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_safety_alert, LAYOUT_DIALOGCANCELSAFETYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in_finish, LAYOUT_DIALOGCHECKINFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in_history, LAYOUT_DIALOGCHECKINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in_select_user, LAYOUT_DIALOGCHECKINSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_info, LAYOUT_DIALOGCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_demo_next, LAYOUT_DIALOGDEMONEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_wearable_name, LAYOUT_DIALOGEDITWEARABLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_content, LAYOUT_DIALOGHELPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hospital_address_map, LAYOUT_DIALOGHOSPITALADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_immediate_ambulance_need, LAYOUT_DIALOGIMMEDIATEAMBULANCENEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medical_conditions, LAYOUT_DIALOGMEDICALCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mention_allergies_you_have, LAYOUT_DIALOGMENTIONALLERGIESYOUHAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_guardon_angel, LAYOUT_DIALOGNOTGUARDONANGEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_sound, LAYOUT_DIALOGPLAYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_skills, LAYOUT_DIALOGQUICKSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_tracker, LAYOUT_DIALOGREMOVETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_tracker, LAYOUT_DIALOGRENAMETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_savelaunch_demotracker, LAYOUT_DIALOGSAVELAUNCHDEMOTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_your_blood_type, LAYOUT_DIALOGSELECTYOURBLOODTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_responders, LAYOUT_DIALOGTESTRESPONDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wearable_repair_message, LAYOUT_DIALOGWEARABLEREPAIRMESSAGE);
    // The 48th put; feedback_select_view shares no prefix with its neighbours, so it sits between
    // the last dialog entry at 47 and the first fragment entry at 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_select_view, LAYOUT_FEEDBACKSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_email, LAYOUT_FRAGMENTADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_email, LAYOUT_FRAGMENTADDNEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_phone, LAYOUT_FRAGMENTADDNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_phone_number, LAYOUT_FRAGMENTADDPHONENUMBER);
    // fragment_address follows the five fragment_add_ entries, matching its value 55 against 54
    // for fragment_add_phone_number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_cancellation, LAYOUT_FRAGMENTALERTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_chat, LAYOUT_FRAGMENTALERTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_default, LAYOUT_FRAGMENTALERTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_details, LAYOUT_FRAGMENTALERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_near_me, LAYOUT_FRAGMENTALERTNEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_option, LAYOUT_FRAGMENTALERTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_raise, LAYOUT_FRAGMENTALERTRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_raised, LAYOUT_FRAGMENTALERTRAISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_received, LAYOUT_FRAGMENTALERTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approve_contact_pending, LAYOUT_FRAGMENTAPPROVECONTACTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_personal_info, LAYOUT_FRAGMENTBASEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_history, LAYOUT_FRAGMENTCHECKINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_history_details, LAYOUT_FRAGMENTCHECKINHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_location, LAYOUT_FRAGMENTCHECKINLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_trusted_contact, LAYOUT_FRAGMENTCHECKINTRUSTEDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_trusted_group, LAYOUT_FRAGMENTCHECKINTRUSTEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details, LAYOUT_FRAGMENTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distress_chat, LAYOUT_FRAGMENTDISTRESSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distress_details, LAYOUT_FRAGMENTDISTRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distress_list, LAYOUT_FRAGMENTDISTRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distress_navig, LAYOUT_FRAGMENTDISTRESSNAVIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distress_overview, LAYOUT_FRAGMENTDISTRESSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_date_of_birth, LAYOUT_FRAGMENTEDITDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_gender, LAYOUT_FRAGMENTEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_number, LAYOUT_FRAGMENTEDITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_info, LAYOUT_FRAGMENTEXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_info_phones, LAYOUT_FRAGMENTEXTRAINFOPHONES);
    // The file name fragment_extra_info_t_g keeps an underscore between t and g; the constant name
    // drops it, but the tag compared in getDataBinder, layout/fragment_extra_info_t_g_0, must
    // contain it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_info_t_g, LAYOUT_FRAGMENTEXTRAINFOTG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_familydoctor_details, LAYOUT_FRAGMENTFAMILYDOCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_ask, LAYOUT_FRAGMENTFEEDBACKASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_comments, LAYOUT_FRAGMENTFEEDBACKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_done, LAYOUT_FRAGMENTFEEDBACKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_features, LAYOUT_FRAGMENTFEEDBACKFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_details, LAYOUT_FRAGMENTHOSPITALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_trusted_group, LAYOUT_FRAGMENTLEAVETRUSTEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_wearable, LAYOUT_FRAGMENTLINKWEARABLE);
    // The four locate friend entries appear in the order 98, 99, 100, 101, with both friend_ names
    // before both friends names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_friend_details, LAYOUT_FRAGMENTLOCATEFRIENDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_friend_details_safety, LAYOUT_FRAGMENTLOCATEFRIENDDETAILSSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_friends, LAYOUT_FRAGMENTLOCATEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_friends_details_base, LAYOUT_FRAGMENTLOCATEFRIENDSDETAILSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_details, LAYOUT_FRAGMENTMEDICALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_features, LAYOUT_FRAGMENTMOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_profile, LAYOUT_FRAGMENTNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_setup, LAYOUT_FRAGMENTPENDINGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_background_explanation, LAYOUT_FRAGMENTPERMISSIONBACKGROUNDEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_receive_notification, LAYOUT_FRAGMENTPROFILERECEIVENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_guardon_angel, LAYOUT_FRAGMENTQUICKGUARDONANGEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_wizard_date_of_birth, LAYOUT_FRAGMENTQUICKWIZARDDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_wizard_gender, LAYOUT_FRAGMENTQUICKWIZARDGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_wizard_mobile_enter_number, LAYOUT_FRAGMENTQUICKWIZARDMOBILEENTERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_wizard_permission, LAYOUT_FRAGMENTQUICKWIZARDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_wizard_photo, LAYOUT_FRAGMENTQUICKWIZARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_wizard_your_name, LAYOUT_FRAGMENTQUICKWIZARDYOURNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responders, LAYOUT_FRAGMENTRESPONDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responders_list, LAYOUT_FRAGMENTRESPONDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responders_type, LAYOUT_FRAGMENTRESPONDERSTYPE);
    // One entry for fragment_roadside_assistance, though getDataBinder accepts two tags for it:
    // the size-qualified variant shares this resource id, so both arrive here as the same key and
    // reach local id 119.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roadside_assistance, LAYOUT_FRAGMENTROADSIDEASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safecenters_list, LAYOUT_FRAGMENTSAFECENTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_check, LAYOUT_FRAGMENTSAFETYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_check_details, LAYOUT_FRAGMENTSAFETYCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_media_sign_in, LAYOUT_FRAGMENTSOCIALMEDIASIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_cancellation_codes, LAYOUT_FRAGMENTTESTCANCELLATIONCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_map_info, LAYOUT_FRAGMENTTESTMAPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_result, LAYOUT_FRAGMENTTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_result_info, LAYOUT_FRAGMENTTESTRESULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_run_screen, LAYOUT_FRAGMENTTESTRUNSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_setup_screen, LAYOUT_FRAGMENTTESTSETUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_start_screen, LAYOUT_FRAGMENTTESTSTARTSCREEN);
    // This is the 132nd put; the five trusted entries appear here in file name order with values
    // 132 to 136, even though their field declarations above run in a different order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trusted_contacts, LAYOUT_FRAGMENTTRUSTEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trusted_groups, LAYOUT_FRAGMENTTRUSTEDGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trustedcontact_edit_approved, LAYOUT_FRAGMENTTRUSTEDCONTACTEDITAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trustedcontact_edit_pending, LAYOUT_FRAGMENTTRUSTEDCONTACTEDITPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trustedcontact_sendnotifications, LAYOUT_FRAGMENTTRUSTEDCONTACTSENDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_subscription, LAYOUT_FRAGMENTUSERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volunteeroptions, LAYOUT_FRAGMENTVOLUNTEEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_basic, LAYOUT_FRAGMENTWEARABLEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_demo, LAYOUT_FRAGMENTWEARABLEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_demo_intro, LAYOUT_FRAGMENTWEARABLEDEMOINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_demo_new, LAYOUT_FRAGMENTWEARABLEDEMONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_detail, LAYOUT_FRAGMENTWEARABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_info, LAYOUT_FRAGMENTWEARABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_item, LAYOUT_FRAGMENTWEARABLEITEM);
    // Placed before fragment_wearables because in file names the underscore after
    // "fragment_wearable" sorts below s; the values 146 and 147 follow that same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearable_tracker_item, LAYOUT_FRAGMENTWEARABLETRACKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wearables, LAYOUT_FRAGMENTWEARABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_permission, LAYOUT_FRAGMENTWIZARDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_header_icon, LAYOUT_ITEMCHATHEADERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in, LAYOUT_ITEMCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distress_type_detailed, LAYOUT_ITEMDISTRESSTYPEDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locate_friend, LAYOUT_ITEMLOCATEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locate_friend_blocked, LAYOUT_ITEMLOCATEFRIENDBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locate_friend_map, LAYOUT_ITEMLOCATEFRIENDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_file, LAYOUT_ITEMMEDIAFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_omega_info_link, LAYOUT_ITEMOMEGAINFOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_approved, LAYOUT_ITEMRECEIVEAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_contact, LAYOUT_ITEMTESTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wearable_details, LAYOUT_ITEMWEARABLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_check_in_history, LAYOUT_LISTITEMCHECKINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contact_info, LAYOUT_LISTITEMCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_critical_info_link, LAYOUT_LISTITEMCRITICALINFOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_critical_threat_info, LAYOUT_LISTITEMCRITICALTHREATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_feature_child_view, LAYOUT_MOREFEATURECHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_setup_child_view, LAYOUT_PENDINGSETUPCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_cv_photo_loader, LAYOUT_SIMPLECVPHOTOLOADER);
    // The two trusted_no_ entries, 169 and 170, are the only names with that prefix, so they form
    // their own short run after simple_cv_photo_loader at 168.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trusted_no_receivenotifications, LAYOUT_TRUSTEDNORECEIVENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trusted_no_sendnotifications, LAYOUT_TRUSTEDNOSENDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enter_otp, LAYOUT_VIEWENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_google_map, LAYOUT_VIEWGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_navigation, LAYOUT_VIEWMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_origin, LAYOUT_VIEWMAPORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media_share, LAYOUT_VIEWMEDIASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_permission, LAYOUT_VIEWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_alert_dialog, LAYOUT_WARNINGALERTDIALOG);
    // The last put, giving 178; after this block the table is only read, by the two getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wearable_item_list, LAYOUT_WEARABLEITEMLIST);
  }

  /**
   * Picks the binding class for a root view: the layout id becomes a local id, the switch selects
   * that layout's case, and the view's tag must then equal the exact string expected for that
   * layout, or an exception is thrown. The component argument is passed unchanged to the binding
   * constructor and is not otherwise read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, and no local id is 0, so an unknown
    // layout id yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in this class reach the tag check; any other id skips to the null at
    // the end without reading the view's tag, so an untagged view with an unknown id does not
    // throw.
    if(localizedLayoutId > 0) {
      // The tag is read only from the given view, so the caller must pass the root of the inflated
      // layout; the tags these cases accept take the form folder/name_0, for example
      // layout/activity_main_0.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException, before the switch, so callers see this
      // message instead of the per-layout IllegalArgumentException whenever the tag is absent.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below ends in a return or a throw, so none falls through, and each of the 178
      // local ids has a case, since the switch holds 178 distinct labels and there are 178
      // constants. For a positive local id the method therefore either returns a binding or
      // throws.
      switch(localizedLayoutId) {
        // The tag must match the string exactly, including the layout/ folder prefix and the _0
        // suffix. equals is called on the literal, so a tag that is not a String simply fails the
        // match and reaches the throw below instead of raising a cast error.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout the id selected and appends the tag actually found, via
          // the tag's toString, so a mismatch between the layout id passed in and the view
          // supplied shows both sides.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYPICKER: {
          if ("layout/activity_country_picker_0".equals(tag)) {
            return new ActivityCountryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if ("layout/activity_login_register_0".equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        // Worked case: a view tagged layout/activity_main_0 passed with the layout id of
        // activity_main maps to 4, lands here and returns ActivityMainBindingImpl; the same view
        // passed with the id of activity_splash maps to 12, fails the compare in that case and
        // throws with "Received: layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALLYCONTACT: {
          if ("layout/activity_manually_contact_0".equals(tag)) {
            return new ActivityManuallyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manually_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKWIZARDDONE: {
          if ("layout/activity_quick_wizard_done_0".equals(tag)) {
            return new ActivityQuickWizardDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_wizard_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGSCREEN: {
          if ("layout/activity_scanning_screen_0".equals(tag)) {
            return new ActivityScanningScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWEARABLE: {
          if ("layout/activity_select_wearable_0".equals(tag)) {
            return new ActivitySelectWearableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_wearable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPFINISH: {
          if ("layout/activity_setup_finish_0".equals(tag)) {
            return new ActivitySetupFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPWIZARDNEW: {
          if ("layout/activity_setup_wizard_new_0".equals(tag)) {
            return new ActivitySetupWizardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_wizard_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTMODE: {
          if ("layout/activity_test_mode_0".equals(tag)) {
            return new ActivityTestModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIGGERMODE: {
          if ("layout/activity_trigger_mode_0".equals(tag)) {
            return new ActivityTriggerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trigger_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRUSTEDCONTACTSETUP: {
          if ("layout/activity_trusted_contact_setup_0".equals(tag)) {
            return new ActivityTrustedContactSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trusted_contact_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEARABLESETUPSTART: {
          if ("layout/activity_wearable_setup_start_0".equals(tag)) {
            return new ActivityWearableSetupStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wearable_setup_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESETUPWIZARDSMALL: {
          if ("layout/activity_welcome_setup_wizard_small_0".equals(tag)) {
            return new ActivityWelcomeSetupWizardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_setup_wizard_small is invalid. Received: " + tag);
        }
        // First case outside the activity group; every layout with a single variant follows the
        // same pattern: one expected tag, one binding class, and an IllegalArgumentException for
        // any other tag.
        case  LAYOUT_BOTTOMMENU: {
          if ("layout/bottom_menu_0".equals(tag)) {
            return new BottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHECKIN: {
          if ("layout/bottom_sheet_check_in_0".equals(tag)) {
            return new BottomSheetCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWALERT: {
          if ("layout/card_view_alert_0".equals(tag)) {
            return new CardViewAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWEVENT: {
          if ("layout/cardview_event_0".equals(tag)) {
            return new CardviewEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_event is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWRESONDERS: {
          if ("layout/cardview_resonders_0".equals(tag)) {
            return new CardviewResondersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_resonders is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMHOMEFRAGMENT: {
          if ("layout/chat_room_home_fragment_0".equals(tag)) {
            return new ChatRoomHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATVIEW: {
          if ("layout/chat_view_0".equals(tag)) {
            return new ChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEXPERIENCE: {
          if ("layout/content_experience_0".equals(tag)) {
            return new ContentExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_experience is invalid. Received: " + tag);
        }
        // Dialog layouts, local ids 27 to 47, use the same compare and construct pattern; each
        // expected tag is the file name wrapped in "layout/" and "_0", so
        // dialog_cancel_safety_alert expects layout/dialog_cancel_safety_alert_0.
        case  LAYOUT_DIALOGCANCELSAFETYALERT: {
          if ("layout/dialog_cancel_safety_alert_0".equals(tag)) {
            return new DialogCancelSafetyAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_safety_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKINFINISH: {
          if ("layout/dialog_check_in_finish_0".equals(tag)) {
            return new DialogCheckInFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKINHISTORY: {
          if ("layout/dialog_check_in_history_0".equals(tag)) {
            return new DialogCheckInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKINSELECTUSER: {
          if ("layout/dialog_check_in_select_user_0".equals(tag)) {
            return new DialogCheckInSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTINFO: {
          if ("layout/dialog_contact_info_0".equals(tag)) {
            return new DialogContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEMONEXT: {
          if ("layout/dialog_demo_next_0".equals(tag)) {
            return new DialogDemoNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_demo_next is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITWEARABLENAME: {
          if ("layout/dialog_edit_wearable_name_0".equals(tag)) {
            return new DialogEditWearableNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_wearable_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPCONTENT: {
          if ("layout/dialog_help_content_0".equals(tag)) {
            return new DialogHelpContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOSPITALADDRESSMAP: {
          if ("layout/dialog_hospital_address_map_0".equals(tag)) {
            return new DialogHospitalAddressMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hospital_address_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMMEDIATEAMBULANCENEED: {
          if ("layout/dialog_immediate_ambulance_need_0".equals(tag)) {
            return new DialogImmediateAmbulanceNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_immediate_ambulance_need is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDICALCONDITIONS: {
          if ("layout/dialog_medical_conditions_0".equals(tag)) {
            return new DialogMedicalConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medical_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENTIONALLERGIESYOUHAVE: {
          if ("layout/dialog_mention_allergies_you_have_0".equals(tag)) {
            return new DialogMentionAllergiesYouHaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mention_allergies_you_have is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTGUARDONANGEL: {
          if ("layout/dialog_not_guardon_angel_0".equals(tag)) {
            return new DialogNotGuardonAngelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_guardon_angel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYSOUND: {
          if ("layout/dialog_play_sound_0".equals(tag)) {
            return new DialogPlaySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUICKSKILLS: {
          if ("layout/dialog_quick_skills_0".equals(tag)) {
            return new DialogQuickSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quick_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVETRACKER: {
          if ("layout/dialog_remove_tracker_0".equals(tag)) {
            return new DialogRemoveTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMETRACKER: {
          if ("layout/dialog_rename_tracker_0".equals(tag)) {
            return new DialogRenameTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVELAUNCHDEMOTRACKER: {
          if ("layout/dialog_savelaunch_demotracker_0".equals(tag)) {
            return new DialogSavelaunchDemotrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_savelaunch_demotracker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTYOURBLOODTYPE: {
          if ("layout/dialog_select_your_blood_type_0".equals(tag)) {
            return new DialogSelectYourBloodTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_your_blood_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTESTRESPONDERS: {
          if ("layout/dialog_test_responders_0".equals(tag)) {
            return new DialogTestRespondersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_responders is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEARABLEREPAIRMESSAGE: {
          if ("layout/dialog_wearable_repair_message_0".equals(tag)) {
            return new DialogWearableRepairMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wearable_repair_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKSELECTVIEW: {
          if ("layout/feedback_select_view_0".equals(tag)) {
            return new FeedbackSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_select_view is invalid. Received: " + tag);
        }
        // Fragment cases run from here to the case for 149; the layout id given must be the
        // fragment's own layout, because a view inflated from another layout carries that other
        // layout's tag and is rejected below.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEMAIL: {
          if ("layout/fragment_add_email_0".equals(tag)) {
            return new FragmentAddEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWEMAIL: {
          if ("layout/fragment_add_new_email_0".equals(tag)) {
            return new FragmentAddNewEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWPHONE: {
          if ("layout/fragment_add_new_phone_0".equals(tag)) {
            return new FragmentAddNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPHONENUMBER: {
          if ("layout/fragment_add_phone_number_0".equals(tag)) {
            return new FragmentAddPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTCANCELLATION: {
          if ("layout/fragment_alert_cancellation_0".equals(tag)) {
            return new FragmentAlertCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTCHAT: {
          if ("layout/fragment_alert_chat_0".equals(tag)) {
            return new FragmentAlertChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDEFAULT: {
          if ("layout/fragment_alert_default_0".equals(tag)) {
            return new FragmentAlertDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDETAILS: {
          if ("layout/fragment_alert_details_0".equals(tag)) {
            return new FragmentAlertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTNEARME: {
          if ("layout/fragment_alert_near_me_0".equals(tag)) {
            return new FragmentAlertNearMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_near_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTOPTION: {
          if ("layout/fragment_alert_option_0".equals(tag)) {
            return new FragmentAlertOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTRAISE: {
          if ("layout/fragment_alert_raise_0".equals(tag)) {
            return new FragmentAlertRaiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_raise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTRAISED: {
          if ("layout/fragment_alert_raised_0".equals(tag)) {
            return new FragmentAlertRaisedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_raised is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTRECEIVED: {
          if ("layout/fragment_alert_received_0".equals(tag)) {
            return new FragmentAlertReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVECONTACTPENDING: {
          if ("layout/fragment_approve_contact_pending_0".equals(tag)) {
            return new FragmentApproveContactPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approve_contact_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPERSONALINFO: {
          if ("layout/fragment_base_personal_info_0".equals(tag)) {
            return new FragmentBasePersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINHISTORY: {
          if ("layout/fragment_check_in_history_0".equals(tag)) {
            return new FragmentCheckInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINHISTORYDETAILS: {
          if ("layout/fragment_check_in_history_details_0".equals(tag)) {
            return new FragmentCheckInHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINLOCATION: {
          if ("layout/fragment_check_in_location_0".equals(tag)) {
            return new FragmentCheckInLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINTRUSTEDCONTACT: {
          if ("layout/fragment_check_in_trusted_contact_0".equals(tag)) {
            return new FragmentCheckInTrustedContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_trusted_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINTRUSTEDGROUP: {
          if ("layout/fragment_check_in_trusted_group_0".equals(tag)) {
            return new FragmentCheckInTrustedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_trusted_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAILS: {
          if ("layout/fragment_contact_details_0".equals(tag)) {
            return new FragmentContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRESSCHAT: {
          if ("layout/fragment_distress_chat_0".equals(tag)) {
            return new FragmentDistressChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distress_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRESSDETAILS: {
          if ("layout/fragment_distress_details_0".equals(tag)) {
            return new FragmentDistressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distress_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRESSLIST: {
          if ("layout/fragment_distress_list_0".equals(tag)) {
            return new FragmentDistressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distress_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRESSNAVIG: {
          if ("layout/fragment_distress_navig_0".equals(tag)) {
            return new FragmentDistressNavigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distress_navig is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRESSOVERVIEW: {
          if ("layout/fragment_distress_overview_0".equals(tag)) {
            return new FragmentDistressOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distress_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new FragmentEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDATEOFBIRTH: {
          if ("layout/fragment_edit_date_of_birth_0".equals(tag)) {
            return new FragmentEditDateOfBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_date_of_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEMAIL: {
          if ("layout/fragment_edit_email_0".equals(tag)) {
            return new FragmentEditEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITGENDER: {
          if ("layout/fragment_edit_gender_0".equals(tag)) {
            return new FragmentEditGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAME: {
          if ("layout/fragment_edit_name_0".equals(tag)) {
            return new FragmentEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNUMBER: {
          if ("layout/fragment_edit_number_0".equals(tag)) {
            return new FragmentEditNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAIL: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAINFO: {
          if ("layout/fragment_extra_info_0".equals(tag)) {
            return new FragmentExtraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAINFOPHONES: {
          if ("layout/fragment_extra_info_phones_0".equals(tag)) {
            return new FragmentExtraInfoPhonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_info_phones is invalid. Received: " + tag);
        }
        // The expected tag keeps the underscore between t and g from the file name, while the
        // class name FragmentExtraInfoTGBindingImpl has none; a tag such as
        // layout/fragment_extra_info_tg_0 would not match and would throw.
        case  LAYOUT_FRAGMENTEXTRAINFOTG: {
          if ("layout/fragment_extra_info_t_g_0".equals(tag)) {
            return new FragmentExtraInfoTGBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_info_t_g is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYDOCTORDETAILS: {
          if ("layout/fragment_familydoctor_details_0".equals(tag)) {
            return new FragmentFamilydoctorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_familydoctor_details is invalid. Received: " + tag);
        }
        // fragment_feedback and fragment_feedback_ask have separate cases; the compare is an exact
        // match, so a tag of layout/fragment_feedback_ask_0 does not satisfy this case even though
        // it starts with the same text.
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKASK: {
          if ("layout/fragment_feedback_ask_0".equals(tag)) {
            return new FragmentFeedbackAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKCOMMENTS: {
          if ("layout/fragment_feedback_comments_0".equals(tag)) {
            return new FragmentFeedbackCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDONE: {
          if ("layout/fragment_feedback_done_0".equals(tag)) {
            return new FragmentFeedbackDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKFEATURES: {
          if ("layout/fragment_feedback_features_0".equals(tag)) {
            return new FragmentFeedbackFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALDETAILS: {
          if ("layout/fragment_hospital_details_0".equals(tag)) {
            return new FragmentHospitalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVETRUSTEDGROUP: {
          if ("layout/fragment_leave_trusted_group_0".equals(tag)) {
            return new FragmentLeaveTrustedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_trusted_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKWEARABLE: {
          if ("layout/fragment_link_wearable_0".equals(tag)) {
            return new FragmentLinkWearableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_wearable is invalid. Received: " + tag);
        }
        // Case 98; the neighbouring cases 99 to 101 cover the other locate friend layouts, and
        // each requires its own full tag, so details and details_safety views cannot stand in for
        // each other.
        case  LAYOUT_FRAGMENTLOCATEFRIENDDETAILS: {
          if ("layout/fragment_locate_friend_details_0".equals(tag)) {
            return new FragmentLocateFriendDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_friend_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEFRIENDDETAILSSAFETY: {
          if ("layout/fragment_locate_friend_details_safety_0".equals(tag)) {
            return new FragmentLocateFriendDetailsSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_friend_details_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEFRIENDS: {
          if ("layout/fragment_locate_friends_0".equals(tag)) {
            return new FragmentLocateFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEFRIENDSDETAILSBASE: {
          if ("layout/fragment_locate_friends_details_base_0".equals(tag)) {
            return new FragmentLocateFriendsDetailsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_friends_details_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALDETAILS: {
          if ("layout/fragment_medical_details_0".equals(tag)) {
            return new FragmentMedicalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREFEATURES: {
          if ("layout/fragment_more_features_0".equals(tag)) {
            return new FragmentMoreFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPROFILE: {
          if ("layout/fragment_new_profile_0".equals(tag)) {
            return new FragmentNewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGSETUP: {
          if ("layout/fragment_pending_setup_0".equals(tag)) {
            return new FragmentPendingSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONBACKGROUNDEXPLANATION: {
          if ("layout/fragment_permission_background_explanation_0".equals(tag)) {
            return new FragmentPermissionBackgroundExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_background_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if ("layout/fragment_phone_number_0".equals(tag)) {
            return new FragmentPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILERECEIVENOTIFICATION: {
          if ("layout/fragment_profile_receive_notification_0".equals(tag)) {
            return new FragmentProfileReceiveNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_receive_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKGUARDONANGEL: {
          if ("layout/fragment_quick_guardon_angel_0".equals(tag)) {
            return new FragmentQuickGuardonAngelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_guardon_angel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKWIZARDDATEOFBIRTH: {
          if ("layout/fragment_quick_wizard_date_of_birth_0".equals(tag)) {
            return new FragmentQuickWizardDateOfBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_wizard_date_of_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKWIZARDGENDER: {
          if ("layout/fragment_quick_wizard_gender_0".equals(tag)) {
            return new FragmentQuickWizardGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_wizard_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKWIZARDMOBILEENTERNUMBER: {
          if ("layout/fragment_quick_wizard_mobile_enter_number_0".equals(tag)) {
            return new FragmentQuickWizardMobileEnterNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_wizard_mobile_enter_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKWIZARDPERMISSION: {
          if ("layout/fragment_quick_wizard_permission_0".equals(tag)) {
            return new FragmentQuickWizardPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_wizard_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKWIZARDPHOTO: {
          if ("layout/fragment_quick_wizard_photo_0".equals(tag)) {
            return new FragmentQuickWizardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_wizard_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKWIZARDYOURNAME: {
          if ("layout/fragment_quick_wizard_your_name_0".equals(tag)) {
            return new FragmentQuickWizardYourNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_wizard_your_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONDERS: {
          if ("layout/fragment_responders_0".equals(tag)) {
            return new FragmentRespondersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_responders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONDERSLIST: {
          if ("layout/fragment_responders_list_0".equals(tag)) {
            return new FragmentRespondersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_responders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONDERSTYPE: {
          if ("layout/fragment_responders_type_0".equals(tag)) {
            return new FragmentRespondersTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_responders_type is invalid. Received: " + tag);
        }
        // The only case with two accepted tags. Both variants of fragment_roadside_assistance
        // share local id 119, so the folder part of the tag decides the class: layout/ yields
        // FragmentRoadsideAssistanceBindingImpl and layout-480x800/ yields
        // FragmentRoadsideAssistanceBinding480x800Impl. The two tags differ, so at most one test
        // passes and their order does not change the result.
        case  LAYOUT_FRAGMENTROADSIDEASSISTANCE: {
          if ("layout/fragment_roadside_assistance_0".equals(tag)) {
            return new FragmentRoadsideAssistanceBindingImpl(component, view);
          }
          // layout-480x800 is a resource folder with a screen size qualifier; the platform chooses
          // which file is inflated, and this check follows that choice by reading the tag from the
          // inflated root.
          if ("layout-480x800/fragment_roadside_assistance_0".equals(tag)) {
            return new FragmentRoadsideAssistanceBinding480x800Impl(component, view);
          }
          // Reached only when neither folder's tag matched, for example a tag of
          // layout/fragment_settings_0 passed with this layout's id.
          throw new IllegalArgumentException("The tag for fragment_roadside_assistance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFECENTERSLIST: {
          if ("layout/fragment_safecenters_list_0".equals(tag)) {
            return new FragmentSafecentersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safecenters_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYCHECK: {
          if ("layout/fragment_safety_check_0".equals(tag)) {
            return new FragmentSafetyCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYCHECKDETAILS: {
          if ("layout/fragment_safety_check_details_0".equals(tag)) {
            return new FragmentSafetyCheckDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_check_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALMEDIASIGNIN: {
          if ("layout/fragment_social_media_sign_in_0".equals(tag)) {
            return new FragmentSocialMediaSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_media_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTCANCELLATIONCODES: {
          if ("layout/fragment_test_cancellation_codes_0".equals(tag)) {
            return new FragmentTestCancellationCodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_cancellation_codes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTMAPINFO: {
          if ("layout/fragment_test_map_info_0".equals(tag)) {
            return new FragmentTestMapInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_map_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTRESULT: {
          if ("layout/fragment_test_result_0".equals(tag)) {
            return new FragmentTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTRESULTINFO: {
          if ("layout/fragment_test_result_info_0".equals(tag)) {
            return new FragmentTestResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_result_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTRUNSCREEN: {
          if ("layout/fragment_test_run_screen_0".equals(tag)) {
            return new FragmentTestRunScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_run_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTSETUPSCREEN: {
          if ("layout/fragment_test_setup_screen_0".equals(tag)) {
            return new FragmentTestSetupScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_setup_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTSTARTSCREEN: {
          if ("layout/fragment_test_start_screen_0".equals(tag)) {
            return new FragmentTestStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_start_screen is invalid. Received: " + tag);
        }
        // Cases run in value order here, 132 then 133, unlike the field declarations; the order of
        // case labels does not affect which one matches.
        case  LAYOUT_FRAGMENTTRUSTEDCONTACTS: {
          if ("layout/fragment_trusted_contacts_0".equals(tag)) {
            return new FragmentTrustedContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDGROUPS: {
          if ("layout/fragment_trusted_groups_0".equals(tag)) {
            return new FragmentTrustedGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_groups is invalid. Received: " + tag);
        }
        // 134 is the first of the three fragment_trustedcontact_ layouts, whose file names have no
        // underscore between trusted and contact, unlike fragment_trusted_contacts two cases
        // above; the two tag spellings are not interchangeable.
        case  LAYOUT_FRAGMENTTRUSTEDCONTACTEDITAPPROVED: {
          if ("layout/fragment_trustedcontact_edit_approved_0".equals(tag)) {
            return new FragmentTrustedcontactEditApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trustedcontact_edit_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDCONTACTEDITPENDING: {
          if ("layout/fragment_trustedcontact_edit_pending_0".equals(tag)) {
            return new FragmentTrustedcontactEditPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trustedcontact_edit_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDCONTACTSENDNOTIFICATIONS: {
          if ("layout/fragment_trustedcontact_sendnotifications_0".equals(tag)) {
            return new FragmentTrustedcontactSendnotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trustedcontact_sendnotifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSUBSCRIPTION: {
          if ("layout/fragment_user_subscription_0".equals(tag)) {
            return new FragmentUserSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOLUNTEEROPTIONS: {
          if ("layout/fragment_volunteeroptions_0".equals(tag)) {
            return new FragmentVolunteeroptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_volunteeroptions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEBASIC: {
          if ("layout/fragment_wearable_basic_0".equals(tag)) {
            return new FragmentWearableBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEDEMO: {
          if ("layout/fragment_wearable_demo_0".equals(tag)) {
            return new FragmentWearableDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEDEMOINTRO: {
          if ("layout/fragment_wearable_demo_intro_0".equals(tag)) {
            return new FragmentWearableDemoIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_demo_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEDEMONEW: {
          if ("layout/fragment_wearable_demo_new_0".equals(tag)) {
            return new FragmentWearableDemoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_demo_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEDETAIL: {
          if ("layout/fragment_wearable_detail_0".equals(tag)) {
            return new FragmentWearableDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEINFO: {
          if ("layout/fragment_wearable_info_0".equals(tag)) {
            return new FragmentWearableInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLEITEM: {
          if ("layout/fragment_wearable_item_0".equals(tag)) {
            return new FragmentWearableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_item is invalid. Received: " + tag);
        }
        // Case 146 comes before case 147 for fragment_wearables, matching the file name order in
        // which the underscore sorts below s.
        case  LAYOUT_FRAGMENTWEARABLETRACKERITEM: {
          if ("layout/fragment_wearable_tracker_item_0".equals(tag)) {
            return new FragmentWearableTrackerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearable_tracker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEARABLES: {
          if ("layout/fragment_wearables_0".equals(tag)) {
            return new FragmentWearablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wearables is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDPERMISSION: {
          if ("layout/fragment_wizard_permission_0".equals(tag)) {
            return new FragmentWizardPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new FragmentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
        // The item_ layouts, 150 to 161, start here; each view passed in must carry the tag of the
        // layout whose id is given, because only one view and one tag are checked per call.
        case  LAYOUT_ITEMCHATHEADERICON: {
          if ("layout/item_chat_header_icon_0".equals(tag)) {
            return new ItemChatHeaderIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_header_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGE: {
          if ("layout/item_chat_message_0".equals(tag)) {
            return new ItemChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKIN: {
          if ("layout/item_check_in_0".equals(tag)) {
            return new ItemCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRESSTYPEDETAILED: {
          if ("layout/item_distress_type_detailed_0".equals(tag)) {
            return new ItemDistressTypeDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_distress_type_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATEFRIEND: {
          if ("layout/item_locate_friend_0".equals(tag)) {
            return new ItemLocateFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locate_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATEFRIENDBLOCKED: {
          if ("layout/item_locate_friend_blocked_0".equals(tag)) {
            return new ItemLocateFriendBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locate_friend_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATEFRIENDMAP: {
          if ("layout/item_locate_friend_map_0".equals(tag)) {
            return new ItemLocateFriendMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locate_friend_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAFILE: {
          if ("layout/item_media_file_0".equals(tag)) {
            return new ItemMediaFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOMEGAINFOLINK: {
          if ("layout/item_omega_info_link_0".equals(tag)) {
            return new ItemOmegaInfoLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_omega_info_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEAPPROVED: {
          if ("layout/item_receive_approved_0".equals(tag)) {
            return new ItemReceiveApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTCONTACT: {
          if ("layout/item_test_contact_0".equals(tag)) {
            return new ItemTestContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEARABLEDETAILS: {
          if ("layout/item_wearable_details_0".equals(tag)) {
            return new ItemWearableDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wearable_details is invalid. Received: " + tag);
        }
        // list_item_ layouts, 162 to 165; their tags begin layout/list_item_, so a tag from an
        // item_ layout such as layout/item_check_in_0 never matches list_item_check_in_history
        // here.
        case  LAYOUT_LISTITEMCHECKINHISTORY: {
          if ("layout/list_item_check_in_history_0".equals(tag)) {
            return new ListItemCheckInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_check_in_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACTINFO: {
          if ("layout/list_item_contact_info_0".equals(tag)) {
            return new ListItemContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCRITICALINFOLINK: {
          if ("layout/list_item_critical_info_link_0".equals(tag)) {
            return new ListItemCriticalInfoLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_critical_info_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCRITICALTHREATINFO: {
          if ("layout/list_item_critical_threat_info_0".equals(tag)) {
            return new ListItemCriticalThreatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_critical_threat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFEATURECHILDVIEW: {
          if ("layout/more_feature_child_view_0".equals(tag)) {
            return new MoreFeatureChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_feature_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGSETUPCHILDVIEW: {
          if ("layout/pending_setup_child_view_0".equals(tag)) {
            return new PendingSetupChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_setup_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLECVPHOTOLOADER: {
          if ("layout/simple_cv_photo_loader_0".equals(tag)) {
            return new SimpleCvPhotoLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_cv_photo_loader is invalid. Received: " + tag);
        }
        // trusted_no_receivenotifications and trusted_no_sendnotifications, 169 and 170, differ
        // only in one word, so a view of one passed with the other's id fails the exact compare
        // and throws.
        case  LAYOUT_TRUSTEDNORECEIVENOTIFICATIONS: {
          if ("layout/trusted_no_receivenotifications_0".equals(tag)) {
            return new TrustedNoReceivenotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trusted_no_receivenotifications is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUSTEDNOSENDNOTIFICATIONS: {
          if ("layout/trusted_no_sendnotifications_0".equals(tag)) {
            return new TrustedNoSendnotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trusted_no_sendnotifications is invalid. Received: " + tag);
        }
        // The view_ layouts, 171 to 176, begin here; each successful call returns a newly
        // constructed binding, and this class keeps no reference to it.
        case  LAYOUT_VIEWENTEROTP: {
          if ("layout/view_enter_otp_0".equals(tag)) {
            return new ViewEnterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOOGLEMAP: {
          if ("layout/view_google_map_0".equals(tag)) {
            return new ViewGoogleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_google_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPNAVIGATION: {
          if ("layout/view_map_navigation_0".equals(tag)) {
            return new ViewMapNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPORIGIN: {
          if ("layout/view_map_origin_0".equals(tag)) {
            return new ViewMapOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDIASHARE: {
          if ("layout/view_media_share_0".equals(tag)) {
            return new ViewMediaShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_media_share is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERMISSION: {
          if ("layout/view_permission_0".equals(tag)) {
            return new ViewPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNINGALERTDIALOG: {
          if ("layout/warning_alert_dialog_0".equals(tag)) {
            return new WarningAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_alert_dialog is invalid. Received: " + tag);
        }
        // Last case, local id 178; a layout added with a higher number needs its own case in this
        // switch, or the method reaches the null below for it.
        case  LAYOUT_WEARABLEITEMLIST: {
          if ("layout/wearable_item_list_0".equals(tag)) {
            return new WearableItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wearable_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known id returns or throws
    // inside the switch; null signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout supplied as several root views. It checks that the array is non-empty
   * and, for a known layout, that the first view has a tag; the switch has no case labels, so once
   * those checks pass it returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0 for unknown ids as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has a null tag throws
      // here, even though no case follows that would use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, control leaves the switch at once and reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: a tag string becomes the layout resource id it
   * names, with 0 meaning unknown, the same not-found value the sparse table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null means InnerLayoutIdLookup is not touched, so a null call does not
    // build its map.
    if (tag == null) {
      // 0 is also the result for an unrecognised tag, so a caller cannot tell a null tag from an
      // unknown one by the return value.
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block; the JVM
    // runs that initialization once, and threads calling at the same moment wait for it to finish,
    // so they see the full map. HashMap.get gives null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a null Integer throws
    // NullPointerException. Example: layout-480x800/fragment_roadside_assistance_0 and
    // layout/fragment_roadside_assistance_0 both give the id of fragment_roadside_assistance,
    // while activity_main_0 without its folder prefix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name, with no fallback value for unknown ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 20 yield null: 12
    // gives deviceName, 21 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result may be null, so callers that print or compare it must allow for that.
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the androidx base adapters mapper, so a
   * caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is written in full because its simple name equals this class's own name; an
    // unqualified DataBinderMapperImpl here would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property name table; a nested class is initialized only on first use, so this
   * table is built on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 covers ids 0 through 20, one entry each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // _all sits at 0, ahead of all other names; the remaining names take 1 to 20 in character
      // order.
      sKeys.put(0, "_all");
      // Capital letters sort below lower case, so the four names starting with QuickWizard take 1
      // to 4, ahead of count at 5 even though q follows c in the alphabet.
      sKeys.put(1, "QuickWizardDateOfBirthFragment");
      sKeys.put(2, "QuickWizardGenderFragment");
      sKeys.put(3, "QuickWizardPhotoFragment");
      sKeys.put(4, "QuickWizardYourNameFragment");
      // The count names fill 5 to 11 in character order: countCTG at 7 comes before countContacts
      // at 8 because T (84) is lower than o (111), and countdisabled at 11 comes last because
      // lower-case d sorts above every capital.
      sKeys.put(5, "count");
      sKeys.put(6, "countApproved");
      sKeys.put(7, "countCTG");
      sKeys.put(8, "countContacts");
      sKeys.put(9, "countGroups");
      sKeys.put(10, "countPending");
      sKeys.put(11, "countdisabled");
      // Ids 12 to 20 continue in plain alphabetical order from deviceName through
      // selectCountGroups, where isShowBlocked precedes isShowRecyclers at B versus R, and both
      // precede isUseExpandedSkills at S versus U.
      sKeys.put(12, "deviceName");
      sKeys.put(13, "isShowBlocked");
      sKeys.put(14, "isShowRecyclers");
      sKeys.put(15, "isUseExpandedSkills");
      // latitude at 16 and longitude at 17 part at their second letter, a before o.
      sKeys.put(16, "latitude");
      sKeys.put(17, "longitude");
      sKeys.put(18, "model");
      // selectCountContacts at 19 and selectCountGroups at 20 differ only at C versus G, so
      // Contacts takes the lower id.
      sKeys.put(19, "selectCountContacts");
      // Last key, 20; the array now holds 21 entries, matching its capacity.
      sKeys.put(20, "selectCountGroups");
    }
  }

  /**
   * Holder for the tag to layout id map; built on the first getLayoutId call with a non-null tag
   * and only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 179 keys go in: one per layout, 178, plus a second tag for the size-qualified roadside
     * assistance variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(179);

    static {
      // Keys take the form folder/name_0, the same strings getDataBinder compares against; values
      // name R with its full package, the same class the outer static block uses unqualified.
      sKeys.put("layout/activity_about_us_0", com.branenia.ao.R.layout.activity_about_us);
      sKeys.put("layout/activity_country_picker_0", com.branenia.ao.R.layout.activity_country_picker);
      sKeys.put("layout/activity_login_register_0", com.branenia.ao.R.layout.activity_login_register);
      sKeys.put("layout/activity_main_0", com.branenia.ao.R.layout.activity_main);
      sKeys.put("layout/activity_manually_contact_0", com.branenia.ao.R.layout.activity_manually_contact);
      sKeys.put("layout/activity_permissions_0", com.branenia.ao.R.layout.activity_permissions);
      sKeys.put("layout/activity_quick_wizard_done_0", com.branenia.ao.R.layout.activity_quick_wizard_done);
      sKeys.put("layout/activity_scanning_screen_0", com.branenia.ao.R.layout.activity_scanning_screen);
      sKeys.put("layout/activity_select_wearable_0", com.branenia.ao.R.layout.activity_select_wearable);
      sKeys.put("layout/activity_setup_finish_0", com.branenia.ao.R.layout.activity_setup_finish);
      sKeys.put("layout/activity_setup_wizard_new_0", com.branenia.ao.R.layout.activity_setup_wizard_new);
      sKeys.put("layout/activity_splash_0", com.branenia.ao.R.layout.activity_splash);
      sKeys.put("layout/activity_test_mode_0", com.branenia.ao.R.layout.activity_test_mode);
      sKeys.put("layout/activity_trigger_mode_0", com.branenia.ao.R.layout.activity_trigger_mode);
      sKeys.put("layout/activity_trusted_contact_setup_0", com.branenia.ao.R.layout.activity_trusted_contact_setup);
      sKeys.put("layout/activity_wearable_setup_start_0", com.branenia.ao.R.layout.activity_wearable_setup_start);
      sKeys.put("layout/activity_welcome_setup_wizard_small_0", com.branenia.ao.R.layout.activity_welcome_setup_wizard_small);
      // Maps back to the same resource id that the outer table maps forward to local id 18, so the
      // two tables agree for bottom_menu.
      sKeys.put("layout/bottom_menu_0", com.branenia.ao.R.layout.bottom_menu);
      sKeys.put("layout/bottom_sheet_check_in_0", com.branenia.ao.R.layout.bottom_sheet_check_in);
      sKeys.put("layout/card_view_alert_0", com.branenia.ao.R.layout.card_view_alert);
      sKeys.put("layout/cardview_event_0", com.branenia.ao.R.layout.cardview_event);
      sKeys.put("layout/cardview_resonders_0", com.branenia.ao.R.layout.cardview_resonders);
      sKeys.put("layout/chat_fragment_0", com.branenia.ao.R.layout.chat_fragment);
      sKeys.put("layout/chat_room_home_fragment_0", com.branenia.ao.R.layout.chat_room_home_fragment);
      sKeys.put("layout/chat_view_0", com.branenia.ao.R.layout.chat_view);
      sKeys.put("layout/content_experience_0", com.branenia.ao.R.layout.content_experience);
      sKeys.put("layout/dialog_cancel_safety_alert_0", com.branenia.ao.R.layout.dialog_cancel_safety_alert);
      sKeys.put("layout/dialog_check_in_finish_0", com.branenia.ao.R.layout.dialog_check_in_finish);
      sKeys.put("layout/dialog_check_in_history_0", com.branenia.ao.R.layout.dialog_check_in_history);
      sKeys.put("layout/dialog_check_in_select_user_0", com.branenia.ao.R.layout.dialog_check_in_select_user);
      sKeys.put("layout/dialog_contact_info_0", com.branenia.ao.R.layout.dialog_contact_info);
      sKeys.put("layout/dialog_demo_next_0", com.branenia.ao.R.layout.dialog_demo_next);
      sKeys.put("layout/dialog_edit_wearable_name_0", com.branenia.ao.R.layout.dialog_edit_wearable_name);
      sKeys.put("layout/dialog_help_content_0", com.branenia.ao.R.layout.dialog_help_content);
      sKeys.put("layout/dialog_hospital_address_map_0", com.branenia.ao.R.layout.dialog_hospital_address_map);
      sKeys.put("layout/dialog_immediate_ambulance_need_0", com.branenia.ao.R.layout.dialog_immediate_ambulance_need);
      sKeys.put("layout/dialog_medical_conditions_0", com.branenia.ao.R.layout.dialog_medical_conditions);
      sKeys.put("layout/dialog_mention_allergies_you_have_0", com.branenia.ao.R.layout.dialog_mention_allergies_you_have);
      sKeys.put("layout/dialog_not_guardon_angel_0", com.branenia.ao.R.layout.dialog_not_guardon_angel);
      sKeys.put("layout/dialog_play_sound_0", com.branenia.ao.R.layout.dialog_play_sound);
      sKeys.put("layout/dialog_quick_skills_0", com.branenia.ao.R.layout.dialog_quick_skills);
      sKeys.put("layout/dialog_remove_tracker_0", com.branenia.ao.R.layout.dialog_remove_tracker);
      sKeys.put("layout/dialog_rename_tracker_0", com.branenia.ao.R.layout.dialog_rename_tracker);
      sKeys.put("layout/dialog_savelaunch_demotracker_0", com.branenia.ao.R.layout.dialog_savelaunch_demotracker);
      sKeys.put("layout/dialog_select_your_blood_type_0", com.branenia.ao.R.layout.dialog_select_your_blood_type);
      sKeys.put("layout/dialog_test_responders_0", com.branenia.ao.R.layout.dialog_test_responders);
      sKeys.put("layout/dialog_wearable_repair_message_0", com.branenia.ao.R.layout.dialog_wearable_repair_message);
      sKeys.put("layout/feedback_select_view_0", com.branenia.ao.R.layout.feedback_select_view);
      // Fragment tags begin here, in the same file name order as the outer static block.
      sKeys.put("layout/fragment_about_us_0", com.branenia.ao.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_address_0", com.branenia.ao.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_email_0", com.branenia.ao.R.layout.fragment_add_email);
      sKeys.put("layout/fragment_add_new_email_0", com.branenia.ao.R.layout.fragment_add_new_email);
      sKeys.put("layout/fragment_add_new_phone_0", com.branenia.ao.R.layout.fragment_add_new_phone);
      sKeys.put("layout/fragment_add_phone_number_0", com.branenia.ao.R.layout.fragment_add_phone_number);
      sKeys.put("layout/fragment_address_0", com.branenia.ao.R.layout.fragment_address);
      sKeys.put("layout/fragment_alert_cancellation_0", com.branenia.ao.R.layout.fragment_alert_cancellation);
      sKeys.put("layout/fragment_alert_chat_0", com.branenia.ao.R.layout.fragment_alert_chat);
      sKeys.put("layout/fragment_alert_default_0", com.branenia.ao.R.layout.fragment_alert_default);
      sKeys.put("layout/fragment_alert_details_0", com.branenia.ao.R.layout.fragment_alert_details);
      sKeys.put("layout/fragment_alert_near_me_0", com.branenia.ao.R.layout.fragment_alert_near_me);
      sKeys.put("layout/fragment_alert_option_0", com.branenia.ao.R.layout.fragment_alert_option);
      sKeys.put("layout/fragment_alert_raise_0", com.branenia.ao.R.layout.fragment_alert_raise);
      sKeys.put("layout/fragment_alert_raised_0", com.branenia.ao.R.layout.fragment_alert_raised);
      sKeys.put("layout/fragment_alert_received_0", com.branenia.ao.R.layout.fragment_alert_received);
      sKeys.put("layout/fragment_approve_contact_pending_0", com.branenia.ao.R.layout.fragment_approve_contact_pending);
      sKeys.put("layout/fragment_base_personal_info_0", com.branenia.ao.R.layout.fragment_base_personal_info);
      sKeys.put("layout/fragment_check_in_0", com.branenia.ao.R.layout.fragment_check_in);
      sKeys.put("layout/fragment_check_in_history_0", com.branenia.ao.R.layout.fragment_check_in_history);
      sKeys.put("layout/fragment_check_in_history_details_0", com.branenia.ao.R.layout.fragment_check_in_history_details);
      sKeys.put("layout/fragment_check_in_location_0", com.branenia.ao.R.layout.fragment_check_in_location);
      sKeys.put("layout/fragment_check_in_trusted_contact_0", com.branenia.ao.R.layout.fragment_check_in_trusted_contact);
      sKeys.put("layout/fragment_check_in_trusted_group_0", com.branenia.ao.R.layout.fragment_check_in_trusted_group);
      sKeys.put("layout/fragment_contact_details_0", com.branenia.ao.R.layout.fragment_contact_details);
      sKeys.put("layout/fragment_distress_chat_0", com.branenia.ao.R.layout.fragment_distress_chat);
      sKeys.put("layout/fragment_distress_details_0", com.branenia.ao.R.layout.fragment_distress_details);
      sKeys.put("layout/fragment_distress_list_0", com.branenia.ao.R.layout.fragment_distress_list);
      sKeys.put("layout/fragment_distress_navig_0", com.branenia.ao.R.layout.fragment_distress_navig);
      sKeys.put("layout/fragment_distress_overview_0", com.branenia.ao.R.layout.fragment_distress_overview);
      sKeys.put("layout/fragment_edit_address_0", com.branenia.ao.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_edit_date_of_birth_0", com.branenia.ao.R.layout.fragment_edit_date_of_birth);
      sKeys.put("layout/fragment_edit_email_0", com.branenia.ao.R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_gender_0", com.branenia.ao.R.layout.fragment_edit_gender);
      sKeys.put("layout/fragment_edit_name_0", com.branenia.ao.R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_edit_number_0", com.branenia.ao.R.layout.fragment_edit_number);
      sKeys.put("layout/fragment_email_0", com.branenia.ao.R.layout.fragment_email);
      sKeys.put("layout/fragment_extra_info_0", com.branenia.ao.R.layout.fragment_extra_info);
      sKeys.put("layout/fragment_extra_info_phones_0", com.branenia.ao.R.layout.fragment_extra_info_phones);
      // The key keeps the underscore between t and g, matching the tag getDataBinder requires for
      // this layout.
      sKeys.put("layout/fragment_extra_info_t_g_0", com.branenia.ao.R.layout.fragment_extra_info_t_g);
      sKeys.put("layout/fragment_familydoctor_details_0", com.branenia.ao.R.layout.fragment_familydoctor_details);
      sKeys.put("layout/fragment_feedback_0", com.branenia.ao.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_ask_0", com.branenia.ao.R.layout.fragment_feedback_ask);
      sKeys.put("layout/fragment_feedback_comments_0", com.branenia.ao.R.layout.fragment_feedback_comments);
      sKeys.put("layout/fragment_feedback_done_0", com.branenia.ao.R.layout.fragment_feedback_done);
      sKeys.put("layout/fragment_feedback_features_0", com.branenia.ao.R.layout.fragment_feedback_features);
      sKeys.put("layout/fragment_hospital_details_0", com.branenia.ao.R.layout.fragment_hospital_details);
      sKeys.put("layout/fragment_leave_trusted_group_0", com.branenia.ao.R.layout.fragment_leave_trusted_group);
      sKeys.put("layout/fragment_link_wearable_0", com.branenia.ao.R.layout.fragment_link_wearable);
      // Four locate friend tags, each mapping to its own resource id; friend_ and friends_
      // spellings must be kept exactly, since the lookup is an exact string match.
      sKeys.put("layout/fragment_locate_friend_details_0", com.branenia.ao.R.layout.fragment_locate_friend_details);
      sKeys.put("layout/fragment_locate_friend_details_safety_0", com.branenia.ao.R.layout.fragment_locate_friend_details_safety);
      sKeys.put("layout/fragment_locate_friends_0", com.branenia.ao.R.layout.fragment_locate_friends);
      sKeys.put("layout/fragment_locate_friends_details_base_0", com.branenia.ao.R.layout.fragment_locate_friends_details_base);
      sKeys.put("layout/fragment_medical_details_0", com.branenia.ao.R.layout.fragment_medical_details);
      sKeys.put("layout/fragment_more_features_0", com.branenia.ao.R.layout.fragment_more_features);
      sKeys.put("layout/fragment_new_profile_0", com.branenia.ao.R.layout.fragment_new_profile);
      sKeys.put("layout/fragment_pending_setup_0", com.branenia.ao.R.layout.fragment_pending_setup);
      sKeys.put("layout/fragment_permission_background_explanation_0", com.branenia.ao.R.layout.fragment_permission_background_explanation);
      sKeys.put("layout/fragment_phone_number_0", com.branenia.ao.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_profile_receive_notification_0", com.branenia.ao.R.layout.fragment_profile_receive_notification);
      sKeys.put("layout/fragment_quick_guardon_angel_0", com.branenia.ao.R.layout.fragment_quick_guardon_angel);
      sKeys.put("layout/fragment_quick_wizard_date_of_birth_0", com.branenia.ao.R.layout.fragment_quick_wizard_date_of_birth);
      sKeys.put("layout/fragment_quick_wizard_gender_0", com.branenia.ao.R.layout.fragment_quick_wizard_gender);
      sKeys.put("layout/fragment_quick_wizard_mobile_enter_number_0", com.branenia.ao.R.layout.fragment_quick_wizard_mobile_enter_number);
      sKeys.put("layout/fragment_quick_wizard_permission_0", com.branenia.ao.R.layout.fragment_quick_wizard_permission);
      sKeys.put("layout/fragment_quick_wizard_photo_0", com.branenia.ao.R.layout.fragment_quick_wizard_photo);
      sKeys.put("layout/fragment_quick_wizard_your_name_0", com.branenia.ao.R.layout.fragment_quick_wizard_your_name);
      sKeys.put("layout/fragment_responders_0", com.branenia.ao.R.layout.fragment_responders);
      sKeys.put("layout/fragment_responders_list_0", com.branenia.ao.R.layout.fragment_responders_list);
      sKeys.put("layout/fragment_responders_type_0", com.branenia.ao.R.layout.fragment_responders_type);
      // This key and the next share one value, so getLayoutId cannot tell the two roadside
      // variants apart; only getDataBinder separates them, by the folder part of the tag.
      sKeys.put("layout/fragment_roadside_assistance_0", com.branenia.ao.R.layout.fragment_roadside_assistance);
      // The only key with a folder other than layout/; it is the extra entry that makes the count
      // 179, one more than the 178 layouts.
      sKeys.put("layout-480x800/fragment_roadside_assistance_0", com.branenia.ao.R.layout.fragment_roadside_assistance);
      sKeys.put("layout/fragment_safecenters_list_0", com.branenia.ao.R.layout.fragment_safecenters_list);
      sKeys.put("layout/fragment_safety_check_0", com.branenia.ao.R.layout.fragment_safety_check);
      sKeys.put("layout/fragment_safety_check_details_0", com.branenia.ao.R.layout.fragment_safety_check_details);
      sKeys.put("layout/fragment_settings_0", com.branenia.ao.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_media_sign_in_0", com.branenia.ao.R.layout.fragment_social_media_sign_in);
      sKeys.put("layout/fragment_test_cancellation_codes_0", com.branenia.ao.R.layout.fragment_test_cancellation_codes);
      sKeys.put("layout/fragment_test_map_info_0", com.branenia.ao.R.layout.fragment_test_map_info);
      sKeys.put("layout/fragment_test_result_0", com.branenia.ao.R.layout.fragment_test_result);
      sKeys.put("layout/fragment_test_result_info_0", com.branenia.ao.R.layout.fragment_test_result_info);
      sKeys.put("layout/fragment_test_run_screen_0", com.branenia.ao.R.layout.fragment_test_run_screen);
      sKeys.put("layout/fragment_test_setup_screen_0", com.branenia.ao.R.layout.fragment_test_setup_screen);
      sKeys.put("layout/fragment_test_start_screen_0", com.branenia.ao.R.layout.fragment_test_start_screen);
      // Keys here follow file name order like the outer block; HashMap keeps no insertion order,
      // so the order only eases comparison with that block.
      sKeys.put("layout/fragment_trusted_contacts_0", com.branenia.ao.R.layout.fragment_trusted_contacts);
      sKeys.put("layout/fragment_trusted_groups_0", com.branenia.ao.R.layout.fragment_trusted_groups);
      sKeys.put("layout/fragment_trustedcontact_edit_approved_0", com.branenia.ao.R.layout.fragment_trustedcontact_edit_approved);
      sKeys.put("layout/fragment_trustedcontact_edit_pending_0", com.branenia.ao.R.layout.fragment_trustedcontact_edit_pending);
      sKeys.put("layout/fragment_trustedcontact_sendnotifications_0", com.branenia.ao.R.layout.fragment_trustedcontact_sendnotifications);
      sKeys.put("layout/fragment_user_subscription_0", com.branenia.ao.R.layout.fragment_user_subscription);
      sKeys.put("layout/fragment_volunteeroptions_0", com.branenia.ao.R.layout.fragment_volunteeroptions);
      sKeys.put("layout/fragment_wearable_basic_0", com.branenia.ao.R.layout.fragment_wearable_basic);
      sKeys.put("layout/fragment_wearable_demo_0", com.branenia.ao.R.layout.fragment_wearable_demo);
      sKeys.put("layout/fragment_wearable_demo_intro_0", com.branenia.ao.R.layout.fragment_wearable_demo_intro);
      sKeys.put("layout/fragment_wearable_demo_new_0", com.branenia.ao.R.layout.fragment_wearable_demo_new);
      sKeys.put("layout/fragment_wearable_detail_0", com.branenia.ao.R.layout.fragment_wearable_detail);
      sKeys.put("layout/fragment_wearable_info_0", com.branenia.ao.R.layout.fragment_wearable_info);
      sKeys.put("layout/fragment_wearable_item_0", com.branenia.ao.R.layout.fragment_wearable_item);
      // Listed before fragment_wearables, as in every other table in this class, because the
      // underscore sorts below s.
      sKeys.put("layout/fragment_wearable_tracker_item_0", com.branenia.ao.R.layout.fragment_wearable_tracker_item);
      sKeys.put("layout/fragment_wearables_0", com.branenia.ao.R.layout.fragment_wearables);
      sKeys.put("layout/fragment_wizard_permission_0", com.branenia.ao.R.layout.fragment_wizard_permission);
      sKeys.put("layout/fragment_youtube_0", com.branenia.ao.R.layout.fragment_youtube);
      sKeys.put("layout/item_chat_header_icon_0", com.branenia.ao.R.layout.item_chat_header_icon);
      sKeys.put("layout/item_chat_message_0", com.branenia.ao.R.layout.item_chat_message);
      sKeys.put("layout/item_check_in_0", com.branenia.ao.R.layout.item_check_in);
      sKeys.put("layout/item_distress_type_detailed_0", com.branenia.ao.R.layout.item_distress_type_detailed);
      sKeys.put("layout/item_locate_friend_0", com.branenia.ao.R.layout.item_locate_friend);
      sKeys.put("layout/item_locate_friend_blocked_0", com.branenia.ao.R.layout.item_locate_friend_blocked);
      sKeys.put("layout/item_locate_friend_map_0", com.branenia.ao.R.layout.item_locate_friend_map);
      sKeys.put("layout/item_media_file_0", com.branenia.ao.R.layout.item_media_file);
      sKeys.put("layout/item_omega_info_link_0", com.branenia.ao.R.layout.item_omega_info_link);
      sKeys.put("layout/item_receive_approved_0", com.branenia.ao.R.layout.item_receive_approved);
      sKeys.put("layout/item_test_contact_0", com.branenia.ao.R.layout.item_test_contact);
      sKeys.put("layout/item_wearable_details_0", com.branenia.ao.R.layout.item_wearable_details);
      sKeys.put("layout/list_item_check_in_history_0", com.branenia.ao.R.layout.list_item_check_in_history);
      sKeys.put("layout/list_item_contact_info_0", com.branenia.ao.R.layout.list_item_contact_info);
      sKeys.put("layout/list_item_critical_info_link_0", com.branenia.ao.R.layout.list_item_critical_info_link);
      sKeys.put("layout/list_item_critical_threat_info_0", com.branenia.ao.R.layout.list_item_critical_threat_info);
      sKeys.put("layout/more_feature_child_view_0", com.branenia.ao.R.layout.more_feature_child_view);
      sKeys.put("layout/pending_setup_child_view_0", com.branenia.ao.R.layout.pending_setup_child_view);
      sKeys.put("layout/simple_cv_photo_loader_0", com.branenia.ao.R.layout.simple_cv_photo_loader);
      sKeys.put("layout/trusted_no_receivenotifications_0", com.branenia.ao.R.layout.trusted_no_receivenotifications);
      sKeys.put("layout/trusted_no_sendnotifications_0", com.branenia.ao.R.layout.trusted_no_sendnotifications);
      sKeys.put("layout/view_enter_otp_0", com.branenia.ao.R.layout.view_enter_otp);
      sKeys.put("layout/view_google_map_0", com.branenia.ao.R.layout.view_google_map);
      sKeys.put("layout/view_map_navigation_0", com.branenia.ao.R.layout.view_map_navigation);
      sKeys.put("layout/view_map_origin_0", com.branenia.ao.R.layout.view_map_origin);
      sKeys.put("layout/view_media_share_0", com.branenia.ao.R.layout.view_media_share);
      sKeys.put("layout/view_permission_0", com.branenia.ao.R.layout.view_permission);
      sKeys.put("layout/warning_alert_dialog_0", com.branenia.ao.R.layout.warning_alert_dialog);
      // Last key, bringing the total to 179.
      sKeys.put("layout/wearable_item_list_0", com.branenia.ao.R.layout.wearable_item_list);
    }
  }
}

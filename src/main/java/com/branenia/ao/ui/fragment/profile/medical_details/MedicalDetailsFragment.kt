/*
 * Shows and edits the user's medical details. onCreate asks a presenter for the stored record, and
 * the presenter answers through medicalDetailsSuccessful, which caches it in data and fills the
 * row labels. Each row opens a dialog or a child screen seeded with the cached record; these
 * report back through the listener callbacks, which hand the edited record to the presenter to
 * save, patch the cache and refresh the label. The ambulance, hospital and doctor rows first check
 * the subscription, and the ambulance, doctor and hospital callbacks end by opening a new instance
 * of this screen, whose onCreate requests the details again.
 */
package com.branenia.ao.ui.fragment.profile.medical_details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.branenia.ao.AOApp
import com.branenia.ao.R
import com.branenia.ao.data.entity.enums.BloodType
import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData
import com.branenia.ao.databinding.FragmentMedicalDetailsBinding
import com.branenia.ao.presentation.presenter.profile.medical_details.MedicalDetailsPresenter
import com.branenia.ao.presentation.view.profile.medical_details.MedicalDetailsView
import com.branenia.ao.ui.activity.BaseActivity
import com.branenia.ao.ui.activity.MainActivity
import com.branenia.ao.ui.dialog.ImmediateAmbulanceNeededDialog
import com.branenia.ao.ui.dialog.MedicalDetailsDialog
import com.branenia.ao.ui.dialog.MedicalDetailsDialog.MedicalDetailsDialogType
import com.branenia.ao.ui.dialog.SelectYourBloodTypeDialog
import com.branenia.ao.ui.fragment.BaseMainFragment
import com.branenia.ao.util.utils.Util
import com.branenia.ao.util.utils.ui.DialogUtil

import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [MedicalDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MedicalDetailsFragment : BaseMainFragment(), MedicalDetailsView,
        MedicalDetailsDialog.MedicalDetailsListener, SelectYourBloodTypeDialog.SelectBloodTypeListener,
        View.OnClickListener, ImmediateAmbulanceNeededDialog.ImmediateAmbulanceNeedListener,
        FamilydoctorDetailsFragment.FamilyDoctorDetailsListener,
        HospitalDetailsFragment.HospitalDetailsListener {

    /**
     * Inflated in onCreateView; every callback that writes a label assumes the view has already
     * been created.
     */
    private lateinit var binding: FragmentMedicalDetailsBinding

    /**
     * Rebuilt on each blood type click. onBloodTypeSelected dismisses it, so that callback relies
     * on a click having created it first.
     */
    private lateinit var selectYourBloodTypeDialog : SelectYourBloodTypeDialog

    /**
     * Created only when a subscribed user taps the doctors row; this fragment registers as its
     * listener and is answered through onFamilyDoctorDetails.
     */
    private lateinit var familydoctorDetailsFragment: FamilydoctorDetailsFragment

    /**
     * Created only when a subscribed user taps the hospital row; its answer comes back through
     * onHospitalDetails.
     */
    private lateinit var hospitalDetailsFragment: HospitalDetailsFragment

    /**
     * Built and attached in onCreate, before any view exists, and it is the single path for both
     * loading and saving the record.
     */
    private lateinit var presenter: MedicalDetailsPresenter

    private lateinit var immediateAmbulanceNeededDialog: ImmediateAmbulanceNeededDialog

    /**
     * The last record loaded by the presenter, null until medicalDetailsSuccessful runs. Dialogs
     * and child screens are seeded with it, even when it is null, and the callbacks patch its
     * fields in place with ?., so edits are not cached while it is still null.
     */
    private var data : MedicalDetailsData? = null

    companion object {
        /**
         * Used by the ambulance, doctor and hospital callbacks to reopen this screen.
         */
        fun newInstance() = MedicalDetailsFragment()
    }

    // The hospital and doctor screens replace this one and answer after it is detached: they save
    // and navigate through the activity kept here.
    private var hostActivity: BaseActivity? = null

    /**
     * Falls back to the base lookup while hostActivity is null, either before onCreate runs or
     * when no activity was attached at that point.
     */
    override fun getBaseActivity(): BaseActivity = hostActivity ?: super.getBaseActivity()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Captured once and never refreshed, so later callbacks keep using this activity.
        hostActivity = activity as BaseActivity?
        presenter = MedicalDetailsPresenter()
        presenter.attachView(this)
        // The result arrives asynchronously or directly through medicalDetailsSuccessful, which
        // fills data and the labels.
        presenter.getMedicalDetails()
    }


    // Override and Buttons and Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (activity as MainActivity?)?.setStatusButton(false)
    }

    override fun getScreenGroup() : ScreenGroup {
        return ScreenGroup.NONE
    }

    override fun getPreviousFragment(): BaseMainFragment {
        // Back navigation from this screen returns to the profile screen.
        return MainActivity.NavigationScreen.PROFILE.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_details, container, false) as FragmentMedicalDetailsBinding

        // initUI only styles the toolbar when the host is MainActivity.
        initUI()

        binding.bloodTypeContainer.setOnClickListener {
            // A new dialog is built on each click from the current cache, so it always shows the
            // latest saved choice. Before the load completes, it receives null.
            selectYourBloodTypeDialog = SelectYourBloodTypeDialog.newInstance(data)
            selectYourBloodTypeDialog.setListener(this)
            // When the fragment has no fragment manager, the click shows nothing.
            this.fragmentManager?.let { selectYourBloodTypeDialog.show(it, null) }
        }

        binding.ambulanceServiceContainer.setOnClickListener {

            // Unsubscribed users get a buy-now confirmation instead. Accepting it opens the shop
            // page with an ACTION_VIEW intent.
            if (Util.isSubscribed()) {
                immediateAmbulanceNeededDialog = ImmediateAmbulanceNeededDialog.newInstance(data)
                immediateAmbulanceNeededDialog.setListener(this)
                this.fragmentManager?.let { immediateAmbulanceNeededDialog.show(it, null) }
            }else{
                DialogUtil.getSimpleConfirmationBuyNowDialog(baseActivity, getString(R.string.buynow_medical_detailed_msg )) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/shop/")))
                }.show()
            }
        }
        binding.hospitalDetailsContainer.setOnClickListener {
            if (Util.isSubscribed()) {
                hospitalDetailsFragment = HospitalDetailsFragment.newInstance(data)
                hospitalDetailsFragment.setListener(this)
                // Opening the child screen replaces this one through the activity's navigator. Its
                // answer arrives later, through the listener set just above.
                val navigator =(activity as MainActivity?)!!.navigator
                navigator.openFragment(hospitalDetailsFragment)
            }else{
                DialogUtil.getSimpleConfirmationBuyNowDialog(baseActivity, getString(R.string.buynow_medical_detailed_msg )) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/shop/")))
                }.show()

            }

        }
        binding.doctorsDetailsContainer.setOnClickListener {
            if (Util.isSubscribed()) {

                familydoctorDetailsFragment = FamilydoctorDetailsFragment.newInstance(data)
                familydoctorDetailsFragment.setListener(this)
                val navigator =(activity as MainActivity?)!!.navigator
                navigator.openFragment(familydoctorDetailsFragment)

            }else{
                DialogUtil.getSimpleConfirmationBuyNowDialog(baseActivity, getString(R.string.buynow_medical_detailed_msg )) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/shop/")))
                }.show()

            }
        }
        // The four free-text rows share onClick, which picks the dialog type by view id.
        binding.allergiesContainer.setOnClickListener(this)
        binding.medicalConditionsContainer.setOnClickListener(this)
        binding.medicationsContainer.setOnClickListener(this)
        binding.additionalNotesContainer.setOnClickListener(this)

        return binding.root
    }

    /**
     * Maps the clicked container to a dialog type and its current text. A null field or an
     * unloaded cache becomes "", so the dialog always gets a string; for example, tapping
     * allergies before the load opens an ALLERGIES dialog with "". Ids not listed return early, so
     * nothing is shown for them.
     */
    override fun onClick(v: View) {
        val medicalDetailsDialog : MedicalDetailsDialog?
        var text: String?
        when (v.id) {
            R.id.allergies_container -> {
                text = data?.allergies
                text = if (text != null) text else ""
                medicalDetailsDialog = MedicalDetailsDialog.newInstance(MedicalDetailsDialogType.ALLERGIES, text)
            }
            R.id.medical_conditions_container -> {
                text = data?.medicalCondition
                text = if (text != null) text else ""
                medicalDetailsDialog = MedicalDetailsDialog.newInstance(MedicalDetailsDialogType.CONDITIONS, text)
            }
            R.id.medications_container -> {
                text = data?.medication
                text = if (text != null) text else ""
                medicalDetailsDialog = MedicalDetailsDialog.newInstance(MedicalDetailsDialogType.MEDICATION, text)
            }
            R.id.additional_notes_container -> {
                text = data?.additionalNotes
                text = if (text != null) text else ""
                medicalDetailsDialog = MedicalDetailsDialog.newInstance(MedicalDetailsDialogType.NOTES, text)
            }
            else ->{
                return
            }
        }

        medicalDetailsDialog?.setListener(this)
        // Unlike the blood type dialog, this one is shown through the activity's support fragment
        // manager.
        medicalDetailsDialog?.show(baseActivity.supportFragmentManager, null)

    }


    /**
     * When the action bar title view cannot be found, only the toolbar colours and back button are
     * changed.
     */
    fun initUI() {
        if(activity is MainActivity){
            (activity as MainActivity?)?.setToolBarShadow(true)
            (activity as MainActivity?)?.setToolbarBackButton(true)
            (activity as MainActivity?)?.setToolBarColorWhite()
            (activity as MainActivity?)?.setToolBarBackButtonColorBlack()
            val actionBarTitleView = Util.getActionBarTitleView(baseActivity)
            if(actionBarTitleView != null){
                actionBarTitleView.text = AOApp.getStr(R.string.medical_details_title)
                actionBarTitleView.setTextColor(resources.getColor(R.color.md_black_1000))
            }
        }

    }

    object instanceCreation {
        @JvmStatic
        fun newInstance() = MedicalDetailsFragment()
    }

    /**
     * Caches the record first, because the doctor and hospital helpers read this.data rather than
     * the argument. A null field leaves that label as the layout set it. The blood group is turned
     * to a string and looked up with BloodType.valueOf, so it must match an enum constant name
     * exactly, or valueOf throws IllegalArgumentException.
     */
    override fun medicalDetailsSuccessful(data: MedicalDetailsData) {
        this.data = data

        if(data.allergies != null)
            binding.moreAllergies.text = data.allergies
        if(data.medicalCondition != null)
            binding.moreMedicalConditions.text = data.medicalCondition
        if(data.medication != null)
            binding.moreMedications.text = data.medication
        if(data.additionalNotes != null)
            binding.moreAdditionalNotes.text = data.additionalNotes
        if(data.bloodGroup != null)
            binding.moreBloodType.text = BloodType.valueOf(data.bloodGroup.toString()).displayName

                // Shows "Enabled" only when the flag is exactly true; both null and false show
                // "Disabled".
                binding.moreAmbulanceService.text = if(data.immediateAmbulanceneeded != null && data.immediateAmbulanceneeded == true) "Enabled" else "Disabled"
            if(data.doctor != null)
                updateDoctorAdditionalText()

            if (data.hospital != null)
                updateHospitalAdditionalText()

        /*
      * if no 2 doctors
      * if second doctor name is empty
      * if first doctor name is empty
      * if all doctors name are empty
      */
    }
    /**
     * Builds the doctor label from the first two doctors in this.data, which callers have checked
     * is non-null. If both names are non-empty it shows "A , B". If only the first is non-empty it
     * shows that name, and if only the second is, that one. Otherwise it falls back to the na
     * string. For example, names ["A", ""] give "A", ["", "B"] give "B", a one-element list uses
     * the second branch, and an empty list fails every size check and shows na.
     */
    private fun updateDoctorAdditionalText() {
        if (data?.doctor?.size!! > 0 && data?.doctor?.get(0)?.name != null && data?.doctor?.get(0)?.name?.length!! > 0 && data?.doctor?.getOrNull(1)?.name != null && data?.doctor?.getOrNull(1)?.name?.length!! > 0){
            binding.moreDoctorsDetails.text = data?.doctor?.get(0)?.name + " , " + data?.doctor?.getOrNull(1)?.name
        }
        else if (data?.doctor?.size!! > 0 && !data?.doctor?.get(0)?.name.isNullOrEmpty()){
            binding.moreDoctorsDetails.text = data?.doctor?.get(0)?.name
        }
        else if (data?.doctor?.size!! > 0 && !data?.doctor?.getOrNull(1)?.name.isNullOrEmpty()){
            binding.moreDoctorsDetails.text = data?.doctor?.getOrNull(1)?.name
        }
        else
            binding.moreDoctorsDetails.text = context?.resources?.getString(R.string.na)
    }

    /**
     * Applies the same two-name rules as updateDoctorAdditionalText, but to the hospital list and
     * the hospital label; for example, hospitals ["", "B"] give "B".
     */
    private fun updateHospitalAdditionalText() {
        if (data?.hospital?.size!! > 0 && data?.hospital?.get(0)?.name != null && data?.hospital?.get(0)?.name?.length!! > 0 && data?.hospital?.getOrNull(1)?.name != null && data?.hospital?.getOrNull(1)?.name?.length!! > 0){
            binding.moreHospitalDetails.text = data?.hospital?.get(0)?.name + " , " + data?.hospital?.getOrNull(1)?.name
        }
        else if (data?.hospital?.size!! > 0 && !data?.hospital?.get(0)?.name.isNullOrEmpty()){
            binding.moreHospitalDetails.text = data?.hospital?.get(0)?.name
        }
        else if (data?.hospital?.size!! > 0 && !data?.hospital?.getOrNull(1)?.name.isNullOrEmpty()){
            binding.moreHospitalDetails.text = data?.hospital?.getOrNull(1)?.name
        }
        else
            binding.moreHospitalDetails.text = context?.resources?.getString(R.string.na)
    }



    /**
     * Saves the dialog's whole record, then copies only the edited field into the cache, so the
     * next dialog opens with the new text. The label is updated even when the cache is null.
     */
    override fun onAllergiesSelected(data: MedicalDetailsData) {
        presenter.saveMedicalDetails(data)
        this.data?.allergies = data.allergies
        binding.moreAllergies.text = data.allergies
    }

    override fun onMedicalConditionSelected(data: MedicalDetailsData) {
        presenter.saveMedicalDetails(data)
        this.data?.medicalCondition = data.medicalCondition
        binding.moreMedicalConditions.text = data.medicalCondition
    }

    override fun onMedicationSelected(data: MedicalDetailsData) {
        presenter.saveMedicalDetails(data)
        this.data?.medication = data.medication
        binding.moreMedications.text = data.medication
    }

    override fun onAdditionNotesSelected(data: MedicalDetailsData) {
        presenter.saveMedicalDetails(data)
        this.data?.additionalNotes = data.additionalNotes
        binding.moreAdditionalNotes.text = data.additionalNotes
    }

    /**
     * Here the cache is patched before the save. This fragment dismisses the dialog itself, and
     * the label uses the same valueOf lookup as medicalDetailsSuccessful.
     */
    override fun onBloodTypeSelected(data: MedicalDetailsData) {
        this.data?.bloodGroup = data.bloodGroup
        presenter.saveMedicalDetails(data)
        selectYourBloodTypeDialog.dismiss()
        binding.moreBloodType.text = BloodType.valueOf(data.bloodGroup.toString()).displayName
    }

    /**
     * Neither the cache nor the label is patched here. Instead, a new instance of this screen is
     * opened, and its onCreate requests the details afresh.
     */
    override fun onImmediateAmbulanceNeedSelected(data: MedicalDetailsData) {
        presenter.saveMedicalDetails(data)
        immediateAmbulanceNeededDialog.dismiss()
        (activity as MainActivity).navigator.openFragment(newInstance())
    }

    /**
     * The doctors screen calls back after replacing this one, so the label update touches this
     * instance's view. Navigation then goes through baseActivity, which resolves to the activity
     * kept in onCreate.
     */
    override fun onFamilyDoctorDetails(data: MedicalDetailsData){
        presenter.saveMedicalDetails(data)
        this.data?.doctor = data.doctor
        if (this.data?.doctor != null)
            updateDoctorAdditionalText()
        (baseActivity as MainActivity).navigator.openFragment(newInstance())
    }

    override fun onHospitalDetails(data: MedicalDetailsData?) {
        // Unlike the doctor callback, this argument may be null, and it is passed to the presenter
        // unchanged.
        presenter.saveMedicalDetails(data)
        // The hospital list is cached before the label is recomputed, because
        // updateHospitalAdditionalText reads this.data and not the argument. If data was never
        // loaded, this.data stays null and the label is not recomputed.
        this.data?.hospital = data?.hospital
        if (this.data?.hospital != null)
            updateHospitalAdditionalText()
        (baseActivity as MainActivity).navigator.openFragment(newInstance())
    }
}

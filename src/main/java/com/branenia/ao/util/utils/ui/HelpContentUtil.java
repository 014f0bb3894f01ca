/*
 * Shows help dialogs for a topic. showDialog reads the topic's string array of paragraphs and its
 * title. It turns each paragraph into a Spannable: SpanUtil.analyzeRanges strips markup into plain
 * text plus background-colored ranges. Then every occurrence of each term from
 * R.array.help_definition is colored and made clickable, opening a nested dialog with that term's
 * definition. The spannables are bound through HelpContentModel into the dialog_help_content
 * layout. Every dialog, nested ones included, registers with the IDestroyObservable so it is
 * dismissed on destroy, and unregisters when dismissed.
 */
package com.branenia.ao.util.utils.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.HelpContentModel;
import com.branenia.ao.databinding.DialogHelpContentBinding;
import com.branenia.ao.ui.IDestroyObservable;
import com.branenia.ao.util.component.SpanUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpContentUtil {

    /**
     * Each constant pairs a string-array resource of paragraphs with a title string resource.
     * showDialog resolves both ids against the context at display time.
     */
    public enum HelpContent {
        FULL_NAME(R.array.help_content_name, R.string.help_content_name_title),
        PHOTOGRAPH(R.array.help_content_photograph, R.string.help_content_photograph_title),
        AGE(R.array.help_content_age, R.string.help_content_age_title),
        GENDER(R.array.help_content_gender, R.string.help_content_gender_title),
        MOBILE_PHONE_NUMBERS(R.array.help_content_mobile_phone_numbers, R.string.help_content_mobile_phone_numbers_title),
        SOCIAL_MEDIA_PROFILES(R.array.help_content_social_media_profiles, R.string.help_content_social_media_profiles_title),
        EMAIL_ADDRESSES(R.array.help_content_email, R.string.help_content_email_title),
        PHYSICAL_ADDRESSES(R.array.help_content_physical_addresses, R.string.help_content_physical_addresses_title),
        CRITICAL_MEDICAL_INFO(R.array.help_content_critical_medical_info, R.string.help_content_critical_medical_info_title),
        CRITICAL_THREAT_INFO(R.array.help_content_critical_threat_info, R.string.help_content_critical_threat_info_title),
        CONTACTS(R.array.help_content_contacts, R.string.help_content_contacts_title),
        EMERGENCY_CONTACTS(R.array.help_content_emergency_contacts, R.string.help_content_emergency_contacts_title),
        CHECK_IN(R.array.help_content_checkin_contacts, R.string.help_content_checkin_contacts_title),
        SHARE_LOCATION(R.array.help_content_share_location, R.string.help_content_share_location_title),
        CONTACTS_APPROVED(R.array.help_content_contact_approved, R.string.help_content_contact_approved_title),
        CONTACTS_PENDING_APPROVAL(R.array.help_content_contact_pending_approval, R.string.help_content_contact_pending_approval_title),
        NOTIFICATION_CONTACTS(R.array.help_content_notification_contacts, R.string.help_content_notification_contacts_title),

        GUARDIAN_ANGEL(R.array.help_content_guardian_angel, R.string.help_content_guardian_angel_title),
        SMART_PHONE_MICROPHONE(R.array.help_content_smart_phone_microphone, R.string.help_content_smart_phone_microphone_title),
        SMART_PHONE_CONTACTS(R.array.help_content_smart_phone_contacts, R.string.help_content_smart_phone_contacts_title),
        SMART_PHONE_GPS_LOCATION(R.array.help_content_smart_phone_gps_location, R.string.help_content_smart_phone_gps_location_title),
        SMART_PHONE_PHONE(R.array.help_content_smart_phone, R.string.help_content_smart_phone_title),
        SMART_PHONE_STORAGE(R.array.help_content_smart_phone_storage, R.string.help_content_smart_phone_storage_title),
        SMART_PHONE_NOTIFICATION(R.array.help_content_smart_phone_notification, R.string.help_content_smart_phone_notification_title),
        SMART_PHONE_CAMERA(R.array.help_content_smart_phone_camera, R.string.help_content_smart_phone_camera_title),
        SMART_PHONE_BLUETOOTH(R.array.help_content_smart_phone_bluetooth, R.string.help_content_smart_phone_bluetooth_title),
        SMART_PHONE_ASSISTANT(R.array.help_content_smart_phone_intelligent_personal_assistant, R.string.help_content_smart_phone_intelligent_personal_assistant_title),


        REWARDS(R.array.help_content_rewards, R.string.help_content_rewards_title),
        TRUE_CODE(R.array.help_content_true_code, R.string.help_content_true_code_title),
        DURESS_CODE(R.array.help_content_duress_code, R.string.help_content_duress_code_title),
        NOTIFYING_GUARDIANS_DURING_DISTRESS(R.array.help_content_notifying_guardian_angels_during_distress, R.string.help_content_notifying_guardian_angels_during_distress_title),
        OMEGA_EVENTS_FILTER(R.array.help_content_omega_events_filter , R.string.help_content_omega_events_title);

        /**
         * These are package-private resource ids, read directly by showDialog rather than through
         * getters.
         */
        int content;
        int title;

        HelpContent(int content, int title) {
            this.content = content;
            this.title = title;
        }
    }

    public static void setOnClickDialog(View v, HelpContent helpContent, IDestroyObservable observable) {
        // The dialog is built on each click, so resources and definitions are read again every
        // time, using the clicked view's context.
        v.setOnClickListener(view -> {
            showDialog(v.getContext(), observable, helpContent);
        });
    }


    public static void showDialog(Context context, IDestroyObservable observable, HelpContent helpContent) {
        String[] contentArray = context.getResources().getStringArray(helpContent.content);
        String title = context.getString(helpContent.title);
        ArrayList<Spannable> helpContentStringList = getSpanContent(contentArray, context, observable);
        // The message is null because the content comes from the custom view. The OK button from
        // getStandardDialog is kept.
        AlertDialog dialog = DialogUtil.getStandardDialog(context, null)
                .setView(getContentView(helpContentStringList, title, context))
                .create();
        // The observer is registered before show(), so the dialog cannot outlive the observable's
        // destroy.
        setupDialog(dialog, observable);
        dialog.show();
    }

    private static List<Pair<String, String>> getDefinition(Context context) {
        List<Pair<String, String>> list = new ArrayList<>();
        String[] definition = context.getResources().getStringArray(R.array.help_definition);
        for (String d : definition) {
            // Every entry must have the form term=definition. The limit of 2 keeps later '=' signs
            // in the definition, so "A=B=C" gives ("A", "B=C"). An entry without '=' makes s[1]
            // throw ArrayIndexOutOfBoundsException.
            String[] s = d.split("=", 2);
            list.add(new Pair<>(s[0], s[1]));
        }
        return list;
    }

    private static ArrayList<Spannable> getSpanContent(String[] paragraphs, Context context, IDestroyObservable observable) {
        List<Pair<String, String>> definition = getDefinition(context);
        ArrayList<Spannable> spannables = new ArrayList<>();

        for (String paragraph : paragraphs) {

            // Split the paragraph into plain text and the ranges to highlight
            Pair<String, List<SpanUtil.ColoredRange>> resultSpanText = SpanUtil.analyzeRanges(paragraph, context);
            // Positions from analyzeRanges index into this plain text, not into the raw paragraph,
            // so all spans below are set on content.
            String content = resultSpanText.first;
            Spannable spannable = new SpannableString(content);
            List<SpanUtil.ColoredRange> coloredRanges = resultSpanText.second;

            // Add the background style to the results
            for (SpanUtil.ColoredRange range : coloredRanges) {
                SpanUtil.setBgColorForText(spannable, range.color, range.startPos, range.endPos);
            }

            // find matched text in spanning text
            // add & color the click listener to open new matched dialog
            for (Pair<String, String> p : definition) {
                // The search restarts at 0 for each term, so matches of different terms may
                // overlap and both receive spans.
                int from = 0;

                // The match is case-sensitive and not limited to whole words. For example, with
                // content "PIN and PIN" and term "PIN", the first match spans 0 to 3 and sets from
                // to 3. The next spans 8 to 11 and sets from to 11, and then indexOf returns -1.
                // Terms must be non-empty for from to advance.
                while (content.indexOf(p.first, from) != -1) {
                    int startPos = content.indexOf(p.first, from);
                    int endPos = startPos + p.first.length();
                    // Resuming after the match means repeated occurrences of one term do not
                    // overlap.
                    from = endPos;

                    SpanUtil.setTextColor(spannable, context.getResources().getColor(R.color.colorPrimary),
                            startPos, endPos);
                    // The term becomes the nested dialog's title and its definition becomes the
                    // message.
                    SpanUtil.setOnClickListener(spannable, new ClickableDialogSpan(observable, context, p.first, p.second),
                            startPos, endPos);
                }

            }
            spannables.add(spannable);
        }

        return spannables;
    }

    /**
     * Get View Binding for Dialog content
     */
    private static View getContentView(ArrayList<Spannable> spannables, String title, Context context) {

        HelpContentModel model = new HelpContentModel(spannables, title);
        DialogHelpContentBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_help_content, null, false);
        // LinkMovementMethod lets the ClickableSpans in these TextViews receive taps; without it,
        // defined terms are colored but do nothing.
        view.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
        view.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        view.tvContent3.setMovementMethod(LinkMovementMethod.getInstance());

        view.title1.setOnClickListener((v) -> {
            // Each title first passes its own flag to disableTitles and then flips that flag, so
            // tapping an open section closes it and tapping a closed one opens it.
            model.disableTitles(model.isActiveTitle1);
            model.isActiveTitle1.set(!model.isActiveTitle1.get());
        });
        view.title2.setOnClickListener((v) -> {
            model.disableTitles(model.isActiveTitle2);
            model.isActiveTitle2.set(!model.isActiveTitle2.get());
        });
        view.title3.setOnClickListener((v) -> {
            model.disableTitles(model.isActiveTitle3);
            model.isActiveTitle3.set(!model.isActiveTitle3.get());
        });
        view.setModel(model);
        // This applies the bindings now instead of on the next frame, so the returned view is
        // already filled when the dialog is created.
        view.executePendingBindings();

        return view.getRoot();
    }

    private static void setupDialog(AlertDialog dialog, IDestroyObservable observable) {
        // The same observer instance has to be kept for removal, which is why it is captured in a
        // final local.
        final IDestroyObservable.OnDestroyObserver observer = dialog::dismiss;
        observable.addOnDestroyObserver(observer);

        // Dismissing removes the observer, so the observable does not keep dismissed dialogs
        // referenced. This replaces any dismiss listener set earlier on the dialog.
        dialog.setOnDismissListener(d -> {
            observable.removeOnDestroyObserver(observer);
        });
    }

    /**
     * A span that opens a definition dialog. It holds the context and observable until it is
     * tapped.
     */
    private static class ClickableDialogSpan extends ClickableSpan {
        private Context context;
        private IDestroyObservable observable;
        private String title;
        private String text;

        public ClickableDialogSpan(IDestroyObservable observable, Context context, String title, String text) {
            this.context = context;
            this.observable = observable;
            this.title = title;
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            AlertDialog dialog = DialogUtil.getStandardDialog(context, text)
                    .setTitle(title)
                    .create();

            // Nested definition dialogs also close when the observable is destroyed.
            setupDialog(dialog, observable);

            dialog.show();
        }
    }

}

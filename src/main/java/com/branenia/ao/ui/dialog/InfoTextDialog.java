/*
 * Builds one styled message out of parallel arrays of section headings and texts, and shows it in
 * an AlertDialog with the given title resource and an OK button that only closes it. Empty
 * headings or texts are skipped.
 */
package com.branenia.ao.ui.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AlertDialog;

import com.branenia.ao.R;

/**
 * Help dialog: a title and a list of sections, each a bold heading with its text.
 */
public class InfoTextDialog {

    private final Activity activity;
    private final int titleRes;
    private final String[] titles;
    private final String[] contents;

    public InfoTextDialog(Activity activity, int titleRes, String[] titles, String[] contents) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.titles = titles;
        this.contents = contents;
    }

    public void show() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // The titles array drives the loop, and contents is read at the same index. With 2 titles
        // and 1 content, the second section gets a heading only, and any extra contents are
        // ignored.
        for (int i = 0; i < titles.length; i++) {
            if (!TextUtils.isEmpty(titles[i])) {
                int start = text.length();
                text.append(titles[i]);
                // The bold span covers just the heading. EXCLUSIVE_EXCLUSIVE stops it from
                // spreading to the newline and the content appended after it.
                text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append("\n");
            }
            if (contents != null && i < contents.length && !TextUtils.isEmpty(contents[i])) {
                text.append(contents[i]).append("\n");
            }
            // A blank line closes every section, even one whose heading and text were both empty.
            text.append("\n");
        }
        new AlertDialog.Builder(activity, R.style.MainDialogTheme)
                .setTitle(titleRes)
                .setMessage(text)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}

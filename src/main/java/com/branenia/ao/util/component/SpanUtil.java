/*
 * Text-styling helpers. Three setters attach one span to a Spannable from posStart up to posEnd.
 * setTextWithImageSpan replaces "[R.drawable.name]" markers in a string resource with images sized
 * to the line height. analyzeRanges strips "[R.color.name]...[/]" markup and returns the plain
 * text with the colour ranges to apply. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either
 * edge of a span is not styled.
 */
package com.branenia.ao.util.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SpanUtil {


    private static final String PREFIX_DRAWABLE = "[R.drawable.";
    private static final String PREFIX_COLOR = "[R.color.";
    private static final String SUFFIX = "]";
    private static final String CLOSE_TAG = "[/]";
    private static final String TAG = "SpanUtil";
    private static final String TYPE_COLOR = "color";
    private static final String TYPE_DRAWABLE = "drawable";

    public static void setBgColorForText(Spannable s, int color, int posStart, int posEnd) {

        BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(color);
        s.setSpan(bgColorSpan, posStart, posEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setTextColor(Spannable s, int color, int posStart, int posEnd) {

        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        s.setSpan(fcs, posStart, posEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setOnClickListener(Spannable s, ClickableSpan clickableSpan, int posStart, int posEnd) {
        s.setSpan(clickableSpan, posStart, posEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setTextWithImageSpan(int resId, TextView textView, boolean isHTML, Context context) {
        // An empty resource clears the view and skips all parsing.
        if (TextUtils.isEmpty(context.getString(resId))) {
            textView.setText("");
            return;
        }
        Spanned htmlSpanned = null;
        String textString;
        if (isHTML) {
            // HTML is parsed first. Markers are searched in the plain text of the Spanned, whose
            // indices match the builder made from that same Spanned.
            htmlSpanned = Html.fromHtml(context.getString(resId));
            textString = htmlSpanned.toString();
        } else {
            textString = context.getString(resId);
        }

        SpannableStringBuilder ssb;
        if (isHTML) {
            ssb = new SpannableStringBuilder(htmlSpanned);
        } else {
            ssb = new SpannableStringBuilder(textString);
        }

        int k = 0;
        while (textString.indexOf(PREFIX_DRAWABLE, k) != -1) {
            int startIndex = textString.indexOf(PREFIX_DRAWABLE, k);
            int endIndex = textString.indexOf(SUFFIX, startIndex);
            // A marker without a closing bracket runs to the end of the text.
            if (-1 == endIndex) {
                endIndex = textString.length();
            }
            // The next search starts at this marker's closing bracket, so each marker is handled
            // once.
            k = endIndex;

            // Example: in "Tap [R.drawable.ic_star] now" the marker starts at 4 and its ']' is at
            // 23, so the name is "ic_star". The span then covers 4 up to 24, including the
            // bracket.
            String imageName = textString.substring(startIndex, endIndex).replace(PREFIX_DRAWABLE, "").replace(SUFFIX, "");
            // getIdentifier returns 0 for an unknown name, which is logged below and leaves the
            // marker text as is.
            int imageResId = context.getResources().getIdentifier(imageName, TYPE_DRAWABLE, context.getPackageName());

            if (imageResId != 0) {
                Drawable d = ContextCompat.getDrawable(context, imageResId);
                // Square bounds of the view's line height keep the image the size of one text
                // line.
                d.setBounds(0, 0, textView.getLineHeight(), textView.getLineHeight());

                ImageSpan replacementSpan = new ImageSpan(d);
                ssb.setSpan(replacementSpan, startIndex, endIndex + 1, 0);
            } else {
                Log.e(TAG, "setTextWithImageSpan: " + imageName + " was not found");
            }
        }

        textView.setText(ssb);

    }

    public static Pair<String, List<ColoredRange>> analyzeRanges(String input, Context context) {
        Resources res = context.getResources();
        List<ColoredRange> coloredRanges = new ArrayList<>();

        // Each pass handles the first colour tag still present and removes its opening and closing
        // tags.
        while (input.contains(PREFIX_COLOR) && input.contains(CLOSE_TAG)) {
            int tagStartPos = input.indexOf(PREFIX_COLOR);
            // Example: in "Hi [R.color.red]you[/]!" the tag starts at 3, ends at 16 and the close
            // tag is at 19, so the 13-character tag "[R.color.red]" gives the name "red".
            int tagEndPos = input.indexOf(SUFFIX, tagStartPos) + 1;
            int tagClosePos = input.indexOf(CLOSE_TAG, tagEndPos);

            String tag = input.substring(tagStartPos, tagEndPos);
            String colorName = tag.replace(PREFIX_COLOR, "").replace(SUFFIX, "");

            input = new StringBuilder(input).replace(
                    tagStartPos,
                    tagEndPos,
                    ""
            ).toString();

            // The close tag has shifted left by the removed tag's length. In the example it moves
            // from 19 to 6, and cutting 6 up to 9 leaves "Hi you!".
            input = new StringBuilder(input).replace(
                    tagClosePos - tag.length(),
                    tagClosePos + CLOSE_TAG.length() - tag.length(),
                    ""
            ).toString();

            // Positions shift by the tag's length too, giving 3 up to 6 ("you") in the example.
            // With tags in sequence, later removals fall after earlier ranges, so stored positions
            // stay valid. An unknown colour name makes getColor throw Resources.NotFoundException.
            coloredRanges.add(
                    new ColoredRange(
                            tagEndPos - tag.length(),
                            tagClosePos - tag.length(),
                            res.getColor(res.getIdentifier(colorName, TYPE_COLOR, context.getPackageName()))
                    )
            );
        }

        return new Pair<>(input, coloredRanges);
    }

    /**
     * Start is inclusive and end exclusive in the text returned by analyzeRanges. The colour is
     * already resolved to an int.
     */
    public static class ColoredRange {
        public int startPos;
        public int endPos;
        public int color;

        public ColoredRange(int startPos, int endPos, int color) {
            this.startPos = startPos;
            this.endPos = endPos;
            this.color = color;
        }
    }


}

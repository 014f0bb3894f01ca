/*
 * Builds the app's dialogs: a title-less, non-cancelable progress dialog with a transparent
 * window, and AlertDialog builders themed with MainDialogTheme. The standard builders set the
 * message and an OK button. The confirmation variants reuse them and turn cancelling off. The
 * yes/no, cancel/buy-now and choice variants then swap in their own buttons. Builders are returned
 * rather than shown, so callers can add to them before create() and show().
 */
package com.branenia.ao.util.utils.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.branenia.ao.R;

public class DialogUtil {

    public static Dialog getDialogProgressBar(Context context) {

        // A null context yields a null dialog, so callers must check before calling show().
        if (context == null) {
            return null;
        }

        Dialog progressBarDialog = new Dialog(context);

        // The feature request has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        progressBarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only the progress_view layout visible, with no dialog
        // frame around it.
        progressBarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressBarDialog.setContentView(R.layout.progress_view);
        // Back presses and outside taps are ignored, so the caller owns dismissing this dialog.
        progressBarDialog.setCancelable(false);

        return progressBarDialog;
    }

    public static AlertDialog.Builder getStandardDialog(final Context context, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MainDialogTheme);
        dialog.setCancelable(true);
        dialog.setMessage(message);
        // With a null listener the OK button just closes the dialog.
        dialog.setPositiveButton(context.getString(R.string.ok), null);
        return dialog;
    }

    public static AlertDialog.Builder getStandardDialog(final Context context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MainDialogTheme);
        dialog.setCancelable(true);
        dialog.setMessage(message);
        dialog.setPositiveButton(context.getString(R.string.ok), onClickListener);
        return dialog;
    }

    /**
     * This overrides the setCancelable(true) from getStandardDialog, so the user has to press a
     * button to leave.
     */
    public static AlertDialog.Builder getStandardConfirmationDialog(final Context context, String message) {
        return getStandardDialog(context, message)
                .setCancelable(false);
    }

    public static AlertDialog.Builder getStandardConfirmationDialog(final Context context, String message, DialogInterface.OnClickListener onClickListener) {
        return getStandardDialog(context, message, onClickListener)
                .setCancelable(false);
    }

    public static AlertDialog.Builder getSimpleConfirmationDialog(final Context context, String message,
                                                                  DialogInterface.OnClickListener positiveClick) {
        // AlertDialog.Builder keeps one positive button, so Yes replaces the OK button that
        // getStandardDialog set. No has no listener and only closes the dialog.
        return getStandardConfirmationDialog(context, message)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, positiveClick);
    }
    public static AlertDialog.Builder getSimpleConfirmationBuyNowDialog(final Context context, String message,
                                                                  DialogInterface.OnClickListener positiveClick) {
        // Same pattern as getSimpleConfirmationDialog, but the labels are Cancel and Buy now.
        return getStandardConfirmationDialog(context, message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.buyNow, positiveClick);
    }

    public static AlertDialog.Builder getSimpleChoiceDialog(final Context context, String message,
                                                                  DialogInterface.OnClickListener positiveClick,
                                                                  DialogInterface.OnClickListener negativeClick) {
        // Unlike getSimpleConfirmationDialog, both buttons get a listener. Since cancelling is
        // off, one of the two always runs.
        return getStandardConfirmationDialog(context, message)
                .setNegativeButton(R.string.no, negativeClick)
                .setPositiveButton(R.string.yes, positiveClick);
    }

}

/*
 * Full-screen dialog that shows a user's photo under their name and closes when the back icon is
 * tapped.
 */
package com.branenia.ao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.branenia.ao.R;
import com.squareup.picasso.Picasso;

public class UserPhotoDialog extends Dialog {

    private Context context;
    private String photoUrl, fullName;

    public UserPhotoDialog(Context context, String photoUrl, String fullName) {
        // The fullscreen no-title theme makes the dialog cover the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.photoUrl = photoUrl;
        this.fullName = fullName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_photo);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvName = findViewById(R.id.tv_full_name);
        tvName.setText(fullName);

        ImageView ivPhoto = findViewById(R.id.iv_photo);
        // Picasso loads the photo from the given URL asynchronously, so the image appears after
        // the dialog is already showing.
        Picasso.with(context)
                .load(photoUrl)
                .into(ivPhoto);
    }
}

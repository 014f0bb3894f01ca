/*
 * Defines custom data-binding attributes for layouts. image accepts a drawable resource id, a
 * Base64-encoded photo string or a Bitmap, and the overload is chosen by the type of the bound
 * expression. valueColor sets a LabelValueFieldView's value colour, and imageUrl loads a remote
 * image with Picasso.
 */
package com.branenia.ao.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.branenia.ao.ui.view.LabelValueFieldView;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;

public class DataBindingAdapters {

    @BindingAdapter({"image"})
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter({"image"})
    public static void setImageViewResource(ImageView imageView, String photoBase64) {
        // An empty or null string leaves the current image in place rather than clearing it.
        if(!TextUtils.isEmpty(photoBase64)) {
            imageView.setImageBitmap(Util.base64ToBitmap(photoBase64));
        }
    }
    @BindingAdapter({"image"})
    public static void setImageViewResource(ImageView imageView, Bitmap resource) {
        // A null Bitmap likewise leaves the previous image showing.
        if(resource != null) {
            imageView.setImageBitmap(resource);
        }
    }

    @BindingAdapter({"valueColor"})
    public static void setValueField(LabelValueFieldView valueField, @ColorInt int color) {
        valueField.setValueColor(color);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {
        Picasso.with(view.getContext())
                .load(imageUrl)
                .into(view);
    }

}

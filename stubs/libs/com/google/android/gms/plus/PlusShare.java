// Stand-in for the unserved Google+ PlusShare: builds a plain share intent.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PlusShare {

    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private String text = "";
        private Uri contentUrl;

        public Builder(Activity activity) {
        }

        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            contentUrl = uri;
            return this;
        }

        /**
         * This stub ignores label and deepLinkId and keeps only the URI as content URL; PlusShare
         * adds a call-to-action button.
         */
        public Builder addCallToAction(String label, Uri uri, String deepLinkId) {
            contentUrl = uri;
            return this;
        }

        public Intent getIntent() {
            intent.putExtra(Intent.EXTRA_TEXT, contentUrl != null ? text + "\n" + contentUrl : text);
            return intent;
        }
    }
}

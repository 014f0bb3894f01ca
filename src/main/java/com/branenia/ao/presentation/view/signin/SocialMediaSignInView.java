/*
 * Exposes the screen's LoginCallback, so whatever runs a social-network login can obtain it from
 * the screen.
 */
package com.branenia.ao.presentation.view.signin;

import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.util.socialnetwork.LoginCallback;

public interface SocialMediaSignInView extends BaseView {

    LoginCallback getLoginCallback();
}

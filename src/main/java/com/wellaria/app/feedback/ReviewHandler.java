/*
 * Backs the feedback form. createDriverInfo builds the form's starting DriverInfo and titles the
 * screen with the order. submit checks the form and hands it to the lazily obtained IContactStore.
 * Calls to the view go through the OpinionViewProxy given to AbstractPresenter. A submit shows
 * progress, and both the success and failure callbacks hide it before showing their result.
 */
package com.wellaria.app.feedback;

import android.text.TextUtils;

import com.wellaria.app.driver.DriverInfo;
import com.wellaria.app.opinion.view.OpinionView;
import com.wellaria.app.opinion.view.OpinionViewProxy;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.local.PhoneValidator;
import com.wellaria.base.local.SendFeedbackDataProvider;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.user.UserProfileProvider;

import dagger.Lazy;

/**
 * The feedback form's presenter: fills the form with the signed-in driver's phone and sends the
 * message (with the order it is about) to customer service. A form without a message is not sent.
 */
public class ReviewHandler extends AbstractPresenter<OpinionView, OpinionViewProxy> {

  private final AppPreference appPreference;
  private final UserProfileProvider userProfileProvider;
  /**
   * Each Lazy handle delays creating its dependency until the first get; dagger.Lazy then returns
   * the same instance on every later call.
   */
  private final Lazy<ContactProvider> contactProvider;
  private final Lazy<IContactStore> contactStore;
  private final Lazy<PhoneValidator> phoneValidator;
  private final Lazy<SendFeedbackDataProvider> sendFeedbackDataProvider;

  public ReviewHandler(AppPreference appPreference, UserProfileProvider userProfileProvider,
      Lazy<ContactProvider> contactProvider, Lazy<IContactStore> contactStore,
      Lazy<PhoneValidator> phoneValidator,
      Lazy<SendFeedbackDataProvider> sendFeedbackDataProvider) {
    super(new OpinionViewProxy());
    this.appPreference = appPreference;
    this.userProfileProvider = userProfileProvider;
    this.contactProvider = contactProvider;
    this.contactStore = contactStore;
    this.phoneValidator = phoneValidator;
    this.sendFeedbackDataProvider = sendFeedbackDataProvider;
  }

  /** The form as it opens: the driver's phone, and the order when the feedback is about one. */
  public DriverInfo createDriverInfo(String orderId) {
    DriverInfo info = new DriverInfo();
    info.setPhone(appPreference.getTelephone());
    // The order id is stored even when null or empty, and submit sends it as is.
    info.setId(orderId);
    if (!TextUtils.isEmpty(orderId)) {
      // Only a non-empty id titles the screen.
      view.showTitle(orderId);
    }
    return info;
  }

  /** The message (the form's name field) is required; email, phone and order go with it. */
  public void submit(DriverInfo info) {
    // Hidden first, so the keyboard goes away whether or not the form passes the check.
    view.hideKeyboard();
    // Null info or an empty message stops here, with no progress shown and no request sent.
    if (info == null || TextUtils.isEmpty(info.getName())) {
      view.showEmpty();
      return;
    }
    view.showProgress();
    // Arguments go as email, phone and order id, then the message held in the name field.
    contactStore.get().sendOpinion(info.getEmail(), info.getPhone(), info.getId(), info.getName(),
        new Callback<Void>()
            .setOnSuccessListener(result -> {
              // Both outcomes hide the progress shown above before showing their result.
              view.hideProgress();
              view.showSuccess();
            })
            .setOnFailureListener(error -> {
              view.hideProgress();
              view.showError(error);
            }));
  }
}

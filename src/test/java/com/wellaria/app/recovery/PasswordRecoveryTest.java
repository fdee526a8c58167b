/*
 * Drives the two password-recovery presenters against an in-memory reset-password store and
 * records what each presenter asks of its view. request() wires a PasswordRequestPresenter to a
 * store, attaches a proxy view and calls requestPin, so the returned map holds each view method
 * called, in first-call order, with its first argument. The PIN test builds the handoff Bundle
 * itself, gives it to the presenter with with(), then checks the hint, the resend option and the
 * Bundle passed on to the reset-password screen. The store calls its callback before returning, so
 * assertions can follow each presenter call directly.
 */
package com.wellaria.app.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.wellaria.app.password.request.view.VerificationRequestView;
import com.wellaria.app.password.verification.view.AccountVerificationView;
import com.wellaria.app.recovery.request.PasswordRequestPresenter;
import com.wellaria.app.recovery.verification.PinVerificationPresenter;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.Country;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.resetpassword.VerificationResponse;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The password recovery rules: what a verification request answer leads to, and the PIN screen's
 * resend options and its way on to a new password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordRecoveryTest {

  /** The store answers every call at once with the given result or error. */
  private static IResetPasswordStore store(VerificationResponse answer, Throwable error) {
    return new IResetPasswordStore() {
      @Override
      public void requestVerification(String phone, String countryId, Callback<VerificationResponse> callback) {
        // An error wins: when both are given only onFailure runs, and when neither is, onSuccess
        // receives a null answer.
        if (error != null) callback.onFailure(error); else callback.onSuccess(answer);
      }

      @Override
      public void verify(String pin, String phone, Callback<NoOpResult> callback) {
        // The PIN and phone are ignored, so any PIN succeeds unless an error was given; success
        // carries a null NoOpResult.
        if (error != null) callback.onFailure(error); else callback.onSuccess(null);
      }

      // setPassword never calls its callback.
      @Override
      public void setPassword(String pin, String phone, String password, Callback<NoOpResult> callback) {
      }
    };
  }

  private static VerificationResponse response(String status, int sms, int voice) {
    // Built through Gson from a JSON literal, so no constructor is needed; waitBeforeResending is
    // always 0. The status is pasted in unescaped, so it must not contain a quote.
    return new Gson().fromJson("{\"status\":\"" + status + "\",\"remainingSmsLimit\":" + sms
        + ",\"remainingVoiceLimit\":" + voice + ",\"waitBeforeResending\":0}", VerificationResponse.class);
  }

  /** A view that records each call by name with its first argument. */
  @SuppressWarnings("unchecked")
  private static <V> V recorder(Class<V> type, Map<String, Object> calls) {
    // One handler serves every method of the view interface.
    return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      // A repeated call overwrites the argument but keeps its first position in the LinkedHashMap;
      // a call with no arguments records null, so containsKey, not get, tells whether a method
      // ran.
      calls.put(m.getName(), args == null ? null : args[0]);
      // Returning null works for void view methods; a method returning a primitive would fail on
      // unboxing null.
      return null;
    });
  }

  private static Map<String, Object> request(VerificationResponse answer, Throwable error) {
    Map<String, Object> calls = new LinkedHashMap<>();
    // The presenter takes a supplier; the lambda builds a new store from the same answer and error
    // whenever it is asked.
    PasswordRequestPresenter presenter = new PasswordRequestPresenter(() -> store(answer, error));
    presenter.attach(recorder(VerificationRequestView.class, calls));
    // The store ignores phone and country, so only the answer or error decides the outcome.
    presenter.requestPin("61234567", "HK");
    return calls;
  }

  @Test
  public void aRequestAnswerDecidesWhetherTheDriverMovesOnToThePin() {
    // Success with SMS and calls left: the sent notice shows, the next screen gets the phone in
    // its Bundle, and the progress is hidden.
    Map<String, Object> sent = request(response("SEND_SMS_SUCCESS", 2, 2), null);
    assertTrue(sent.containsKey("showSmsSent"));
    Bundle next = (Bundle) sent.get("openAccountVerification");
    assertEquals("61234567", next.getString("_key_phone"));
    assertTrue(sent.containsKey("hideProgress"));

    // SMS used up while calls remain: the driver stays to ask for a call instead.
    Map<String, Object> smsOut = request(response("SMS_OUT_OF_QUOTA", 0, 1), null);
    assertTrue(smsOut.containsKey("showSmsLimitReached"));
    assertFalse(smsOut.containsKey("openAccountVerification"));

    // A failure whose message is the account-not-found code is shown as an invalid phone, not as a
    // generic error.
    Map<String, Object> unknown = request(null, new Exception("ERROR_ACCOUNT_NOT_EXIST"));
    assertTrue(unknown.containsKey("showPhoneInvalidError"));
    assertFalse(unknown.containsKey("showError"));
  }

  @Test
  public void thePinScreenOffersWhatIsLeftAndARightPinLeadsToANewPassword() {
    // Only id and area_code are set on the country.
    Country country = new Gson().fromJson("{\"id\":\"HK\",\"area_code\":\"852\"}", Country.class);
    Bundle data = new Bundle();
    data.putString("_key_phone", "61234567");
    // A response with no SMS and no call left; the PIN screen takes its resend options from it.
    data.putParcelable("_key_verification_data", response("SEND_SMS_SUCCESS", 0, 0));

    Map<String, Object> calls = new LinkedHashMap<>();
    PinVerificationPresenter presenter = new PinVerificationPresenter(country, () -> store(null, null));
    presenter.attach(recorder(AccountVerificationView.class, calls));
    // with() reads the phone and verification data; with both present the screen stays open.
    presenter.with(data);
    assertFalse(calls.containsKey("finishScreen"));
    // The expected hint uses the presenter's own formatter, so this checks the arguments passed,
    // not the format.
    assertEquals(PinVerificationPresenter.formatPhoneNumber("852", "HK", "61234567"), calls.get("showCodeHint"));
    // The store's verify succeeds for any PIN, so the presenter moves on with the phone and PIN it
    // holds.
    presenter.verifyPin("1234");
    Bundle next = (Bundle) calls.get("navigateToResetPassword");
    assertEquals("61234567", next.getString("_key_phone"));
    assertEquals("1234", next.getString("_key_pin"));
    // No SMS and no call left: only customer service remains.
    assertTrue(calls.containsKey("showCallCSLimit"));
    assertFalse(calls.containsKey("showPendingHint"));
  }
}

package com.wellaria.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.Appboy;
import com.appboy.models.cards.Card;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.databinding.FragmentWalletBinding;
import com.wellaria.app.marketing.ContentCardsActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.result.ResultActivity;
import com.wellaria.app.wallet.view.DriverBankInfoActivity;
import com.wellaria.app.wallet.view.DriverTransactionHistoryActivity;
import com.wellaria.app.wallet.view.WalletTopUpActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The wallet tab's jobs as a signed-in driver taps them, through the real App, its screens and the
 * backend stand-in: the transaction history by day, the bank account saved with the password, a
 * paid top-up's result screen and the promotions the place's banner opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class WalletJobsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Before
  public void signIn() throws Exception {
    StartRunner.launch(app);
    StartRunner.signIn(app);
  }

  @SuppressWarnings("unchecked")
  private static Activity open(Intent intent) throws Exception {
    Activity activity = Robolectric.buildActivity(
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The view under root showing this text. */
  public static TextView find(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = find(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** A tap on the words: the view showing them, or the row around them that takes the tap. */
  public static void tap(View root, String text) {
    View view = find(root, text);
    assertTrue("nothing shows " + text, view != null && view.isShown() && view.getWidth() > 0);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The home screen as the driver reaches it with one of its tabs tapped: the tab starts the home
   * screen on that tab, which the host brings up.
   */
  public static FragmentActivity tab(Application app, String word) throws Exception {
    FragmentActivity home = (FragmentActivity) open(new Intent(app, HomeActivity.class));
    tap(home.findViewById(R.id.navigation), word);
    return (FragmentActivity) open(shadowOf(home).getNextStartedActivity());
  }

  /** The wallet tab, once it shows d1's balance from the backend. */
  private FragmentActivity wallet() throws Exception {
    FragmentActivity home = tab(app, "Wallet");
    StartRunner.waitFor(() -> find(home.getWindow().getDecorView(), "520") != null);
    return home;
  }

  private static Activity next(Activity from) throws Exception {
    return open(shadowOf(from).getNextStartedActivity());
  }

  @Test
  public void historyGroupsTheTransactionsByDay() throws Exception {
    FragmentActivity home = wallet();
    tap(home.getWindow().getDecorView(), "Transaction history");
    Activity history = next(home);
    assertTrue(history instanceof DriverTransactionHistoryActivity);
    RecyclerView list = history.findViewById(R.id.rvTransaction);
    StartRunner.waitFor(() -> list.getChildCount() > 1);
    // d1's opening balance is from this run: its day is the backend's (UTC) day, today or
    // yesterday where the host's clock is, and its row reads what it was.
    String day = ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString();
    assertTrue(day, Arrays.asList("Today", "Yesterday").contains(day));
    assertTrue(find(list.getChildAt(1), "Opening balance") != null);
    assertTrue(list.getChildAt(1).getHeight() < list.getHeight() / 2);
  }

  @Test
  public void bankAccountIsSavedWithThePassword() throws Exception {
    FragmentActivity home = wallet();
    tap(home.getWindow().getDecorView(), "Bank info");
    DriverBankInfoActivity bank = (DriverBankInfoActivity) next(home);
    Spinner banks = bank.findViewById(R.id.spBankName);
    // The lookup's banks by their names, after the "Select a bank" entry.
    int example = 0;
    while (example < banks.getAdapter().getCount()
        && !"Example Bank".equals(banks.getAdapter().getItem(example).toString())) {
      example++;
    }
    assertTrue(example > 0 && example < banks.getAdapter().getCount());

    // d1 has no bank yet, so the form opens once the wallet is in: the bank, holder and number,
    // then the password.
    StartRunner.waitFor(() -> bank.findViewById(R.id.cardSave).getVisibility() == View.VISIBLE);
    banks.setSelection(example);
    ((TextView) bank.findViewById(R.id.etAccountHolderName)).setText("Chan Tai Man");
    ((TextView) bank.findViewById(R.id.etAccountNumber)).setText("123-456789-012");
    bank.findViewById(R.id.btnSave).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment password = (DialogFragment) bank.getSupportFragmentManager()
        .findFragmentByTag("DriverWalletFragment_verification_dialog");
    ((TextView) password.getDialog().findViewById(R.id.etPassword)).setText(StartRunner.DRIVER_PASSWORD);
    password.getDialog().findViewById(R.id.btnConfirm).performClick();

    StartRunner.waitFor(() -> bank.getSupportFragmentManager()
        .findFragmentByTag("DriverWalletFragment_message_dialog") != null);
    DialogFragment saved = (DialogFragment) bank.getSupportFragmentManager()
        .findFragmentByTag("DriverWalletFragment_message_dialog");
    assertTrue(find(saved.getDialog().getWindow().getDecorView(), "Your bank info has been updated.") != null);
    assertTrue(StartRunner.backend().requests().stream().anyMatch(
        r -> r.startsWith("PUT") && r.contains("bank-info 200") && r.contains("Example Bank")));
  }

  @Test
  public void aPaidTopUpShowsItsResultAndGotItClosesTheTopUp() throws Exception {
    FragmentActivity home = wallet();
    tap(home.getWindow().getDecorView(), "Top up");
    ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(WalletTopUpActivity.class.getName(), started.intent.getComponent().getClassName());
    Activity topUp = open(started.intent);
    WebView page = topUp.findViewById(R.id.webview);
    // What the backend's top-up page calls once the payment went through.
    ((WalletTopUpActivity.TopUpJsBridge) shadowOf(page).getJavascriptInterface("Android"))
        .paymentSuccess("{\"invoiceId\":\"INV-7\",\"totalAmount\":200}");
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult shown = shadowOf(topUp).getNextStartedActivityForResult();
    ResultActivity result = (ResultActivity) open(shown.intent);
    View screen = result.getWindow().getDecorView();
    TextView headline = find(screen, "Top-up successful");
    TextView detail = result.findViewById(R.id.tvResultDetail);
    TextView button = result.findViewById(R.id.btnConfirm);
    assertTrue(detail.getText().toString(), detail.getText().toString().startsWith("Invoice INV-7: "));
    assertEquals("Got it", button.getText().toString());
    assertTrue(headline.getBottom() <= detail.getTop() && detail.getBottom() <= button.getTop());

    button.performClick();
    // The button's click guard lets the next click through once the main thread has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    shadowOf(topUp).receiveResult(shown.intent, Activity.RESULT_OK, null);
    assertTrue(topUp.isFinishing());
  }

  @Test
  public void thePromotionBannerShowsTheContentCardsAppboyHolds() throws Exception {
    FragmentActivity home = wallet();
    // The place's promotional banner, the image above the balance.
    View banner = ((FragmentWalletBinding) DataBindingUtil.findBinding(home.findViewById(R.id.cardBalance))).ivBanner;
    assertTrue(banner.isShown() && banner.getHeight() > 0);
    banner.performClick();
    Activity none = next(home);
    assertTrue(none instanceof ContentCardsActivity);
    assertTrue(find(none.getWindow().getDecorView(), "No promotions right now.").isShown());

    // A card the marketing service sent, as the client holds it.
    Appboy.getInstance(app).getCachedContentCards().add(new Card("Double fares", "Twice the fare all weekend."));
    banner.performClick();
    View cards = next(home).getWindow().getDecorView();
    assertTrue(find(cards, "Double fares").isShown() && find(cards, "Twice the fare all weekend.").isShown());
    assertTrue(!find(cards, "No promotions right now.").isShown());
  }
}

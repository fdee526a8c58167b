/*
 * Drives the wallet tab end to end under Robolectric, as a signed-in driver would. Each test opens
 * the home screen on the Wallet tab and waits until the profile and the balance are in, then taps
 * through to one wallet page. The helpers find views by their text, depth first, and walk a tap up
 * to the nearest view that takes clicks. They open whatever activity the last screen started and
 * idle the main looper after each step, so posted work has run before anything is checked. The
 * backend StartRunner runs is started once for the class, and its request log is both the
 * readiness signal (profile fetches) and the proof of what the app sent. Pages for the web view
 * are fetched by hand here, because Robolectric's web view loads none.
 */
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
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.databinding.FragmentWalletBinding;
import com.wellaria.app.marketing.ContentCardsActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.result.ResultActivity;
import com.wellaria.app.wallet.view.DriverBankInfoActivity;
import com.wellaria.app.wallet.view.DriverTransactionHistoryActivity;
import com.wellaria.app.wallet.view.WalletTopUpActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The wallet tab's jobs as a signed-in driver taps them, through the real App, its screens and the
 * backend stand-in: the transaction history by day, the bank account saved with the password, a
 * top-up paid on the backend's page (its invoice and the new balance) and the promotions the
 * place's banner opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class WalletJobsTest {

  /**
   * Robolectric's application, which the config makes StartRunner.InstalledApp; every helper works
   * against this one instance.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void startBackend() throws Exception {
    // Started once per class, not per test, so all tests share one backend and one request log.
    StartRunner.startBackend();
  }

  @Before
  public void signIn() throws Exception {
    // The app is launched before each sign-in, so every test begins from a signed-in driver.
    StartRunner.launch(app);
    StartRunner.signIn(app);
  }

  @SuppressWarnings("unchecked")
  private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
    // The intent carries only a class name, so the class is loaded by name. setup() runs create,
    // start and resume. Idling afterwards lets work the screen posted run before the caller reads
    // its views.
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  private static Activity open(Intent intent) throws Exception {
    return start(intent).get();
  }

  /**
   * What a web page asks the backend (Robolectric's web view runs no page): the address the view
   * loaded with its headers, or with a form the page's form posts there; the answer page.
   */
  public static String page(String url, Map<String, String> headers, String form) throws Exception {
    // Every header the web view sent is copied, so the backend sees the same session.
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    headers.forEach(connection::setRequestProperty);
    // With a form, setDoOutput turns the request into a POST with a URL-encoded UTF-8 body.
    // Without one it stays a GET.
    if (form != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream throws for an error status, so a failed page fails the test rather than
    // returning an error body.
    return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** The first view under root, depth first, that matches. */
  public static View first(View root, Predicate<View> match) {
    // The root is tested before its children, so a matching group wins over a matching descendant;
    // null means nothing matched.
    if (match.test(root)) {
      return root;
    }
    // The instanceof test sits in the loop condition, so a plain View runs no iterations.
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = first(((ViewGroup) root).getChildAt(i), match);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The view under root showing this text. */
  public static TextView find(View root, String text) {
    // contentEquals compares characters, so styled or spanned text still matches. When several
    // views show the text, the first one depth first is returned.
    return (TextView) first(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
  }

  /** A tap on the words: the view showing them, or the row around them that takes the tap. */
  public static void tap(View root, String text) {
    View view = find(root, text);
    // The words must be found, visible and laid out (width above zero), and the message names the
    // text that failed.
    assertTrue("nothing shows " + text, view != null && view.isShown() && view.getWidth() > 0);
    // A label often has no listener of its own and its row takes the tap, so the walk climbs to
    // the first ancestor with a click listener. It relies on such an ancestor existing.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
    // Idling runs the click's posted work, so any activity it starts is recorded before the caller
    // looks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The home screen as the driver reaches it with one of its tabs tapped: the tab starts the home
   * screen on that tab, which the host brings up.
   */
  public static FragmentActivity tab(Application app, String word) throws Exception {
    // The cast holds because the tab starts a HomeActivity.
    return (FragmentActivity) tabbed(app, word).get();
  }

  private static ActivityController<? extends Activity> tabbed(Application app, String word) throws Exception {
    // A tab tap does not switch the open screen: it starts a second HomeActivity, which is read
    // from the shadow and brought up. Two home screens therefore exist afterwards.
    FragmentActivity home = (FragmentActivity) open(new Intent(app, HomeActivity.class));
    tap(home.findViewById(R.id.navigation), word);
    return start(shadowOf(home).getNextStartedActivity());
  }

  /** The balance the wallet tab shows. */
  private static TextView balance(Activity home) {
    // The balance view is reached through the data binding attached to the card, not by id.
    return ((FragmentWalletBinding) DataBindingUtil.findBinding(home.findViewById(R.id.cardBalance))).tvBalance;
  }

  private static long profiles() {
    // Backend log lines begin with method, path and status, so this counts only the successful
    // profile fetches.
    return StartRunner.backend().requests().stream().filter(r -> r.startsWith("GET /drivers/self/profile 200")).count();
  }

  /**
   * The wallet tab, once it shows d1's balance (HK$0 until the wallet is in) and holds the profile
   * that says whether the driver may open the wallet's pages and cash out: the backend answered the
   * profile to both home screens (the first tab's and the wallet's) a poll before, so it is in.
   */
  public static ActivityController<? extends Activity> wallet(Application app) throws Exception {
    // Two more fetches are expected, one for each home screen that tabbed() brings up. For
    // example, a count of 3 now means waiting for 5.
    long asked = profiles() + 2;
    ActivityController<? extends Activity> home = tabbed(app, "Wallet");
    TextView balance = balance(home.get());
    // A one-element array lets the polled lambda keep state between polls.
    boolean[] answered = {false};
    // The count must have been reached on an earlier poll, not the current one, so at least one
    // more poll passes after the profile arrives. The balance must also read HK$ followed by a
    // non-zero digit: "HK$520" passes, "HK$0" does not.
    assertTrue(StartRunner.waitFor(() -> {
      boolean before = answered[0];
      answered[0] = profiles() >= asked;
      return before && balance.getText().toString().matches("HK\\$[1-9].*");
    }));
    // The controller is returned rather than the activity, so a test can pause and resume the
    // wallet.
    return home;
  }

  private static Activity next(Activity from) throws Exception {
    // Opens whatever activity the given screen started last.
    return open(shadowOf(from).getNextStartedActivity());
  }

  @Test
  public void historyGroupsTheTransactionsByDay() throws Exception {
    FragmentActivity home = (FragmentActivity) wallet(app).get();
    tap(home.getWindow().getDecorView(), "Transaction history");
    Activity history = next(home);
    assertTrue(history instanceof DriverTransactionHistoryActivity);
    // The list's first child is a day header and the second a transaction row.
    RecyclerView list = history.findViewById(R.id.rvTransaction);
    // The wait's result is not asserted; the checks that follow fail if the rows never came.
    StartRunner.waitFor(() -> list.getChildCount() > 1);
    // d1's opening balance is stamped when the backend started, this run: today on the host's
    // clock (yesterday once midnight passed since), and its row reads what it was.
    String day = ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString();
    assertTrue(day, Arrays.asList("Today", "Yesterday").contains(day));
    assertTrue(find(list.getChildAt(1), "Opening balance") != null);
    // The row must take less than half the list's height, i.e. it is laid out as a compact row.
    assertTrue(list.getChildAt(1).getHeight() < list.getHeight() / 2);
  }

  @Test
  public void bankAccountIsSavedWithThePassword() throws Exception {
    FragmentActivity home = (FragmentActivity) wallet(app).get();
    tap(home.getWindow().getDecorView(), "Bank info");
    DriverBankInfoActivity bank = (DriverBankInfoActivity) next(home);
    Spinner banks = bank.findViewById(R.id.spBankName);
    // The lookup's banks by their names, after the "Select a bank" entry.
    int example = 0;
    // A linear scan over the spinner's entries finds the bank's position by its display text.
    while (example < banks.getAdapter().getCount()
        && !"Example Bank".equals(banks.getAdapter().getItem(example).toString())) {
      example++;
    }
    // Above zero rules out the leading "Select a bank" entry, and below the count means the name
    // was found.
    assertTrue(example > 0 && example < banks.getAdapter().getCount());

    // d1's saved account shows once the wallet is in, the form closed; Edit opens it: the bank,
    // holder and number, then the password.
    TextView holder = bank.findViewById(R.id.etAccountHolderName);
    assertTrue(StartRunner.waitFor(() -> "CHAN TAI MAN".contentEquals(holder.getText())));
    // The save card stays hidden until Edit is chosen.
    assertEquals(View.GONE, bank.findViewById(R.id.cardSave).getVisibility());
    // The menu item is clicked through the shadow, which dispatches it to the activity as a real
    // menu tap would.
    shadowOf(bank).clickMenuItem(R.id.action_edit);
    assertEquals(View.VISIBLE, bank.findViewById(R.id.cardSave).getVisibility());
    banks.setSelection(example);
    holder.setText("Chan Tai Man");
    ((TextView) bank.findViewById(R.id.etAccountNumber)).setText("123-456789-012");
    // Save asks for the password before sending anything, so the password dialog must be found by
    // its tag after idling.
    bank.findViewById(R.id.btnSave).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment password = (DialogFragment) bank.getSupportFragmentManager()
        .findFragmentByTag("DriverWalletFragment_verification_dialog");
    ((TextView) password.getDialog().findViewById(R.id.etPassword)).setText(StartRunner.DRIVER_PASSWORD);
    password.getDialog().findViewById(R.id.btnConfirm).performClick();

    // The confirmation dialog appears only after the backend answers, so its tag is polled.
    StartRunner.waitFor(() -> bank.getSupportFragmentManager()
        .findFragmentByTag("DriverWalletFragment_message_dialog") != null);
    DialogFragment saved = (DialogFragment) bank.getSupportFragmentManager()
        .findFragmentByTag("DriverWalletFragment_message_dialog");
    assertTrue(find(saved.getDialog().getWindow().getDecorView(), "Your bank info has been updated.") != null);
    // The backend log shows a successful PUT to the bank-info path carrying the chosen bank's
    // name.
    assertTrue(StartRunner.backend().requests().stream().anyMatch(
        r -> r.startsWith("PUT") && r.contains("bank-info 200") && r.contains("Example Bank")));
  }

  @Test
  public void aPaidTopUpShowsTheBackendsInvoiceAndTheWalletItsNewBalance() throws Exception {
    ActivityController<? extends Activity> wallet = wallet(app);
    Activity home = wallet.get();
    tap(home.getWindow().getDecorView(), "Top up");
    // The top-up page is started for a result, so the wallet can react when it closes.
    ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(WalletTopUpActivity.class.getName(), started.intent.getComponent().getClassName());
    // The balance before paying, which the last check adds 200 to.
    assertEquals("HK$520", balance(home).getText().toString());
    // The wallet is paused and stopped as it would be behind the top-up screen. Restarting it
    // later is what makes it read the balance again.
    wallet.pause().stop();
    Activity topUp = open(started.intent);
    WebView page = topUp.findViewById(R.id.webview);
    // The backend's page as the web view asks for it (with the driver's session); the driver pays
    // 200 on its form, and the answer's script hands the invoice the backend made to the app.
    String url = shadowOf(page).getLastLoadedUrl();
    // The first GET carries the web view's own headers, i.e. the driver's session.
    String form = page(url, shadowOf(page).getLastAdditionalHttpHeaders(), null);
    // The hidden token field is taken from the returned form and must be present.
    Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]*)\"").matcher(form);
    assertTrue(form, token.find());
    // The form post carries no session headers, only the token and the amount.
    String answer = page(url, Map.of(), "token=" + URLEncoder.encode(token.group(1), StandardCharsets.UTF_8) + "&amount=200");
    String paid = new Gson().fromJson(
        answer.substring(answer.indexOf("paymentSuccess(") + 15, answer.indexOf(");")), String.class);
    String invoice = JsonParser.parseString(paid).getAsJsonObject().get("invoiceId").getAsString();
    ((WalletTopUpActivity.TopUpJsBridge) shadowOf(page).getJavascriptInterface("Android")).paymentSuccess(paid);
    shadowOf(Looper.getMainLooper()).idle();
    // The top-up screen reacts by starting the result screen for a result.
    ShadowActivity.IntentForResult shown = shadowOf(topUp).getNextStartedActivityForResult();
    ResultActivity result = (ResultActivity) open(shown.intent);
    View screen = result.getWindow().getDecorView();
    TextView headline = find(screen, "Top-up successful");
    TextView detail = result.findViewById(R.id.tvResultDetail);
    TextView button = result.findViewById(R.id.btnConfirm);
    assertEquals("Invoice " + invoice + ": HK$200", detail.getText().toString());
    assertEquals("Got it", button.getText().toString());
    // Headline, detail and button must be laid out top to bottom without overlap.
    assertTrue(headline.getBottom() <= detail.getTop() && detail.getBottom() <= button.getTop());

    button.performClick();
    // The button's click guard lets the next click through once the main thread has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    // The result screen's OK is handed back to the top-up screen, which must then finish.
    shadowOf(topUp).receiveResult(shown.intent, Activity.RESULT_OK, null);
    assertTrue(topUp.isFinishing());
    // The wallet comes back to the front with the balance the backend now holds: d1's 520 and the
    // 200 paid.
    wallet.restart().resume();
    // After restart and resume the wallet reloads, and 520 plus 200 gives HK$720.
    assertTrue(StartRunner.waitFor(() -> "HK$720".contentEquals(balance(home).getText())));
  }

  @Test
  public void thePromotionBannerShowsTheContentCardsAppboyHolds() throws Exception {
    FragmentActivity home = (FragmentActivity) wallet(app).get();
    // The place's promotional banner, the image above the balance.
    View banner = ((FragmentWalletBinding) DataBindingUtil.findBinding(home.findViewById(R.id.cardBalance))).ivBanner;
    assertTrue(banner.isShown() && banner.getHeight() > 0);
    banner.performClick();
    // With no cards cached, the banner still opens the content-cards screen, which shows its empty
    // text.
    Activity none = next(home);
    assertTrue(none instanceof ContentCardsActivity);
    assertTrue(find(none.getWindow().getDecorView(), "No promotions right now.").isShown());

    // A card the marketing service sent, as the client holds it.
    Appboy.getInstance(app).getCachedContentCards().add(new Card("Double fares", "Twice the fare all weekend."));
    // A second tap opens a new content-cards screen, which reads the list afresh.
    banner.performClick();
    View cards = next(home).getWindow().getDecorView();
    assertTrue(find(cards, "Double fares").isShown() && find(cards, "Twice the fare all weekend.").isShown());
    assertTrue(!find(cards, "No promotions right now.").isShown());
  }
}

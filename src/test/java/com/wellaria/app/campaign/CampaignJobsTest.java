package com.wellaria.app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.campaign.view.DriverIncentiveDescriptionActivity;
import com.wellaria.app.wallet.WalletJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The campaigns tab as a signed-in driver taps it, through the real App and the backend stand-in:
 * a campaign's row (its banner, description, dates and points) opens its detail, which lays out its
 * banner, name, dates, missions with their points, and the milestone track with the ones reached
 * in bold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class CampaignJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  /** The view showing this text, on screen with a size. */
  private static TextView shown(View root, String text) {
    TextView view = WalletJobsTest.find(root, text);
    assertTrue("nothing shows " + text, view != null && view.isShown() && view.getHeight() > 0);
    return view;
  }

  private static int top(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at[1];
  }

  @Test
  public void aCampaignRowOpensItsDetailWithItsMissionsAndMilestones() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartRunner.launch(app);
    StartRunner.signIn(app);
    FragmentActivity home = WalletJobsTest.tab(app, "Campaigns");
    View list = home.getWindow().getDecorView();
    assertTrue(StartRunner.waitFor(() -> WalletJobsTest.find(list, "Complete deliveries at the weekend") != null));
    TextView description = shown(list, "Complete deliveries at the weekend");
    ViewGroup row = (ViewGroup) description.getParent();
    String points = ((TextView) row.getChildAt(3)).getText().toString();
    assertTrue(points, points.matches("\\d+ / 10 points"));
    String dates = ((TextView) row.getChildAt(2)).getText().toString();
    assertTrue(dates, dates.matches("\\d\\d \\w+ 202\\d - \\d\\d \\w+ 202\\d"));
    assertTrue(top(description) < top(shown(row, dates)));
    ImageView banner = (ImageView) row.getChildAt(0);
    assertTrue(StartRunner.waitFor(() -> banner.getDrawable() != null && banner.getHeight() > 0));

    WalletJobsTest.tap(list, "Complete deliveries at the weekend");
    Activity detail = Robolectric.buildActivity(DriverIncentiveDescriptionActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    View screen = detail.getWindow().getDecorView();
    assertTrue(StartRunner.waitFor(() -> WalletJobsTest.find(screen, "Gold") != null
        && WalletJobsTest.find(screen, "One point per completed delivery") != null));
    StartRunner.waitFor(() -> screen.findViewById(R.id.recycleMilestones).getHeight() > 0);
    ImageView detailBanner = detail.findViewById(R.id.ivBanner);
    assertTrue(StartRunner.waitFor(() -> detailBanner.getDrawable() != null && detailBanner.getHeight() > 0));

    // The driver's points: the missions' points add up to the total, which the list showed.
    ViewGroup missions = detail.findViewById(R.id.llContainer);
    int sum = 0;
    for (int i = 0; i < missions.getChildCount(); i++) {
      sum += Integer.parseInt(((TextView) missions.getChildAt(i).findViewById(R.id.tvMissionPoints)).getText().toString());
    }
    TextView total = detail.findViewById(R.id.tvTotalPoints);
    assertEquals(points, total.getText() + " / 10 points");
    assertEquals(String.valueOf(sum), total.getText().toString());

    // Name, dates, missions, milestones and rewards, one below the other.
    int[] order = {top(shown(screen, "Weekend runner")), top(shown(screen, dates)),
        top(shown(screen, "One point per completed delivery")), top(shown(screen, "Total points")),
        top(shown(screen, "Start")), top(shown(screen, "Bronze")), top(shown(screen, "Silver")),
        top(shown(screen, "Gold")), top(shown(screen, "Reach the milestones for rewards"))};
    for (int i = 1; i < order.length; i++) {
      assertTrue("view " + i + " below the one before", order[i] > order[i - 1]);
    }
    String[] milestones = {"Bronze", "Silver", "Gold"};
    int[] needed = {3, 6, 10};
    for (int i = 0; i < milestones.length; i++) {
      Typeface style = shown(screen, milestones[i]).getTypeface();
      assertEquals(milestones[i], sum >= needed[i], style != null && (style.getStyle() & Typeface.BOLD) != 0);
    }
  }
}

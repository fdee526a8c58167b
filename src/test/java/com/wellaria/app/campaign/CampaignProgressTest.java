/*
 * Tests the milestone view model and referral progress with in-process fakes. An anonymous
 * CampaignRepository records the request parameters and serves a preset list. RxJava's io
 * scheduler and the use case's scheduler are both swapped for trampoline, so the whole chain
 * finishes inside getCampaignMilestones and the LiveData can be read straight after the call. The
 * referral test pins the clock by overriding NTPHelper's adjusted time.
 */
package com.wellaria.app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.model.CampaignMilestone;
import app.repository.CampaignRepository;
import com.app.domain.interactor.campaign.GetCampaignMilestonesUseCase;
import com.wellaria.app.campaign.view.CampaignMilestoneViewModel;
import com.wellaria.app.referral.ReferralProgress;
import com.wellaria.base.city.Country;
import com.wellaria.base.ntp.NTPHelper;
import java.util.Calendar;
import java.util.Date;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A campaign's milestone track: the milestones the server sends, in points order, from a start at 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CampaignProgressTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Set by each test before the call, since the fake repository returns it as the milestone list.
   */
  private List<CampaignMilestone> served;
  /**
   * The parameters of the last milestone request, kept so the campaign filter can be checked.
   */
  private Map<String, String> asked;

  /**
   * Only fetchOrderSignatures is served; the other methods throw, so a test that reaches them
   * fails.
   */
  private final CampaignRepository api = new CampaignRepository() {
    @Override
    public Single fetchOrderHistory(Map params) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Single fetchOrderStatuses(Map params) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Single<List<CampaignMilestone>> fetchOrderSignatures(Map<String, String> params) {
      asked = params;
      return Single.just(served);
    }
  };

  private CampaignMilestoneViewModel viewModel;

  @Before
  public void setUp() {
    // Installed before the use case is built, so any io scheduler it takes already runs work on
    // the calling thread.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    GetCampaignMilestonesUseCase useCase =
        new GetCampaignMilestonesUseCase(api, () -> Schedulers.trampoline());
    viewModel = new CampaignMilestoneViewModel(useCase, context);
  }

  @After
  public void tearDown() {
    // Restores the default scheduler handlers so the override does not leak into other test
    // classes in the same JVM.
    RxJavaPlugins.reset();
  }

  @Test
  public void milestonesAreSortedByPointsAfterAStartAtZero() {
    served = Arrays.asList(
        new CampaignMilestone("c1", "Gold", 50),
        new CampaignMilestone("c1", "Bronze", 10),
        new CampaignMilestone("c1", "Silver", 30));

    viewModel.getCampaignMilestones("c1");

    // The campaign id goes out as the filter[campaignId] parameter.
    assertEquals("c1", asked.get("filter[campaignId]"));
    List<String> names = new ArrayList<>();
    List<Integer> points = new ArrayList<>();
    for (CampaignMilestone milestone : viewModel.getMileStoneList().getValue()) {
      names.add(milestone.getName());
      points.add(milestone.getPoints());
    }
    // The server sends Gold, Bronze and Silver; the view model adds Start at 0 and sorts by
    // points, giving 0, 10, 30, 50.
    assertEquals(Arrays.asList("Start", "Bronze", "Silver", "Gold"), names);
    assertEquals(Arrays.asList(0, 10, 30, 50), points);
  }

  @Test
  public void aCampaignWithoutMilestonesShowsNoTrack() {
    served = Collections.emptyList();

    viewModel.getCampaignMilestones("c1");

    // An empty server list leaves the LiveData unset rather than holding a lone Start entry.
    assertNull(viewModel.getMileStoneList().getValue());
  }

  /** An apprentice's referral: days left by calendar day from the server's today, goal share. */
  @Test
  public void referralProgressCountsDaysLeftAndTheGoalShare() {
    Calendar now = Calendar.getInstance();
    now.set(2026, Calendar.DECEMBER, 14, 23, 30);
    // Overriding getCurrentAdjustedTime fixes the server's now to the calendar set above.
    NTPHelper ntp = new NTPHelper(EventBus.getDefault(), Runnable::run, new Country()) {
      @Override
      public long getCurrentAdjustedTime() {
        return now.getTimeInMillis();
      }
    };
    ReferralProgress progress = new ReferralProgress(ntp, Calendar::getInstance);
    Calendar deadline = (Calendar) now.clone();
    deadline.set(2026, Calendar.DECEMBER, 17, 0, 15);

    // From 23:30 to 00:15 three calendar days later, under 49 hours pass, yet the count is 3, so
    // days are counted by calendar day, not by 24-hour spans.
    assertEquals(3, progress.daysUntil(deadline.getTime()));
    // A deadline a day in the past gives 0, not a negative count.
    assertEquals(0, progress.daysUntil(new Date(now.getTimeInMillis() - 86_400_000L)));
    // The goal comes first: 2 of 5 is 40 percent, 7 of 5 is capped at 100, and a goal of 0 counts
    // as complete, 100, rather than dividing by zero.
    assertEquals(40, progress.progressPercent(5, 2));
    assertEquals(100, progress.progressPercent(5, 7));
    assertEquals(100, progress.progressPercent(0, 0));
  }
}

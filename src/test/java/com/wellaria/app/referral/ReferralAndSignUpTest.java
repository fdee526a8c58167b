/*
 * Exercises the referral view models and the sign-up verification presenter against in-memory
 * interactor and store objects, under Robolectric for a real Context and main looper. Trampoline
 * schedulers run each Rx chain on the calling thread, so results are already published when a call
 * returns. The shared calls log and masterKnown flag let a test check the order of interactor
 * calls and switch the master lookup's answer partway through. Each test gets a fresh
 * AppPreference, and its stored referral code is cleared afterwards.
 */
package com.wellaria.app.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.wellaria.app.presenter.DriverVerificationPresenter;
import com.wellaria.app.presenter.form.FormDataRepository;
import com.wellaria.app.signup.di.FormData;
import com.wellaria.app.signup.view.DriverVerificationView;
import com.wellaria.arch.LoadingState;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.data.PagedCollection;
import com.wellaria.base.driverreferral.MasterStudentDriver;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.ReferralMaster;
import com.wellaria.base.signup.DriverInfoVerification;
import com.wellaria.base.signup.DriverInfoVerificationRecord;
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;
import com.wellaria.base.signup.DriverVerificationInputtedValue;
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RegistrationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import arrow.core.Either;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** Referral: connecting to a master, the apprentice list; sign-up: the verification form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReferralAndSignUpTest {

  /**
   * The application context backs both AppPreference and the registration SharedPreferences used
   * by the form test.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Only getMasterInfo and connect append here, as "master CODE" and "connect CODE", so the first
   * test can compare the exact sequence.
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * Chooses between the Right answer (master "Ann") and the Left answer (IllegalStateException)
   * from getMasterInfo, which lets one test cover both outcomes.
   */
  private boolean masterKnown = true;

  private final ReferralInteractor interactor = new ReferralInteractor() {
    @Override
    public Single<Either<Throwable, ReferralMaster>> getMasterInfo(String referralCode) {
      calls.add("master " + referralCode);
      return Single.just(masterKnown
          ? Either.Companion.right(new ReferralMaster("Ann"))
          : Either.Companion.left(new IllegalStateException("unknown code")));
    }

    @Override
    public Completable connect(String referralCode) {
      calls.add("connect " + referralCode);
      return Completable.complete();
    }

    @Override
    public Single<PagedCollection<MasterStudentDriver>> getInvitedDrivers(java.util.Map<String, String> params) {
      // Bo has the phone number 5550001, so the list test can call him.
      MasterStudentDriver.Driver student = new MasterStudentDriver.Driver("s1", "5550001", "Bo", true);
      // The list test expects a student goal of 10, which matches the 10 given here.
      MasterStudentDriver link = new MasterStudentDriver("l1", null, 0, null, null, true, null, null,
          new Date(0), 3, 10, null, student);
      // An empty second map means there is no next page, so the list loads just this one row.
      return Single.just(new PagedCollection<>(Collections.singletonList(link), Collections.emptyMap()));
    }

    @Override
    public Single<String> fetchDriverId() {
      return Single.just("d1");
    }
  };

  private AppPreference preference;

  @Before
  public void setUp() {
    AppConfiguration configuration =
        new AppConfiguration("hk.nornefen.app.driver2", 42, "42", "driver", "hk", "test", true);
    preference = new AppPreference(context, configuration, "HK", "HK_HKG", "en");
  }

  @After
  public void tearDown() {
    // Resets the stored code so a value left by one test cannot reach the next one.
    preference.setLatestReceivedDriverReferralCode(null);
  }

  @Test
  public void connectingToAMasterSendsTheReceivedCodeOnceAndAnUnknownCodeIsDropped() {
    // Both schedulers are trampoline, so loadMasterInfo and confirm finish synchronously before
    // the assertions run.
    ReferralConnectMasterViewModel viewModel = new ReferralConnectMasterViewModel(
        interactor, preference, Schedulers.trampoline(), Schedulers.trampoline());

    preference.setLatestReceivedDriverReferralCode("ANN42");
    viewModel.loadMasterInfo();
    // Runs any work already queued on the main looper so the LiveData values are current.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Ann", viewModel.getMasterInfo().getValue().getName());
    assertEquals(LoadingState.SUCCESS, viewModel.getMasterInfoLoadingState().getValue());
    viewModel.confirm();
    shadowOf(Looper.getMainLooper()).idle();
    // The code is looked up once and connected once, in that order, and it is the code taken from
    // the preference.
    assertEquals(Arrays.asList("master ANN42", "connect ANN42"), calls);
    assertEquals(LoadingState.SUCCESS, viewModel.getConnectMasterLoadingState().getValue());
    // A successful connect consumes the stored code.
    assertNull(preference.getLatestReceivedDriverReferralCode());

    masterKnown = false;
    preference.setLatestReceivedDriverReferralCode("NOBODY");
    viewModel.loadMasterInfo();
    shadowOf(Looper.getMainLooper()).idle();
    // With masterKnown false the lookup returns Left, which maps to FAIL. The code is cleared here
    // too, so a bad code is not retried.
    assertEquals(LoadingState.FAIL, viewModel.getMasterInfoLoadingState().getValue());
    assertNull(preference.getLatestReceivedDriverReferralCode());
  }

  @Test
  public void theApprenticeListOpensARowOnATapAndCallsOnlyAnApprenticeWithANumber() {
    ReferralItem list = new ReferralItem(interactor, new ReferralState(),
        new com.wellaria.analytics.centraltracker.CentralTracker(),
        Schedulers.trampoline(), Schedulers.trampoline());
    list.load();
    Apprentice bo = list.getApprentices().getValue().get(0);
    assertEquals("Bo", bo.getName());
    assertEquals(10, bo.getStudentGoal());

    // A first tap expands the row and a second tap collapses it. The row is read again from the
    // LiveData each time instead of reusing bo.
    list.onStartClicked(bo);
    assertTrue(list.getApprentices().getValue().get(0).isExpanded());
    list.onStartClicked(bo);
    assertFalse(list.getApprentices().getValue().get(0).isExpanded());

    // This apprentice has an empty phone, so no call target is published.
    list.onEndClicked(new Apprentice("s2", "No phone", "", true, new Date(0), 1, 0, false));
    assertNull(list.getCallApprentice().getValue());
    list.onEndClicked(bo);
    assertEquals("5550001", list.getCallApprentice().getValue().getPhone());
  }

  @Test
  public void theApprenticeListShowsTheStudentsOfEveryPage() {
    ReferralInteractor paged = new ReferralInteractor() {
      @Override public Single<Either<Throwable, ReferralMaster>> getMasterInfo(String code) { return null; }
      @Override public Completable connect(String code) { return null; }
      @Override public Single<String> fetchDriverId() { return null; }

      @Override
      public Single<PagedCollection<MasterStudentDriver>> getInvitedDrivers(Map<String, String> params) {
        // The first request passes no params (offset 0). Later requests pass the next-page map
        // returned by the page before.
        int offset = params == null ? 0 : Integer.parseInt(params.get("page[offset]"));
        List<MasterStudentDriver> page = new ArrayList<>();
        // There are 21 students in all. Offset 0 gives s0 to s19 and a next offset of 20. Offset
        // 20 gives only s20, and because 40 < 21 is false the next-page map is empty, which ends
        // the paging.
        for (int i = offset; i < Math.min(offset + 20, 21); i++) {
          page.add(new MasterStudentDriver("l" + i, null, 0, null, null, true, null, null, new Date(0), 0, 10,
              null, new MasterStudentDriver.Driver("s" + i, "555" + i, "Student " + i, true)));
        }
        return Single.just(new PagedCollection<>(page, offset + 20 < 21
            ? Collections.singletonMap("page[offset]", String.valueOf(offset + 20)) : Collections.emptyMap()));
      }
    };
    ReferralItem list = new ReferralItem(paged, new ReferralState(),
        new com.wellaria.analytics.centraltracker.CentralTracker(),
        Schedulers.trampoline(), Schedulers.trampoline());
    list.load();
    // 20 + 1 rows shows that both pages were appended in order.
    assertEquals(21, list.getApprentices().getValue().size());
    assertEquals("Student 20", list.getApprentices().getValue().get(20).getName());
  }

  @Test
  public void theRewardHistoryShowsLoadingUntilTheFirstPageThenTheListOrTheEmptyView() {
    // The state depends only on the loading state and the item count: LOADING while loading, LIST
    // when there are items, and EMPTY when a load fails with none.
    assertEquals(ReferralRewardViewModel.ReferralRewardState.LOADING,
        ReferralRewardViewModel.Companion.state(LoadingState.LOADING, 0));
    assertEquals(ReferralRewardViewModel.ReferralRewardState.LIST,
        ReferralRewardViewModel.Companion.state(LoadingState.SUCCESS, 2));
    assertEquals(ReferralRewardViewModel.ReferralRewardState.EMPTY,
        ReferralRewardViewModel.Companion.state(LoadingState.FAIL, 0));
  }

  @Test
  public void theVerificationFormSubmitsOnceEveryFieldIsAnsweredAndSendsTheChangedEntries() {
    List<Map<String, DriverVerificationInputtedValue>> sent = new ArrayList<>();
    // Two fields are defined. Licence already has a submitted record "L-1"; birthday has none.
    IDriverVerificationStore store = new IDriverVerificationStore() {
      @Override
      public Single<DriverInfoVerification> getFields() {
        return Single.just(new DriverInfoVerification(
            Arrays.asList(
                new DriverInfoVerificationRecordsFormat("licence", "Licence", null, null, "TEXT", 20),
                new DriverInfoVerificationRecordsFormat("birthday", "Birthday", null, null, "DATETIME", 0)),
            Collections.singletonList(new DriverInfoVerificationRecord("licence", "L-1"))));
      }

      @Override
      public Flowable<DriverInfoVerificationRecord> submitForm(
          List<DriverInfoVerificationRecordsFormat> formFieldList,
          List<DriverInfoVerificationRecord> submittedFieldList,
          Map<String, DriverVerificationInputtedValue> fieldInputtedValues) {
        // Captures the value map so the test can check which entries were marked dirty.
        sent.add(fieldInputtedValues);
        return Flowable.just(new DriverInfoVerificationRecord("birthday", "1990/01/02"));
      }
    };
    // Values are persisted in the "registration" SharedPreferences. A new FormDataRepository over
    // the same registration therefore reads back what was saved, as the final assertions rely on.
    RegistrationProvider registration = new RegistrationProvider(context,
        () -> context.getSharedPreferences("registration", Context.MODE_PRIVATE), Gson::new);
    FormDataRepository repository = new FormDataRepository(registration);
    // The presenter receives its collaborators through lambdas, and each lambda returns the same
    // instance every time.
    DriverVerificationPresenter presenter = new DriverVerificationPresenter(() -> registration,
        () -> store, () -> repository, preference, Schedulers.trampoline(), Schedulers.trampoline());
    List<String> shown = new ArrayList<>();
    // Only error, empty and the two show calls are recorded, so the exact order of what the view
    // was told can be asserted.
    presenter.attach(new DriverVerificationView() {
      @Override public void showLoading() { }
      @Override public void showError(Throwable error) { shown.add("error"); }
      @Override public void showEmptyState() { shown.add("empty"); }
      @Override public void showRecord(String id, DriverInfoVerificationRecordsFormat dataFormat,
          Map<String, FormData> textCodeFormData) { shown.add("sent " + id); }
      @Override public void showRecords(List<DriverInfoVerificationRecordsFormat> result,
          List<DriverInfoVerificationRecordsFormat> formList, Map<String, FormData> textCodeFormData) {
        shown.add("fields " + textCodeFormData.keySet());
      }
      @Override public void hideLoading() { }
      @Override public void showProgress() { }
      @Override public void hideProgress() { }
    });

    presenter.load();
    // Loading prefills the repository from the submitted records.
    assertEquals("L-1", repository.get("licence").getValue());
    // Birthday is still empty, so submit stays disabled and calling submit sends nothing.
    assertFalse(presenter.getSubmitEnabled().get());
    presenter.submit();
    assertTrue(sent.isEmpty());

    repository.get("birthday").setValue("1990/01/02");
    // Submit is re-enabled only after onValueChanged, not by setValue alone.
    presenter.onValueChanged();
    assertTrue(presenter.getSubmitEnabled().get());
    presenter.submit();

    // Licence came from the server and was never edited, so it is not dirty. Birthday was typed
    // in, so it is dirty.
    assertFalse(sent.get(0).get("licence").isDirty());
    assertTrue(sent.get(0).get("birthday").isDirty());
    // The view got the field list once and then the record the store sent back for birthday.
    assertEquals(Arrays.asList("fields [licence, birthday]", "sent birthday"), shown);
    // Kept for the next visit, and no longer dirty once sent.
    assertFalse(new FormDataRepository(registration).get("birthday").isDirty());
    assertEquals("1990/01/02", new FormDataRepository(registration).get("birthday").getValue());
  }
}

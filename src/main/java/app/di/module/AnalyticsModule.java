/*
 * Builds each analytics SDK client from the context, wraps the client in an adapter and wraps the
 * adapter in a tracker mapper, one chain per SDK. Only the Google adapter also takes the app
 * configuration. The central tracker then receives four mappers and adds them in parameter order.
 * Four providers return ITrackerMapper, so they are told apart by method, not by return type.
 */
package app.di.module;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Analytics;
import com.wellaria.analytics.centraltracker.CentralTracker;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.facebookanalytics.FacebookAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.facebookanalytics.IFacebookAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.firebaseanalytics.FirebaseAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.firebaseanalytics.IFirebaseAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.googleanalytics.GoogleAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.googleanalytics.IGoogleAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.segmentanalytics.ISegmentAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.segmentanalytics.SegmentAnalyticsAdapter;
import com.wellaria.app.tracking.FacebookTrackerMapper;
import com.wellaria.app.tracking.FirebaseTrackerMapper;
import com.wellaria.app.tracking.GoogleTrackerMapper;
import com.wellaria.app.tracking.SegmentTrackerMapper;
import com.wellaria.base.config.AppConfiguration;

/**
 * Supplies the analytics SDK clients, one adapter per SDK and one tracker mapper per adapter, and
 * the central tracker that fans every call out to the four mappers.
 */
public class AnalyticsModule {
  /**
   * getInstance returns the one process-wide client, so repeated calls give the same object.
   */
  public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return FirebaseAnalytics.getInstance(context);
  }

  public IFirebaseAnalyticsAdapter provideFirebaseAnalyticsAdapter(FirebaseAnalytics analytics) {
    return new FirebaseAnalyticsAdapter(analytics);
  }

  public ITrackerMapper provideFirebaseTrackerMapper(IFirebaseAnalyticsAdapter adapter) {
    return new FirebaseTrackerMapper(adapter);
  }

  /**
   * Like the Firebase client, this is the shared instance for the process.
   */
  public GoogleAnalytics provideGoogleAnalytics(Context context) {
    return GoogleAnalytics.getInstance(context);
  }

  public IGoogleAnalyticsAdapter provideGoogleAnalyticsAdapter(GoogleAnalytics analytics,
      AppConfiguration configuration) {
    return new GoogleAnalyticsAdapter(analytics, configuration);
  }

  public ITrackerMapper provideGoogleTrackerMapper(IGoogleAnalyticsAdapter adapter) {
    return new GoogleTrackerMapper(adapter);
  }

  /**
   * Unlike the other clients, newLogger makes a new logger on every call.
   */
  public AppEventsLogger provideAppEventsLogger(Context context) {
    return AppEventsLogger.newLogger(context);
  }

  public IFacebookAnalyticsAdapter provideFacebookAnalyticsAdapter(AppEventsLogger eventsLogger) {
    return new FacebookAnalyticsAdapter(eventsLogger);
  }

  /**
   * Returns the Facebook mapper despite its general name; it is one of the four ITrackerMapper
   * providers.
   */
  public ITrackerMapper provideTrackerMapper(IFacebookAnalyticsAdapter adapter) {
    return new FacebookTrackerMapper(adapter);
  }

  /**
   * The client App builds and sets as the singleton at start.
   */
  public Analytics provideSegmentAnalytics(Context context) {
    return Analytics.with(context);
  }

  public ISegmentAnalyticsAdapter provideSegmentAnalyticsAdapter(Analytics analytics) {
    return new SegmentAnalyticsAdapter(analytics);
  }

  public ITrackerMapper provideSegmentTrackerMapper(ISegmentAnalyticsAdapter adapter) {
    return new SegmentTrackerMapper(adapter);
  }

  /**
   * The four parameters share one type, so which mapper lands in which slot is up to the caller.
   * The tracker gets them first to fourth, and one mapper passed twice is added twice.
   */
  public ICentralTracker provideCentralTracker(ITrackerMapper firstMapper,
      ITrackerMapper secondMapper, ITrackerMapper thirdMapper, ITrackerMapper fourthMapper) {
    // A new tracker per call, so each one starts with exactly these four mappers.
    CentralTracker tracker = new CentralTracker();
    tracker.addTracker(firstMapper);
    tracker.addTracker(secondMapper);
    tracker.addTracker(thirdMapper);
    tracker.addTracker(fourthMapper);
    return tracker;
  }
}

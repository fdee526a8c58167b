/*
 * Creates one reporter per analytics service from an Android Context, reading its ids from string
 * resources. Google Analytics also takes the AppConfiguration. The Segment reporter is requested
 * together with an Appboy instance, so its factory obtains Appboy before it builds Segment.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.appboy.Appboy;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.segment.analytics.Analytics;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.base.R;
import com.wellaria.base.config.AppConfiguration;

/**
 * Supplies the reporters of the analytics services. Their account ids are resources, so each
 * build names its own; debuggable builds send Google Analytics hits as a dry run.
 */
public class AnalyticModule {

    public ConversionReporter provideConversionReporter(Context context,
                                                        AppConfiguration configuration) {
        // The constructor receives the id and the three labels by position, so their order here
        // must match its parameter order: id, then the app-install, order-placing and registration
        // labels.
        return new ConversionReporter(context,
                context.getString(R.string.conversion_id),
                context.getString(R.string.conversion_label_app_install),
                context.getString(R.string.conversion_label_order_placing),
                context.getString(R.string.conversion_label_registration));
    }

    public GoogleAnalyticsReporter provideAnalytics(Context context, AppConfiguration configuration) {
        // getInstance returns the process-wide GoogleAnalytics object, so the dry-run flag set
        // next applies to every tracker it makes, not only this one.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        analytics.setDryRun(configuration.isDebuggable());
        return new GoogleAnalyticsReporter(
                analytics.newTracker(context.getString(R.string.ga_tracking_id)));
    }

    public FacebookAnalyticsReporter provideFacebook(Context context) {
        return new FacebookAnalyticsReporter(AppEventsLogger.newLogger(context));
    }

    public Appboy provideAppboy(Context context) {
        // Appboy.getInstance hands back the SDK's shared instance, so repeated calls yield the
        // same object.
        return Appboy.getInstance(context);
    }

    /**
     * The app sets the Segment singleton up at start; Appboy receives Segment's events through
     * its integration there.
     */
    public SegmentReporter provideSegment(Context context, Appboy appboy) {
        return new SegmentReporter(Analytics.with(context));
    }
}

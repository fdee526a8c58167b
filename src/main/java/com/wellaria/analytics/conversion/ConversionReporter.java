/*
 * Sends three kinds of conversion event to the Google AdWords conversion SDK, all under the single
 * conversion ID given at construction and each with its own label. Each report method passes the
 * stored Context, ID, label and a value string to
 * AdWordsConversionReporter.reportWithConversionId.
 */
package com.wellaria.analytics.conversion;

import android.content.Context;

import com.google.ads.conversiontracking.AdWordsConversionReporter;

/**
 * Reports conversions to Google Conversion Tracking
 */
public class ConversionReporter {
    private final String conversionId;
    private final String appInstallLabel;
    private final String orderPlacingLabel;
    private final String registrationLabel;
    private final Context context;

    public ConversionReporter(Context context, String conversionId, String appInstallLabel, String orderPlacingLabel, String registrationLabel) {
        this.context = context;
        this.conversionId = conversionId;
        this.appInstallLabel = appInstallLabel;
        this.orderPlacingLabel = orderPlacingLabel;
        this.registrationLabel = registrationLabel;
    }

    protected String getAppInstallLabel() {
        return appInstallLabel;
    }

    protected String getConversionId() {
        return conversionId;
    }

    protected String getOrderPlacingLabel() {
        return orderPlacingLabel;
    }

    protected String getRegistrationLabel() {
        return registrationLabel;
    }

    /**
     * The value is the integer as decimal text, so 25 is sent as "25". The final flag is false
     * here and true in the other two reports.
     */
    public void reportAppInstall(int dollarVal) {
        AdWordsConversionReporter.reportWithConversionId(context, getConversionId(), getAppInstallLabel(), Integer.toString(dollarVal), false);
    }

    public void reportOrderPlacing(Double orderPrice) {
        // A null orderPrice throws NullPointerException on unboxing. Double.toString gives "12.5"
        // for 12.5 and "12.0" for 12.0, and switches to exponent form from 10^7, so 12000000.0
        // becomes "1.2E7".
        AdWordsConversionReporter.reportWithConversionId(context, getConversionId(), getOrderPlacingLabel(), Double.toString(orderPrice.doubleValue()), true);
    }

    public void reportRegistration() {
        AdWordsConversionReporter.reportWithConversionId(context, getConversionId(), getRegistrationLabel(), "1.00", true);
    }
}

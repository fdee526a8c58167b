/*
 * Every call builds one fresh report map, serialises it with Gson, writes it as a warning and
 * hands the same string to the job provider. All collaborators are held as Lazy, so none of them
 * is created until the first error is reported. Each report is independent: nothing is kept
 * between calls.
 */
package com.wellaria.base.log;

import com.google.gson.Gson;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.config.IDeviceConfigurationManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;

import dagger.Lazy;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Reports a failed API call: the request, the answer, and where it happened (app version and
 * environment, device, city, driver, locale, server-synchronised time), serialised to JSON and
 * handed to the report job.
 */
public class WellariaErrorLogger {

    /**
     * Lazy values: each get() creates its object on first use and returns that same object
     * afterwards.
     */
    private final Lazy<ConfigurationManager> configurationManager;
    private final Lazy<IDeviceConfigurationManager> deviceConfigurationManager;
    private final Lazy<String> cityCode;
    private final Lazy<AppPreference> appPreference;
    private final Lazy<Locale> locale;
    private final Lazy<ReportApiErrorJobProvider> jobProvider;
    private final Lazy<Gson> gson;
    private final Lazy<NTPHelper> ntpHelper;

    public WellariaErrorLogger(Lazy<ConfigurationManager> configurationManager,
                               Lazy<IDeviceConfigurationManager> deviceConfigurationManager,
                               Lazy<String> cityCode,
                               Lazy<AppPreference> appPreference,
                               Lazy<Locale> locale,
                               Lazy<ReportApiErrorJobProvider> jobProvider,
                               Lazy<Gson> gson,
                               Lazy<NTPHelper> ntpHelper) {
        this.configurationManager = configurationManager;
        this.deviceConfigurationManager = deviceConfigurationManager;
        this.cityCode = cityCode;
        this.appPreference = appPreference;
        this.locale = locale;
        this.jobProvider = jobProvider;
        this.gson = gson;
        this.ntpHelper = ntpHelper;
    }

    public void logApiError(String method, String url, int httpCode, String errorCode) {
        // LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are put
        // below.
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("time", ntpHelper.get().getCurrentAdjustedTime());
        report.put("method", method);
        report.put("url", url);
        report.put("httpCode", httpCode);
        report.put("errorCode", errorCode);
        report.put("appVersion", configurationManager.get().getAppConfiguration().getVersionCode());
        report.put("environment", configurationManager.get().getEnvironment());
        // The device configuration object is serialised by Gson as a nested JSON object, not as a
        // string.
        report.put("device", deviceConfigurationManager.get().getDeviceConfiguration());
        report.put("city", cityCode.get());
        report.put("driverId", appPreference.get().getDriverId());
        report.put("locale", locale.get().toString());
        // A null value for any key, such as a null errorCode, is left out of the JSON under Gson's
        // default settings.
        String json = gson.get().toJson(report);
        // Logged at warning level, so ProductionTree keeps this line in release builds.
        Timber.w("API error: %s", json);
        // Scheduling happens after logging, so the report appears in the log even if scheduling
        // throws.
        jobProvider.get().scheduleReportApiErrorJob(json);
    }
}

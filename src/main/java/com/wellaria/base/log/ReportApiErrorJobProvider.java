/*
 * Receives the finished report text; WellariaErrorLogger passes its JSON string here unchanged.
 */
package com.wellaria.base.log;

/**
 * Schedules the background job that sends an API error report to the server.
 */
public interface ReportApiErrorJobProvider {

    void scheduleReportApiErrorJob(String report);
}

/*
 * Delivers a list of FAQ entries to the caller through a ResultCallback2 instead of returning it.
 */
package com.nornefen.app.arch.faq.model;

import com.nornefen.app.arch.ResultCallback2;
import com.nornefen.app.data.schema.FAQ;

import java.util.List;

public interface IFAQStore {
    void getFAQs(ResultCallback2<List<FAQ>> callback);
}

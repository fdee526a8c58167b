/*
 * Declares how remarks are read, asynchronously or directly, optionally leaving out one remark
 * text, and how a remark is stored.
 */
package com.wellaria.base.order;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.data.Remark;

import java.util.List;

public interface IRemarksStore {

    void getRemarks(String remark, Callback<List<Remark>> callback);

    List<Remark> getRemarks(String remark);

    void getRemarks(Callback<List<Remark>> callback);

    boolean putRemarks(Remark remark);
}

package com.wellaria.base.order;

import com.nornefen.app.arch.ResultCallback;
import com.wellaria.base.data.Remark;

import java.util.List;

/**
 * Stored remarks, with lookups that exclude a given remark text.
 */
public interface IRemarksStore {

    void getRemarks(String remark, ResultCallback<List<Remark>> callback);

    List<Remark> getRemarks(String remark);

    void getRemarks(ResultCallback<List<Remark>> callback);

    boolean putRemarks(Remark remark);
}

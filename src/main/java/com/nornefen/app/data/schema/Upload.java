/*
 * Wraps a list of UploadDetail entries; when Gson honours Expose annotations the list is skipped
 * both ways, so it is only filled through the setter.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Upload {

    @Expose(serialize = false, deserialize = false)
    private List<UploadDetail> uploadDetails = new ArrayList<>();

    public List<UploadDetail> getUploadDetails() {
        return uploadDetails;
    }

    public void setUploadDetails(List<UploadDetail> uploadDetails) {
        this.uploadDetails = uploadDetails;
    }
}

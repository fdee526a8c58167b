package com.wellaria.common.schema.abs;

import android.os.Parcel;
import android.os.Parcelable;

/*
* Base of wearable communications. This object should always be parceable.
*
* Matching is a simple way to determine what is the original request of
* a response, by comparing request ids.
* */
public abstract class AbsWearSchema implements Parcelable {

    protected int requestId = -1;

    public interface Validation {
        boolean isValid();
    }

    public AbsWearSchema() {

    }

    public AbsWearSchema(int requestId) {
        this.requestId = requestId;
    }

    protected AbsWearSchema(Parcel in) {
        this.requestId = in.readInt();
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns the id before the increment, so the caller gets the old value while this object
     * moves on by one.
     */
    public int updateRequestId() {
        return this.requestId++;
    }

    /**
     * Two schemas match when their request ids are equal; a null schema never matches.
     */
    public boolean matchesFor(AbsWearSchema schema) {
        return schema != null && matchesFor(schema.requestId);
    }

    public boolean matchesFor(int requestId) {
        return this.requestId == requestId;
    }

    /*
    * Takes over the request id of the given response and returns it
    * */
    public AbsWearSchema respondWith(AbsWearSchema response) {
        if (response != null) {
            this.requestId = response.requestId;
        }
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestId);
    }
}

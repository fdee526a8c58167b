/*
 * Routes Retrofit results to two overridable hooks. 2xx answers go to onResponse(Response), while
 * non-2xx answers and transport failures both reach onFailure(Throwable). A non-2xx answer arrives
 * as an ApiException built from the body's error code and the HTTP status.
 */
package com.wellaria.base.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that tells a successful answer from a failed one. A call whose outcome does
 * not matter gets a plain {@code new ApiCallback()}; subclasses override what they handle.
 */
public class ApiCallback<T> implements Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponse(response);
        } else {
            // The status code travels with the exception, so handlers can tell, for example, a 401
            // from a 500 that carry the same error code.
            onFailure(new ApiException(errorCode(response), response.code()));
        }
    }

    /** The server's error code from a {@code {"code": ...}} body, else the HTTP reason. */
    private static String errorCode(Response<?> response) {
        // The error body is read once and closed by try-with-resources; a non-string "code" or a
        // parse error falls through to the HTTP reason.
        try (ResponseBody body = response.errorBody()) {
            if (body != null) {
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
                    return json.getAsJsonObject().get("code").getAsString();
                }
            }
        } catch (Exception ignored) {
            // not a JSON body: the HTTP reason below
        }
        return response.message();
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }

    public void onResponse(Response<T> response) {
    }

    public void onFailure(Throwable t) {
    }
}

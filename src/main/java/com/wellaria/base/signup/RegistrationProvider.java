/*
 * Manages local files and saved form input for driver registration. Upload images live under a
 * folder built from the cache path, an optional uid segment, and an upload or thumbnail folder;
 * the methods that build or clear these paths are synchronized on the instance. Form field values
 * are kept as one JSON map in the injected SharedPreferences and are read or written whole through
 * Gson. The preferences and Gson are Lazy, so they are resolved on first use.
 */
package com.wellaria.base.signup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.base.constants.Constants;
import com.wellaria.base.provider.scope.Value;

import dagger.Lazy;

import com.annimon.stream.Exceptional;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public class RegistrationProvider {

  private static final String EMPTY_JSON_OBJECT = "{}";
  protected static final String KEY_REGISTRATION_INPUTTED_VALUES =
      "key_registration_inputted_values";

  private Lazy<SharedPreferences> userCounterPref;
  private Lazy<Gson> gson;
  private Context context;

  public RegistrationProvider(
      Context context,
      @Value(4)
      Lazy<SharedPreferences> userCounterPref,
      Lazy<Gson> gson) {
    this.context = context;
    this.userCounterPref = userCounterPref;
    this.gson = gson;
  }

  /**
   * Deletes the files directly inside the uid's non-thumbnail upload folder, and then the folder
   * itself. File.delete does not remove non-empty subfolders, so the result is false if one
   * remains, and it is also false when the folder did not exist.
   */
  public synchronized boolean clearUploadCache(String uid) {
    File uploadCache = createFile(getUploadCachePath(uid, false));
    File[] cachedFiles = uploadCache.listFiles();
    if (cachedFiles != null) {
      for (File cachedFile : cachedFiles) {
        // Individual delete results are not checked; only the final folder delete decides the
        // return value.
        cachedFile.delete();
      }
    }
    return uploadCache.exists() && uploadCache.delete();
  }

  protected File createFile(String path) {
    return new File(path);
  }

  protected File createFile(String path, String fileName) {
    return new File(path, fileName);
  }

  public synchronized File getCacheDirectory() {
    File file = createFile(Environment.getDataDirectory().getAbsolutePath());
    if (!file.exists()) {
      return file;
    }
    return context.getCacheDir();
  }

  public synchronized String getCachePath() {
    return getCacheDirectory().getAbsolutePath();
  }

  /**
   * Returns null for a null or empty path, or when nothing exists at that path.
   */
  @Nullable
  public File getFileIfExist(String filePath) {
    if (!TextUtils.isEmpty(filePath)) {
      File file = createFile(filePath);
      if (file.exists()) {
        return file;
      }
    }
    return null;
  }

  public String getNameToSave(String phoneNumber) {
    return phoneNumber + ".jpg";
  }

  /**
   * Creates any missing parent folders and an empty file named by phoneNumber exactly as given. It
   * returns null if either step fails, and returns an existing file as it is.
   */
  public synchronized File getUploadCacheFile(String phoneNumber, String uid, boolean isThumb) {
    return Exceptional.of(
            () -> {
              File cacheFile = createFile(getUploadCachePath(uid, isThumb), phoneNumber);
              if (!cacheFile.getParentFile().exists() && !cacheFile.getParentFile().mkdirs()) {
                return null;
              }
              if (!cacheFile.exists() && (cacheFile.exists() || !cacheFile.createNewFile())) {
                return null;
              }
              return cacheFile;
            })
        .get();
  }

  /**
   * For example, cache path "/c" with uid "u1" and no thumbnail gives "/c/u1/upload"; an empty uid
   * drops the middle segment and gives "/c/upload".
   */
  public synchronized String getUploadCachePath(String uid, boolean isThumb) {
    StringBuilder sb = new StringBuilder(getCachePath());
    sb.append(File.separator);
    if (!TextUtils.isEmpty(uid)) {
      sb.append(uid);
      sb.append(File.separator);
    }
    sb.append(isThumb ? Constants.CACHE_UPLOAD_THUMB_DIR : "upload");
    return sb.toString();
  }

  /**
   * Looks for phoneNumber plus ".jpg" in the upload folder and returns null when that file is
   * absent, without creating anything.
   */
  public File getUploadFile(String uid, String phoneNumber, boolean isThumb) {
    return getFileIfExist(
        getUploadCachePath(uid, isThumb) + File.separator + getNameToSave(phoneNumber));
  }

  public Map<String, DriverVerificationInputtedValue> getVerificationFieldInputtedValues() {
    // A missing key falls back to "{}", so when nothing has been saved the result is an empty map
    // rather than null.
    String inputtedValueJson =
        userCounterPref.get().getString(KEY_REGISTRATION_INPUTTED_VALUES, EMPTY_JSON_OBJECT);
    Type type = new TypeToken<Map<String, DriverVerificationInputtedValue>>() {}.getType();
    return gson.get().fromJson(inputtedValueJson, type);
  }

  public void setVerificationFieldInputtedValues(
      Map<String, DriverVerificationInputtedValue> inputtedValues) {
    String inputtedValuesJson = gson.get().toJson(inputtedValues);
    // apply writes the preference asynchronously and replaces all previously saved values with
    // this map.
    userCounterPref.get().edit().putString(KEY_REGISTRATION_INPUTTED_VALUES, inputtedValuesJson)
        .apply();
  }
}

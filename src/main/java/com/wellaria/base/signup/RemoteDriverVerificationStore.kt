/*
 * Sends a driver's edited verification answers to a remote API, using PATCH for fields that
 * already have a submitted record and POST for the rest. submitForm keeps only dirty inputs and
 * splits them by key. createPatchSingles and createPostSingles then turn each input into a request
 * whose value depends on the form field's type: a photo path is read and sent as base64, a date
 * becomes epoch seconds, and any other text is cut to the field's length. The resulting Singles
 * run one after another, with patches first. The API and calendar are obtained through dagger
 * Lazy, so each is resolved only when first needed.
 */
package com.wellaria.base.signup

import android.annotation.SuppressLint
import com.wellaria.base.calendar.ICalendar
import com.wellaria.base.repository.DriverVerificationApi
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import okio.buffer
import okio.source
import timber.log.Timber

open class RemoteDriverVerificationStore @Inject constructor(
    private val api: Lazy<DriverVerificationApi>,
    private val calendarProvider: Lazy<ICalendar>
) : IDriverVerificationStore {

    /**
     * Returns the API's Single unchanged, with no caching or mapping here.
     */
    override fun getFields(): Single<DriverInfoVerification> {
        return api.get().additionalInfoFields
    }

    override fun submitForm(
        formFieldList: List<DriverInfoVerificationRecordsFormat>,
        submittedFieldList: List<DriverInfoVerificationRecord>,
        fieldInputtedValues: Map<String, DriverVerificationInputtedValue>
    ): Flowable<DriverInfoVerificationRecord> {
        // If two formats share a key, associateBy keeps the last one.
        val formFieldMap = formFieldList.associateBy { it.driverRegistrationInfoKey }
        val submittedFieldKeys = submittedFieldList.map { it.driverRegistrationInfoKey }
        val dirtyInputtedFields = fieldInputtedValues.filterValues { it.isDirty }
        // For example, if submitted is [A] and dirty is {A, B}, A is patched and B is posted.
        // Non-dirty inputs are dropped, even when no record exists for them.
        val patchInputtedFields = dirtyInputtedFields.filterKeys { it in submittedFieldKeys }
        val postInputtedFields = dirtyInputtedFields.filterKeys { it !in submittedFieldKeys }

        val actions =
            createPatchSingles(formFieldMap, patchInputtedFields.entries.toList()) +
            createPostSingles(formFieldMap, postInputtedFields.entries.toList())

        // concat subscribes to each Single only after the previous one succeeds. An error ends the
        // Flowable, and later requests are never made. An empty list completes without emitting
        // anything.
        return Single.concat(actions)
    }

    fun createPatchSingles(
        formFieldMap: Map<String, DriverInfoVerificationRecordsFormat>,
        entries: List<Map.Entry<String, DriverVerificationInputtedValue>>
    ): List<Single<DriverInfoVerificationRecord>> {
        val singles = mutableListOf<Single<DriverInfoVerificationRecord>>()

        entries.map { entry ->
            val format = formFieldMap[entry.key]
            // When a key has no format, format?.type is null. That case falls to else, where
            // format?.let yields null.
            val single =
                when (format?.type) {
                    "PHOTO" -> {
                        // For photos, the inputted value is treated as a file path.
                        patchField(entry.key, File(entry.value.value))
                    }

                    "DATETIME" -> {
                        patchField(
                            entry.key,
                            getTimestampInString(entry.value.value)
                        )
                    }

                    else ->
                        format?.let {
                            // take clips the text to the format's length. With length 5, "ABCDEFG"
                            // becomes "ABCDE", and shorter text is sent whole.
                            patchField(
                                entry.key,
                                entry.value.value.take(it.length)
                            )
                        }
                }
            // Entries without a matching form field are skipped
            if (single != null) singles.add(single)
        }

        return singles
    }

    fun createPostSingles(
        formFieldMap: Map<String, DriverInfoVerificationRecordsFormat>,
        entries: List<Map.Entry<String, DriverVerificationInputtedValue>>
    ): List<Single<DriverInfoVerificationRecord>> {
        val singles = mutableListOf<Single<DriverInfoVerificationRecord>>()

        entries.map { entry ->
            val format = formFieldMap[entry.key]
            // Same type dispatch as the patch path, but these keys have no submitted record yet.
            val single =
                when (format?.type) {
                    "PHOTO" -> {
                        postField(entry.key, File(entry.value.value))
                    }
                    "DATETIME" -> {
                        postField(
                            entry.key,
                            getTimestampInString(entry.value.value)
                        )
                    }
                    else ->
                        format?.let {
                            postField(
                                entry.key,
                                entry.value.value.take(it.length)
                            )
                        }
                }
            // Entries without a matching form field are skipped
            if (single != null) singles.add(single)
        }

        return singles
    }

    // Converts a yyyy/MM/dd date into epoch seconds; unparsable input keeps the calendar's current time
    private fun getTimestampInString(date: String): String {
        val calendar = calendarProvider.get().createCalendar()
        try {
            // If parsing fails, the calendar keeps whatever time createCalendar gave it.
            calendar.time = DATE_FORMAT.parse(date)
        } catch (e: ParseException) {
            Timber.e(e, "getTimestampInString: ParseException")
        }
        // Integer division drops the milliseconds, so 1500 ms becomes "1".
        val epochInSecond = calendar.timeInMillis / 1000
        return epochInSecond.toString()
    }

    fun patchField(
        key: String,
        value: String
    ): Single<DriverInfoVerificationRecord> {
        return api.get().patchField(
            key,
            DriverInfoVerificationPatchData(value)
        )
    }

    /**
     * The file is read only when the returned Single is subscribed. A read error fails the Single
     * before any API call.
     */
    @SuppressLint("CheckResult")
    fun patchField(
        key: String,
        imageFile: File
    ): Single<DriverInfoVerificationRecord> {
        return preparePatchBase64Data(imageFile)
            .flatMap { body ->
                api.get().patchField(
                    key,
                    body
                )
            }
    }

    fun postField(
        key: String,
        value: String
    ): Single<DriverInfoVerificationRecord> {
        // Unlike patchField, the key travels inside the request body rather than as a separate
        // argument.
        return api.get()
            .postField(
                DriverInfoVerificationPostData(
                    key,
                    value
                )
            )
    }

    @SuppressLint("CheckResult")
    fun postField(
        key: String,
        imageFile: File
    ): Single<DriverInfoVerificationRecord> {
        // The key is placed in the base64 body, which is then posted in one call.
        return preparePostBase64Data(key, imageFile)
            .flatMap { body ->
                api.get().postField(body)
            }
    }

    fun preparePatchBase64Data(imageFile: File): Single<DriverInfoVerificationPatchBase64Data> {
        // Single.create delays the read until subscription. The whole file is loaded into memory,
        // and the data-URI prefix marks it as JPEG whatever the file contains.
        return Single.create { emitter ->
            try {
                emitter.onSuccess(
                    DriverInfoVerificationPatchBase64Data(
                        "${BASE64_MIME_PREFIX}${imageFile.source().buffer().readByteString().base64()}"
                    )
                )
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
    }

    fun preparePostBase64Data(
        key: String,
        imageFile: File
    ): Single<DriverInfoVerificationPostBase64Data> {
        // Same encoding as preparePatchBase64Data, but the key is also placed in the payload.
        return Single.create { emitter ->
            try {
                emitter.onSuccess(
                    DriverInfoVerificationPostBase64Data(
                        key,
                        "${BASE64_MIME_PREFIX}${imageFile.source().buffer().readByteString().base64()}"
                    )
                )
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
    }

    companion object {
        /**
         * This single SimpleDateFormat is shared by every instance through the companion object.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        private const val BASE64_MIME_PREFIX = "data:image/jpeg;base64,"
    }
}

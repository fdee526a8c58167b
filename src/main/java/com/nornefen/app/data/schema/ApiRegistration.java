/*
 * Keeps a list of registration fields that callers replace through setRegistrationFields. When
 * Gson is set to honour @Expose, the list is neither written to nor read from JSON.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ApiRegistration {


    /**
     * These string constants name the allowed input kinds; with SOURCE retention the annotation
     * leaves no trace at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RegistrationInputType {
        String STRING = "STRING";
        String ALPHA_NUM = "ALPHA_NUM";
        String NUMERIC = "NUMERIC";
        String INTEGER = "INTEGER";
        String DATETIME = "DATETIME";
    }

    @Expose(serialize = false, deserialize = false)
    private final
    List<RegistrationField> registrationFields = new ArrayList<>();

    public ApiRegistration() {
    }


    public List<RegistrationField> getRegistrationFields() {
        return registrationFields;
    }

    /**
     * Copies the items into the existing final list instead of swapping the reference, so a list
     * taken earlier from the getter shows the new contents.
     */
    public void setRegistrationFields(List<RegistrationField> fields) {
        registrationFields.clear();
        registrationFields.addAll(fields);
    }


}

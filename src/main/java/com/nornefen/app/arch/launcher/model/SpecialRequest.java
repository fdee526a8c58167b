package com.nornefen.app.arch.launcher.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds special-request options with a lazily built map keyed by option key; neither field is
 * handled by Gson.
 */
public class SpecialRequest {
    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, SpecialRequestOption> optionsMap = new HashMap<>();
    @Expose(serialize = false, deserialize = false)
    private ArrayList<SpecialRequestOption> options = new ArrayList<>();

    public ArrayList<SpecialRequestOption> getOptions() {
        return options;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getOptions.
     */
    public void setOptions(ArrayList<SpecialRequestOption> options) {
        this.options = options;
    }

    /**
     * Fills the map only while it is empty, so options swapped in after the first call are not
     * reflected; a duplicate key keeps the last.
     */
    synchronized public HashMap<String, SpecialRequestOption> getOptionsMap() {
        if (optionsMap.isEmpty()) {
            for (SpecialRequestOption option : options) {
                if (option != null) {
                    optionsMap.put(option.getKey(), option);
                }
            }
        }
        return optionsMap;
    }

    @Override
    public String toString() {
        return "SpecialRequest{" +
                "optionsMap=" + optionsMap +
                ", options=" + options +
                '}';
    }
}

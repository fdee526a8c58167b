/*
 * Holds a list of special-request options and, on first demand, builds from it a map from option
 * key to option. The map is filled once and then reused, so the map and the list can drift apart.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds special-request options with a lazily built map keyed by option key; neither field is
 * handled by Gson.
 */
public class AddOn {
    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, AddOnOption> optionsMap = new HashMap<>();
    @Expose(serialize = false, deserialize = false)
    private ArrayList<AddOnOption> options = new ArrayList<>();

    public ArrayList<AddOnOption> getOptions() {
        return options;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getOptions.
     */
    public void setOptions(ArrayList<AddOnOption> options) {
        this.options = options;
    }

    /**
     * Fills the map only while it is empty, so options swapped in after the first call are not
     * reflected; a duplicate key keeps the last.
     */
    synchronized public HashMap<String, AddOnOption> getOptionsMap() {
        // A list holding only null entries leaves the map empty, so each call scans it again.
        if (optionsMap.isEmpty()) {
            for (AddOnOption option : options) {
                if (option != null) {
                    // An option without a key is stored under the null key.
                    optionsMap.put(option.getKey(), option);
                }
            }
        }
        return optionsMap;
    }

    @Override
    public String toString() {
        // The map prints empty until getOptionsMap has run once.
        return "AddOn{" +
                "optionsMap=" + optionsMap +
                ", options=" + options +
                '}';
    }
}

/*
 * Carries the list of top-level service options and offers lookups by key over them. getOptionsMap
 * indexes the direct children. The static getOptionFromKey walks any ServiceOption tree through
 * each node's own options map. Cache builds its root ServiceOption from getOptions, so lookups
 * usually start from that root.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the top-level options; the keyed map is built lazily from the list and neither collection
 * is read or written by Gson.
 */
public class Service {
    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, ServiceOption> optionsMap = new HashMap<>();
    @Expose(serialize = false, deserialize = false)
    private final ArrayList<ServiceOption> options = new ArrayList<>();

    public List<ServiceOption> getOptions() {
        return options;
    }

    /**
     * Copies into the existing list rather than keeping the caller's; a null argument throws
     * because addAll is called on it.
     */
    public void setOptions(List<ServiceOption> options) {
        // Clearing first keeps the same list object, so a list taken from getOptions earlier sees
        // the new contents.
        this.options.clear();
        this.options.addAll(options);
    }

    /**
     * The map is filled once, on the first call that finds it empty; options set afterwards never
     * reach it, and a later option with the same key replaces an earlier one.
     */
    synchronized public HashMap<String, ServiceOption> getOptionsMap() {
        if (optionsMap.size() == 0) {
            for (ServiceOption option : options) {
                if (option != null) {
                    optionsMap.put(option.getKey(), option);
                }
            }
        }
        return optionsMap;
    }

    /**
     * Depth-first search through nested options by key; a direct child found one level down gets
     * that level as its parent, and null means no match anywhere.
     */
    public static ServiceOption getOptionFromKey(ServiceOption source, String key) {
        // Only the source's own map is checked here, and a match at this level is returned with
        // its parent left as it was.
        final HashMap<String, ServiceOption> map = source.getOptionsMap();
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            // HashMap iteration order is unspecified, so when two branches hold the same key
            // either one may be returned.
            for (Map.Entry<String, ServiceOption> entry : map.entrySet()) {
                final ServiceOption option = entry.getValue();
                final HashMap<String, ServiceOption> childMap = option.getOptionsMap();
                if (childMap.containsKey(key)) {
                    final ServiceOption child = childMap.get(key);
                    // Changes the shared cached option, so its parent stays set for every later
                    // reader of the tree.
                    child.setParent(option);
                    return child;
                }
                // Descends into the option's children, so a match two or more levels below source
                // gets its own parent set at that deeper level.
                final ServiceOption found = getOptionFromKey(option, key);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }
}

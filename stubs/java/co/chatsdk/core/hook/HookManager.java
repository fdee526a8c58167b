/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.hook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Runs the hooks added for a name. */
public class HookManager {
    private final Map<String, List<Consumer<HashMap<String, Object>>>> hooks = new HashMap<>();

    public synchronized void addHook(String name, Consumer<HashMap<String, Object>> hook) {
        hooks.computeIfAbsent(name, key -> new ArrayList<>()).add(hook);
    }

    public void executeHook(String name, HashMap<String, Object> data) {
        List<Consumer<HashMap<String, Object>>> list;
        synchronized (this) {
            list = new ArrayList<>(hooks.getOrDefault(name, new ArrayList<>()));
        }
        for (Consumer<HashMap<String, Object>> hook : list) {
            hook.accept(data);
        }
    }
}

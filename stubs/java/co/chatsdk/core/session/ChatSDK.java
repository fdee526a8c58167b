/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.session;

import android.content.Context;
import co.chatsdk.core.base.BaseNetworkAdapter;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.hook.HookManager;
import co.chatsdk.core.interfaces.InterfaceAdapter;

/** The chat's entry: its configuration, adapters and stores. */
public final class ChatSDK {
    private static final ChatSDK INSTANCE = new ChatSDK();
    private Context context;
    private Configuration config;
    private BaseNetworkAdapter networkAdapter;
    private InterfaceAdapter interfaceAdapter;
    private final HookManager hookManager = new HookManager();
    private final StorageManager storageManager = new StorageManager();

    private ChatSDK() {
    }

    public static ChatSDK shared() {
        return INSTANCE;
    }

    public static void initialize(Context context, Configuration config,
            Class<? extends BaseNetworkAdapter> networkAdapterClass,
            Class<? extends InterfaceAdapter> interfaceAdapterClass) throws Exception {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.config = config;
        INSTANCE.networkAdapter = networkAdapterClass.getDeclaredConstructor().newInstance();
        INSTANCE.interfaceAdapter = interfaceAdapterClass.getDeclaredConstructor(Context.class).newInstance(context);
    }

    public Context context() {
        return context;
    }

    public void setInterfaceAdapter(InterfaceAdapter adapter) {
        interfaceAdapter = adapter;
    }

    /** The network adapter (named a() in the SDK). */
    public static BaseNetworkAdapter a() {
        return INSTANCE.networkAdapter;
    }

    public static Configuration config() {
        return INSTANCE.config;
    }

    public static InterfaceAdapter ui() {
        return INSTANCE.interfaceAdapter;
    }

    public static AuthenticationHandler auth() {
        return INSTANCE.networkAdapter.auth;
    }

    public static EventHandler events() {
        return INSTANCE.networkAdapter.events;
    }

    public static co.chatsdk.core.handlers.ThreadHandler thread() {
        return INSTANCE.networkAdapter.thread;
    }

    public static HookManager hook() {
        return INSTANCE.hookManager;
    }

    public static StorageManager db() {
        return INSTANCE.storageManager;
    }

    /** The signed-in user, or null. */
    public static User currentUser() {
        AuthenticationHandler auth = auth();
        String id = auth == null ? null : auth.getCurrentUserEntityID();
        return id == null ? null : db().fetchOrCreateEntityWithEntityID(User.class, id);
    }
}

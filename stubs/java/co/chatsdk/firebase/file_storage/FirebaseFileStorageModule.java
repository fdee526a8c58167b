/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.firebase.file_storage;

/** Lets the chat upload files (images). */
public final class FirebaseFileStorageModule {
    private static boolean active;

    private FirebaseFileStorageModule() {
    }

    public static void activate() {
        // Only sets a flag. The Chat SDK module registers its upload handler with the SDK.
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}

/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.dao;

/** Makes and stores entities. */
public final class DaoCore {
    private DaoCore() {
    }

    public static <T> T getEntityForClass(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Here only a thread that already has an entity id is stored, through update; the SDK's
     * createEntity inserts any entity into its database.
     */
    public static void createEntity(Object entity) {
        if (entity instanceof Thread && ((Thread) entity).getEntityID() != null) {
            ((Thread) entity).update();
        }
    }
}

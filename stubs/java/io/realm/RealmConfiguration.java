/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Which Realm to open: its name (the key of its in-memory store), schema version and modules. */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final List<RealmProxyMediator> mediators;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        List<RealmProxyMediator> list = new ArrayList<>();
        for (Object module : builder.modules) {
            RealmProxyMediator mediator = mediatorOf(module);
            if (mediator != null) {
                list.add(mediator);
            }
        }
        if (builder.modules.isEmpty()) {
            RealmProxyMediator mediator = mediatorOf(Realm.getDefaultModule());
            if (mediator != null) {
                list.add(mediator);
            }
        }
        this.mediators = Collections.unmodifiableList(list);
    }

    /** As Realm does: the mediator of module X is the generated class io.realm.XMediator. */
    private static RealmProxyMediator mediatorOf(Object module) {
        if (module == null) {
            return null;
        }
        String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not find " + name, e);
        }
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    /**
     * Returns the bare name, which keys the in-memory store, while Realm's getPath gives the
     * absolute path of the Realm file on disk.
     */
    public String getPath() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    List<RealmProxyMediator> getMediators() {
        return mediators;
    }

    /** The mediator whose module holds the class; a class in no module is not in this Realm's schema. */
    RealmProxyMediator mediatorFor(Class<? extends RealmModel> clazz) {
        for (RealmProxyMediator mediator : mediators) {
            if (mediator.getModelClasses().contains(clazz)) {
                return mediator;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        /**
         * Needs no setup here, whereas Realm's Builder throws IllegalStateException unless
         * Realm.init has been called first.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /**
         * Changes nothing, as every Realm in this stub lives in memory already; Realm's inMemory
         * makes the Realm in-memory only instead of file-backed.
         */
        public Builder inMemory() {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                return;
            }
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName() + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            modules.add(module);
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

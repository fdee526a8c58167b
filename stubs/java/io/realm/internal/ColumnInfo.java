/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm.internal;

/** Column information of one model class, made by its proxy's createColumnInfo. */
public abstract class ColumnInfo {
    private final OsObjectSchemaInfo objectSchemaInfo;

    protected ColumnInfo(String className, OsSchemaInfo schemaInfo) {
        this.objectSchemaInfo = schemaInfo.getObjectSchemaInfo(className);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }
}

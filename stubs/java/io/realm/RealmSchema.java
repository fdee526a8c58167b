/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The classes of a Realm and their column info, made once by their proxies. */
public class RealmSchema {
    private final RealmConfiguration configuration;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            RealmProxyMediator mediator = configuration.mediatorFor(clazz);
            List<OsObjectSchemaInfo> infos = new ArrayList<>(mediator.getExpectedObjectSchemaInfoMap().values());
            info = mediator.createColumnInfo(clazz, new OsSchemaInfo(infos));
            columnInfos.put(clazz, info);
        }
        return info;
    }

    public boolean contains(String className) {
        for (RealmProxyMediator mediator : configuration.getMediators()) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                if (mediator.getSimpleClassName(clazz).equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }
}

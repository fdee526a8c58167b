/*
 * Column info registered in the given schema under the class name "Page".
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of Page. Unlike the other models', it stands on its own rather than inside the proxy.
 */
final class PageColumnInfo extends ColumnInfo {
    PageColumnInfo(OsSchemaInfo schemaInfo) {
        super("Page", schemaInfo);
    }
}

/*
 * Contract for a view that is given a whole list of T items.
 */
package com.wellaria.app.request.view;

import java.util.List;

public interface RequestListItemsView<T> {

    void setItems(List<T> items);

}

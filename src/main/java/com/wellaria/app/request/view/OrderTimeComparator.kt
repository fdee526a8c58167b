/*
 * Sorts order requests by orderTime in ascending order, using its natural compareTo.
 */
package com.wellaria.app.request.view

import com.wellaria.base.order.OrderRequest
import java.util.Comparator

class OrderTimeComparator : Comparator<OrderRequest> {

  override fun compare(o1: OrderRequest, o2: OrderRequest): Int =
      o1.orderTime.compareTo(o2.orderTime)
}

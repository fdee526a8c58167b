package com.wellaria.base.data;

import java.io.Serializable;

/**
 * The "orderTimeEstimation" object of a price quote; the deserializer fills it from JSON and the
 * order only keeps it.
 */
public class OrderTimeEstimation implements Serializable {
}

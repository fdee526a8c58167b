package com.wellaria.base.repository;

/**
 * The driver's training sessions. Nothing in the program calls it yet (the training store is not in the tree), so it declares no call.
 */
public interface TrainingApi {
}

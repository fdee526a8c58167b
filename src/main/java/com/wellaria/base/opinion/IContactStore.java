/*
 * Sends a contact form and reports the outcome through a callback.
 */
package com.wellaria.base.opinion;

import com.wellaria.base.callbacks.Callback;

public interface IContactStore {
    void sendOpinion(String email, String phone, String order, String notes, Callback<Void> runnable);
}

package com.wellaria.base.opinion;

import com.nornefen.app.arch.ResultCallback2;

/**
 * Sends a feedback message. The callback gets success or failure.
 */
public interface IContactStore {
    void sendOpinion(String email, String phone, String order, String notes, ResultCallback2<Void> runnable);
}

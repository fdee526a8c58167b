/*
 * Sits between callers and a ChatAndTrainingView. Each call reaches the view only while one is
 * attached and, if that view implements ReadyCheck, while it reports isReady(). Calls that fail
 * this test are dropped, never queued or replayed. attach and detach switch the target, and all
 * forwarding methods share the same guard.
 */
package com.wellaria.app.request.view;

import android.os.Bundle;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr;
import com.zopim.android.sdk.api.ZopimChat;

// Forwards calls to the attached view only while it has no readiness check or reports ready.
public final class LifecycleGuardedView implements ViewAttachable<ChatAndTrainingView>, ChatAndTrainingView {

    /**
     * Null before attach and after detach; every forwarding method then returns without effect.
     */
    private ChatAndTrainingView delegate;
    /**
     * Set only by attach, when the view implements ReadyCheck. detach leaves it in place.
     */
    private ReadyCheck lifecycle;

    @Override
    public void attach(ChatAndTrainingView chatAndTrainingView) {
        delegate = chatAndTrainingView;
        // A view that is not a ReadyCheck leaves the previous check unchanged, so a check from an
        // earlier attached view would still gate the new one.
        if (chatAndTrainingView instanceof ReadyCheck) {
            lifecycle = (ReadyCheck) chatAndTrainingView;
        }
    }

    @Override
    public void detach() {
        delegate = null;
    }

    @Override
    public void onChatEnded() {
        // Evaluated on each call, so readiness is read at call time. With delegate set and
        // isReady() false, the chat-ended call is lost.
        if ((delegate != null && (lifecycle == null || lifecycle.isReady()))) {
            delegate.onChatEnded();
        }
    }

    @Override
    public void onChatOpened() {
        if ((delegate != null && (lifecycle == null || lifecycle.isReady()))) {
            delegate.onChatOpened();
        }
    }

    @Override
    public void showMessage(String msg) {
        if ((delegate != null && (lifecycle == null || lifecycle.isReady()))) {
            delegate.showMessage(msg);
        }
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        if ((delegate != null && (lifecycle == null || lifecycle.isReady()))) {
            delegate.setChatEnabled(enabled);
        }
    }

    @Override
    public void showTrainingSession(boolean isEnabled, boolean isPromotionEnabled, DriverTrainingSessionDetailAttr driverTrainingSessionDetailAttr) {
        if ((delegate != null && (lifecycle == null || lifecycle.isReady()))) {
            delegate.showTrainingSession(isEnabled, isPromotionEnabled, driverTrainingSessionDetailAttr);
        }
    }

    @Override
    public void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle bundle) {
        if ((delegate != null && (lifecycle == null || lifecycle.isReady()))) {
            delegate.startChatSession(sessionConfig, bundle);
        }
    }

    @Override
    public void showDriverVerification() {
        if (delegate != null && (lifecycle == null || lifecycle.isReady())) {
            delegate.showDriverVerification();
        }
    }
}

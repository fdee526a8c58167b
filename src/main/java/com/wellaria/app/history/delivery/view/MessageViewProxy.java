/*
 * Forwards MessageView warnings, errors and hints to an attached target. Each one is dropped when
 * no target is attached, or when a target that implements ReadyCheck reports not ready. attach and
 * detach set and clear the target.
 */
package com.wellaria.app.history.delivery.view;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

public final class MessageViewProxy implements com.wellaria.app.history.delivery.view.MessageView, ViewAttachable<com.wellaria.app.history.delivery.view.MessageView> {
    private com.wellaria.app.history.delivery.view.MessageView target;
    private ReadyCheck readinessGate;

    @Override
    public void showWarning(java.lang.String message) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showWarning(message);
        }
    }

    @Override
    public void showError(java.lang.String message) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showError(message);
        }
    }

    @Override
    public void showHint(java.lang.String message) {
        if(target != null && 
                (readinessGate == null || readinessGate.isReady())) {
            target.showHint(message);
        }
    }

    @Override
    public void attach(com.wellaria.app.history.delivery.view.MessageView target) {
        // Attaching null leaves the target null, so every message is dropped until a real view is
        // attached.
        this.target = target;
        if (target instanceof ReadyCheck) {
            this.readinessGate = (ReadyCheck) target;
        }
    }

    @Override
    public void detach() {
        this.target = null;
    }
}

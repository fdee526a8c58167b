/*
 * The payload is fixed at construction and read back through getPush, which implements Pushable.
 * The notified flag starts false and is the only state that can change afterwards.
 */
package com.wellaria.base.event.push;

import com.wellaria.base.event.AbstractEvent;
import com.wellaria.base.push.Pushable;
import com.wellaria.base.push.type.Push;

/**
 * The base of the bus events built from a push; notified marks one already shown to the driver.
 */
public abstract class AbstractPush extends AbstractEvent implements Pushable {

    private final Push push;
    private boolean notified;

    public AbstractPush(Push push) {
        this.push = push;
    }

    @Override
    public Push getPush() {
        return push;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }
}

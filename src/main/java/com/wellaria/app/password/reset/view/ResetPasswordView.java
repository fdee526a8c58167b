/*
 * Callbacks the reset-password presenter uses to move on, close, show progress or report an error.
 */
package com.wellaria.app.password.reset.view;

import com.wellaria.base.view.IProgressView;

public interface ResetPasswordView extends IProgressView {
    
    void openHomeActivity();
    
    void openDriverLoginActivity();
    
    void close();
    
    void showError(Throwable error);
}

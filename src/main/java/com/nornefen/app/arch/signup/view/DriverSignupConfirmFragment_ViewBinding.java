/*
 * Binds the confirm fragment's register button, both password fields and its terms WebView from
 * the inflated view, and fills its two string fields from resources. unbind can run once; it
 * clears the four view fields and throws on any later call.
 */
package com.nornefen.app.arch.signup.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DriverSignupConfirmFragment_ViewBinding implements Unbinder {
    private DriverSignupConfirmFragment target;

    /**
     * Each findRequiredViewAsType call throws if its id is absent from source or has a different
     * view class.
     */
    public DriverSignupConfirmFragment_ViewBinding(DriverSignupConfirmFragment target,
                                                   View source) {
        this.target = target;

        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etRetypePassword = Utils.findRequiredViewAsType(source, R.id.etRetypePassword, "field 'etRetypePassword'", EditText.class);
        target.wvToc = Utils.findRequiredViewAsType(source, R.id.wvToc, "field 'wvToc'", WebView.class);

        // The strings are read through the view's own context, so they follow that context's
        // locale and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.titleOk = res.getString(R.string.btn_ok);
        target.uploadSuccessMessage = res.getString(R.string.info_upload_success);
    }

    @Override
    public void unbind() {
        DriverSignupConfirmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; titleOk and uploadSuccessMessage keep their values.
        target.btnRegister = null;
        target.etPassword = null;
        target.etRetypePassword = null;
        target.wvToc = null;
    }
}

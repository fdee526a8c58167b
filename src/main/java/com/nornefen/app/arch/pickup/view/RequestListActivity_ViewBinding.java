/*
 * Binds RequestListActivity's annotated fields: the constructor looks up each view by id in the
 * given source view, stores it in the activity's non-private field and resolves the four dialog
 * strings from the source's resources. unbind nulls the view fields again and can run only once
 * per binding.
 */
package com.nornefen.app.arch.pickup.view;

import android.content.res.Resources;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class RequestListActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private RequestListActivity target;

    public RequestListActivity_ViewBinding(RequestListActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView and findRequiredViewAsType fail at bind time if the id is absent from
        // the layout, instead of leaving a null field.
        target.districtFilter = Utils.findRequiredViewAsType(source, R.id.sp_district_filter, "field 'districtFilter'", Spinner.class);
        target.filterOverlay = Utils.findRequiredView(source, R.id.vgFilter, "field 'filterOverlay'");
        target.filterOverlayBg = Utils.findRequiredView(source, R.id.vgFilterBg, "field 'filterOverlayBg'");
        target.filterOverlayContent = Utils.findRequiredView(source, R.id.vgFilterContent, "field 'filterOverlayContent'");
        target.swDuty = Utils.findRequiredViewAsType(source, R.id.swDuty, "field 'swDuty'", SwitchCompat.class);
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rgSort, "field 'rgSort'", RadioGroup.class);
        target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rgFilter, "field 'rgFilter'", RadioGroup.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);

        // Strings are read once from the source view's context; unbind leaves these four string
        // fields in place.
        Resources res = source.getContext().getResources();
        target.goOfflineTitle = res.getString(R.string.duty_disable_title);
        target.goOfflineMessage = res.getString(R.string.duty_disable_message);
        target.btnConfirmTitle = res.getString(R.string.btn_confirm);
        target.btnCancelTitle = res.getString(R.string.btn_cancel);
    }

    @Override
    public void unbind() {
        RequestListActivity target = this.target;
        // A second unbind throws IllegalStateException because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.districtFilter = null;
        target.filterOverlay = null;
        target.filterOverlayBg = null;
        target.filterOverlayContent = null;
        target.swDuty = null;
        target.rgSort = null;
        target.rgFilter = null;
        target.tvFilter = null;

        // The parent binding is unbound only after this class has cleared its own fields.
        super.unbind();
    }
}

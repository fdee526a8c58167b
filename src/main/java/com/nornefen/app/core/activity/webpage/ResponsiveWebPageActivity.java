/*
 * A WebPageActivity that closes itself at once on tablets, as ActivityUtils.isTablet reports, and
 * otherwise initializes like its parent.
 */
package com.nornefen.app.core.activity.webpage;

import android.os.Bundle;

import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.core.util.ActivityUtils;

public class ResponsiveWebPageActivity extends WebPageActivity {

    @Override
    protected void initData(Bundle extras, Bundle savedInstanceState) {
        if (ActivityUtils.isTablet(this)) {
            finish();
        } else {
            super.initData(extras, savedInstanceState);
        }
    }
}

/*
 * Screen that hosts a FansFragment inside the container of a bare layout titled with the my-fans
 * string, and plays a slide animation when the user presses back.
 */
package com.wellaria.app.fans.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellaria.app.R;
import com.wellaria.arch.activity.BaseLocationActivity;

public class FansActivity extends BaseLocationActivity {

  @Override
  protected void onCreateWithExtras(final Bundle extras, final Bundle savedInstance) {
    super.onCreateWithExtras(extras, savedInstance);
    // The fragment is added only on a fresh start; after recreation the fragment manager restores it.
    if (savedInstance == null) {
      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction
          .add(R.id.container, new FansFragment(),
              "FansActivity_fans");

      transaction.commit();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super.onBackPressed, so the right-sliding exit animation applies to the
    // finishing transition.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initContentView(savedInstanceState, R.layout.activity_barebone, R.string.settings_my_fans);
  }
}

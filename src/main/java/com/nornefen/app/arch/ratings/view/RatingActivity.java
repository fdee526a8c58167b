/*
 * Hosts the ratings screen: it sets up the bare layout with the ratings title on a white
 * background, places one RatingFragment in the container, and plays a slide-out transition when
 * the user backs out.
 */
package com.nornefen.app.arch.ratings.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity;
import com.wellaria.core.util.ActivityUtils;

public class RatingActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupLayout(savedInstanceState, R.layout.activity_barebone, R.string.text_ratings);
    setColorResource(android.R.color.white);
  }

  @Override
  protected void setupFragment(Bundle savedInstanceState, Bundle intentExtras) {
    super.setupFragment(savedInstanceState, intentExtras);
    if (ActivityUtils.shouldFinish(this)) {
      finish();
    } else if (savedInstanceState == null) {
      getSupportFragmentManager().a()
          .a(R.id.container, new RatingFragment(), "RatingActivity_rating")
          .b();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }
}

/*
 * Lists the content cards cached by Appboy in a two-line list, with each card's title in the first
 * line and its description in the second. The empty view shows when there are no cards.
 * createIntent puts the title into the intent, and onCreateWithExtras reads it back. It sets the
 * action bar title only when that title is non-empty and an action bar exists. Back uses a
 * slide-right animation.
 */
package com.wellaria.app.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.appboy.Appboy;
import com.appboy.models.cards.Card;
import com.wellaria.app.R;
import com.wellaria.arch.activity.BaseLocationActivity;

/**
 * The content cards (promotions) screen the wallet's promotion banner opens: the cards Appboy holds,
 * each with its title and description, or the empty text. The title travels in the intent; an empty
 * one keeps the screen's own title.
 */
public class ContentCardsActivity extends BaseLocationActivity {

  private static final String KEY_TITLE = "key_title";

  public static Intent createIntent(Context context, String title) {
    return new Intent(context, ContentCardsActivity.class).putExtra(KEY_TITLE, title);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate here, so injected members are set before the base
    // onCreate runs.
    getActivityComponent().inject(this);
    super.onCreate(savedInstanceState);
    initContentView(savedInstanceState, R.layout.activity_content_cards, R.string.content_cards_title);
  }

  @Override
  protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
    super.onCreateWithExtras(extras, savedInstanceState);
    String title = extras == null ? null : extras.getString(KEY_TITLE);
    ActionBar actionBar = getSupportActionBar();
    if (!TextUtils.isEmpty(title) && actionBar != null) {
      actionBar.setTitle(title);
    }
    ListView list = findViewById(R.id.lvContentCards);
    list.setEmptyView(findViewById(R.id.tvContentCardsEmpty));
    list.setAdapter(new ArrayAdapter<Card>(this, android.R.layout.simple_list_item_2, android.R.id.text1,
        Appboy.getInstance(this).getCachedContentCards()) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or recycles the row and puts the card's toString() in text1. Both
        // text views are then overwritten with the title and the description.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getDescription());
        return row;
      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super so the slide-in-left and slide-out-right pair applies to the transition
    // the back press starts.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }
}

/*
 * Drives a RecyclerViewPaginator whose item count and last visible position come from two fields.
 * Each scrollTo call fakes a scroll to a chosen spot, and the listener's (page, pageSize) calls
 * collect in a list for the asserts.
 */
package com.wellaria.core.view.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The history list's load-more rule: the next page is asked for once, at the end of full pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecyclerViewPaginatorTest {

  /**
   * One entry per load-more call, as {page, pageSize}.
   */
  private final List<int[]> requests = new ArrayList<>();
  private int itemCount;
  private int lastVisible;

  private final RecyclerViewPaginator paginator =
      new RecyclerViewPaginator(20, (page, pageSize) -> requests.add(new int[] {page, pageSize})) {
        @Override
        protected int getItemCount() {
          return itemCount;
        }

        @Override
        protected int getLastVisibleItemPosition() {
          return lastVisible;
        }
      };

  private void scrollTo(int count, int last) {
    itemCount = count;
    lastVisible = last;
    // The overrides supply both counts, so no RecyclerView is passed; dy 10 is a downward scroll.
    paginator.onScrolled(null, 0, 10);
  }

  @Test
  public void asksForTheNextPageOnceAtTheEndOfAFullPage() {
    scrollTo(20, 10);
    assertEquals(0, requests.size());
    scrollTo(20, 19);
    // Scrolling again to the same spot checks that the page is asked for only once.
    scrollTo(20, 19);
    assertEquals(1, requests.size());
    assertEquals(1, requests.get(0)[0]);
    assertEquals(20, requests.get(0)[1]);
    scrollTo(40, 39);
    assertEquals(2, requests.get(1)[0]);
  }

  @Test
  public void aShortPageEndsTheListAndResetStartsOver() {
    // 35 is not a multiple of 20, so the last page was short and nothing more is asked for.
    scrollTo(35, 34);
    assertEquals(0, requests.size());
    paginator.reset();
    scrollTo(20, 19);
    paginator.reset();
    scrollTo(20, 19);
    assertEquals(2, requests.size());
  }
}

/*
 * Shows a swipeable series of pages built from the cached welcome infos, one fragment per entry,
 * each with its entry in the fragment's arguments. `initInstance` builds the pager adapter, and
 * `goToNext` later uses it to move ahead one page or to close the screen after the last page.
 * Because back presses are ignored, `goToNext` reaching the last page is the only exit this class
 * provides.
 */
package com.wellaria.app.welcome.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.wellaria.app.R
import app.di.inject.TabPage
import app.di.inject.TabPagerAdapter
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.base.cache.Cache
import com.wellaria.base.cache.WelcomeInfo
import com.wellaria.core.BundleBuilder
import dagger.Lazy
import javax.inject.Inject

class WelcomeInfoActivity : AbstractActivity() {

  @Inject
  lateinit var cache: Lazy<Cache>

  @BindView(R.id.vpWelcomeInfo)
  lateinit var vpWelcomeInfo: ViewPager

  private lateinit var pagerAdapter: TabPagerAdapter<WelcomeInfo>

  override fun onCreate(bundle: Bundle?) {
    // Injection runs before `super.onCreate`, so `cache` is set before any base-class work done
    // during creation.
    getActivityComponent().inject(this)
    super.onCreate(bundle)
    setupContent(bundle, R.layout.activity_welcome_info, R.string.app_name)
  }

  override fun initInstance(extras: Bundle?, savedInstanceState: Bundle?) {
    setWelcomeInfoPager()
  }

  override fun getScreenName(): String = "Welcome"

  private fun setWelcomeInfoPager() {
    // `pagerAdapter` is `lateinit`, so `goToNext` throws if it is called before this runs.
    pagerAdapter = TabPagerAdapter(supportFragmentManager)
    pagerAdapter.setPages(buildWelcomeInfoPages())
    vpWelcomeInfo.adapter = pagerAdapter
  }

  private fun buildWelcomeInfoPages(): List<TabPage<WelcomeInfo>> {
    // Builds the pages in cache order. An empty list leaves the pager with no pages.
    return cache.get().welcomeInfos.map { welcomeInfo ->
      val welcomeInfoFragment = createWelcomeInfoFragment(welcomeInfo)
      TabPage(welcomeInfoFragment, welcomeInfo.title, welcomeInfo)
    }.toList()
  }

  private fun createWelcomeInfoFragment(welcomeInfo: WelcomeInfo): WelcomeInfoFragment {
    // The fragment gets its `WelcomeInfo` as a parcelable under this key.
    val bundle = BundleBuilder().putParcelable("key_welcome_info", welcomeInfo).build()
    val fragment = WelcomeInfoFragment()
    fragment.arguments = bundle
    return fragment
  }

  fun goToNext() {
    val pagerIndex = vpWelcomeInfo.currentItem
    // With 3 pages, index 2 equals 3 - 1 and the screen finishes, while index 0 or 1 moves to the
    // next page.
    if (pagerIndex == pagerAdapter.count - 1) {
      finish()
    } else {
      vpWelcomeInfo.currentItem = vpWelcomeInfo.currentItem + 1
    }
  }

  override fun setStatusBar(color: Int) {
    // `statusBarColor` needs API 21, so older devices keep the default status bar.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return
    }

    val decor = window.decorView
    // These flags let the layout extend under the status bar, which is then tinted with the
    // resource color.
    decor.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    window.statusBarColor = ContextCompat.getColor(this, R.color.color_black_transparent_50)
  }

  /**
   * The empty body consumes the back press, so the screen stays open.
   */
  override fun onBackPressed() {
    //block the back button
  }

}

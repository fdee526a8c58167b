package app.di.inject

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.factory2.GlobalMessageHelper
import butterknife.ButterKnife
import butterknife.Unbinder
import com.wellaria.analytics.GoogleAnalyticsReporter
import com.wellaria.analytics.TrackableScreen
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.base.event.system.ConnectivityChangeEvent
import com.wellaria.core.defination.FragmentView
import com.wellaria.core.helper.SystemHelper
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale
import javax.inject.Inject

/**
 * this is base fragment.
 */
abstract class BaseFragment<V> : Fragment, TrackableScreen, FragmentView<V> {

    /**
     * the field to hold unbider
     */
    private var unbinder: Unbinder? = null

    /**
     * Fields are filled by injection after construction, so they must not be touched before the
     * host injects this fragment.
     */
    @Inject lateinit var globalMessageHelper: GlobalMessageHelper

    @Inject lateinit var appCompatActivity: AppCompatActivity
    @Inject lateinit var systemHelper: SystemHelper
    @Inject lateinit var locale: Lazy<Locale>

    @Inject lateinit var analyticsReporter: Lazy<GoogleAnalyticsReporter>

    @Inject lateinit var tracker: Lazy<ICentralTracker>

    @Inject lateinit var bus: Lazy<EventBus>

    /**
     * protected constructor
     */
    protected constructor()

    /**
     * retains the instance unless nested in a parent fragment
     *
     * @param savedInstanceState is Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nested fragments are not retained, so only top-level fragments keep their instance
        // across configuration changes.
        retainInstance = parentFragment == null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view bindings made in bindView; null when bindView never ran.
        unbinder?.unbind()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters from the bus while paused, so events are delivered only between resume and
        // pause.
        bus.get().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The locale is applied before registering and tracking, so work done on resume sees the
        // app locale.
        applyAppLocale()
        bus.get().register(this)
        trackScreenView()
    }

    /**
     * bind view and call base methods (setUI, setData, setListener)
     *
     * @param root is View
     * @param data is data
     */
    protected open fun bindView(root: View, data: V?) {
        // Binding must come first because setUI, setListener and setData rely on the bound views;
        // data is applied last, after listeners exist.
        unbinder = ButterKnife.bind(this, root)
        setUI(root)
        setListener()
        setData(data)
    }

    /**
     * Sets the title
     *
     * @param title is Title
     */
    protected open fun setTitle(title: String) {
        // Does nothing when the activity has no support action bar.
        appCompatActivity.supportActionBar?.setTitle(title)
    }

    /**
     * Sets the title
     *
     * @param title is resource Id
     */
    protected open fun setTitleRes(title: Int) {
        setTitle(getString(title))
    }

    /**
     * on event class for ConnectivityChangeEvent
     *
     * @param event is ConnectivityChangeEvent instance
     */
    @Subscribe
    open fun onEvent(event: ConnectivityChangeEvent) {
        // empty
    }

    /**
     * Both accessors cast the host, so they throw unless the fragment sits in an AbstractActivity.
     */
    protected val activityComponent
        get() = (activity as AbstractActivity).getActivityComponent()

    protected fun getActivityModule() =
        (activity as AbstractActivity).getActivityModule()

    /**
     * The host's component under the other names the screens inject through.
     */
    protected val component
        get() = activityComponent

    protected val fragmentComponent
        get() = activityComponent

    protected fun showProgressDialog(title: Int, message: Int) =
        globalMessageHelper.showProgress(requireActivity(), childFragmentManager, title, message)

    protected fun showProgress(title: Int, message: Int) = showProgressDialog(title, message)

    protected fun hideProgressDialog() = globalMessageHelper.dismissProgress(childFragmentManager)

    /**
     * Leaves the screen the way the back key does.
     */
    protected fun goBack() = requireActivity().onBackPressed()

    protected fun setToolbarTitle(title: String) = setTitle(title)

    protected fun setToolbarTitle(title: Int) = setTitleRes(title)

    private fun applyAppLocale() {
        systemHelper.setCurrentAppLocale(resources, locale.get())
    }

    /**
     * A null or blank screen name is not tracked at all.
     */
    protected open fun trackScreenView() {
        (getScreenName() ?: "")
            .takeIf { it.isNotBlank() }
            ?.let {
                tracker.get().trackScreen(requireActivity(), it)
            }
    }

    override fun setListener() {}

    override fun setUI(root: View) {}
}

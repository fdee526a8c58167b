/*
 * Shows the sign-in form bound to DriverLoginBinding, whose actions call back into this fragment
 * and the presenter. onCreateView prefills the area code from the country, and the last phone,
 * last password and remember state from the presenter. onLoginClick checks the fields, disables
 * the button and signs in through the login component. On success the presenter records the
 * credentials and the home screen replaces the task. On failure the button comes back and the
 * error goes to the error provider. Injection in onCreate must come before onCreateView, which
 * reads the lazy fields.
 */
package com.wellaria.app.login.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.inject.BaseFragment
import com.wellaria.app.App
import com.wellaria.app.databinding.DriverLoginBinding
import com.wellaria.app.password.request.view.VerificationRequestActivity
import com.wellaria.app.request.view.HomeActivity
import com.wellaria.app.signup.view.DriverSignUpActivity
import com.wellaria.app.startup.LoginPresenter
import com.wellaria.arch.provider.ErrorProvider
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.city.Country
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.config.ConfigurationManager
import com.wellaria.base.profile.driver.DriverProfile
import dagger.Lazy
import javax.inject.Inject

/**
 * The driver's sign-in: phone number and password (kept when "remember" is ticked), with the ways
 * to a new password and to signing up. A sign-in goes to the home screen.
 */
class LoginView : BaseFragment<Bundle?>() {

    @Inject
    lateinit var presenter: Lazy<LoginPresenter>

    @Inject
    lateinit var country: Lazy<Country>

    @Inject
    lateinit var errorProvider: Lazy<ErrorProvider>

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var configurationManager: Lazy<ConfigurationManager>

    private lateinit var binding: DriverLoginBinding

    override fun getScreenName(): String = "DriverLoginFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DriverLoginBinding.inflate(inflater, container!!, false)
        binding.setLoginViewModel(this)
        binding.setLoginPresenter(presenter.get())
        binding.setCode(country.get().areaCode)
        binding.setUsername(presenter.get().lastPhone)
        binding.setPassword(presenter.get().lastPassword)
        binding.rememberCheckBox.isChecked = presenter.get().isPasswordSaved
        bindView(binding.root, arguments)
        return binding.root
    }

    override fun setData(data: Bundle?) {
    }

    fun onLoginClick(view: View) {
        // The phone is trimmed but the password is not, so " 0912 " becomes "0912" while spaces in
        // a password count. Null field text becomes "" and so gets the empty-field error.
        val phone = binding.usernameField.text?.toString()?.trim().orEmpty()
        val password = binding.passwordField.text?.toString().orEmpty()
        // The checks run in order. With both fields empty, only the phone field shows the error;
        // the password error appears once a phone is entered.
        when {
            phone.isEmpty() -> binding.usernameField.error = getString(com.wellaria.app.R.string.hint_fieldempty)
            password.isEmpty() -> binding.passwordField.error = getString(com.wellaria.app.R.string.hint_fieldempty)
            else -> {
                // Disabled before the request so repeated taps cannot start a second sign-in. Only
                // the failure branch enables it again, since success leaves the screen.
                binding.loginButton.isEnabled = false
                // Read now rather than in the callback, so ticking the box while the request runs
                // does not change what is saved.
                val savePassword = binding.rememberCheckBox.isChecked
                // Signs in through the app's login component, as the password reset does.
                (requireActivity().application as App).createAppComponent()
                    .getLoginComponent()
                    .login(phone, password, Callback<DriverProfile>()
                        .setOnSuccessListener {
                            presenter.get().onLoggedIn(phone, password, savePassword)
                            openHome()
                        }
                        .setOnFailureListener { error ->
                            binding.loginButton.isEnabled = true
                            errorProvider.get().process(requireActivity(), childFragmentManager, error)
                        })
            }
        }
    }

    fun onSignUpClick(view: View) {
        startActivity(Intent(requireActivity(), DriverSignUpActivity::class.java))
    }

    fun onForgotPasswordClick(view: View) {
        startActivity(
            Intent(requireActivity(), VerificationRequestActivity::class.java)
                .putExtra("_key_phone", binding.usernameField.text?.toString()?.trim().orEmpty())
        )
    }

    private fun openHome() {
        startActivity(Intent(requireActivity(), HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        requireActivity().finish()
    }
}

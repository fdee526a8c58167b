/*
 * Declares the application-wide component, which injects App and is assembled from six modules in
 * one withModules call. From there it opens the activity and service child components and exposes
 * an EnvironmentManager, a UserSession and a credential store.
 */
package app.di;

import com.wellaria.app.App;
import com.wellaria.base.auth.ICredentialStore;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.LogModule;

import app.di.factory2.EnvironmentManager;
import app.di.factory2.UserSession;
import app.di.module.JobModule;

public interface AppComponent {
    void inject(App app);

    /**
     * Every module is passed at once, so a new module means changing this signature and each
     * caller.
     */
    interface AppComponentBuilder {
        AppComponent withModules(
                AppModule appModule,
                ConfigModule configModule,
                LogModule logModule,
                DataModule dataModule,
                JobModule jobModule,
                HelperModule helperModule
        );
    }

    ActivityComponent.ActivityComponentBuilder activityComponentBuilder();

    ServiceComponent.ServiceComponentBuilder serviceComponentBuilder();

    /**
     * This accessor's name does not match its return type; callers get an EnvironmentManager.
     */
    EnvironmentManager logComponent();

    UserSession dataComponent();

    /**
     * The credential store the sign-in and the sign-in after a password reset log in through.
     */
    ICredentialStore getLoginComponent();
}

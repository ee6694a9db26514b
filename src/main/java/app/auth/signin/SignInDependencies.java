package app.auth.signin;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Holds providers rather than instances, so each get() call in the factory decides what is handed
 * out.
 */
public final class SignInDependencies {
    public final l.a.a<Application> application;
    public final l.a.a<Configurator> configurator;
    public final l.a.a<AuthRepository> authRepository;
    public final l.a.a<ProfileRepository> dataSource;

    public SignInDependencies(l.a.a<Application> application, l.a.a<Configurator> configurator,
            l.a.a<AuthRepository> authRepository, l.a.a<ProfileRepository> dataSource) {
        this.application = application;
        this.configurator = configurator;
        this.authRepository = authRepository;
        this.dataSource = dataSource;
    }
}

package app.auth.signup;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Provider holders for the sign-up view model; here the data source is a StoreRepository, unlike
 * sign-in.
 */
public final class SignUpDependencies {
    public final l.a.a<Application> application;
    public final l.a.a<Configurator> configurator;
    public final l.a.a<AuthRepository> authRepository;
    public final l.a.a<StoreRepository> dataSource;

    public SignUpDependencies(l.a.a<Application> application, l.a.a<Configurator> configurator,
            l.a.a<AuthRepository> authRepository, l.a.a<StoreRepository> dataSource) {
        this.application = application;
        this.configurator = configurator;
        this.authRepository = authRepository;
        this.dataSource = dataSource;
    }
}

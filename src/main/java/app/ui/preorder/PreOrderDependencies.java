package app.ui.preorder;

import android.app.Application;

import app.domain.repository.NotificationRepository;

import l.a.a;

/**
 * Holds the two providers the pre-order view model needs, resolved only at creation time.
 */
public final class PreOrderDependencies {
    public final a<Application> applicationProvider;
    public final a<NotificationRepository> repositoryProvider;

    public PreOrderDependencies(a<Application> applicationProvider, a<NotificationRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}

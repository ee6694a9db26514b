package s.a.a.h.i.order;

import android.app.Application;

import app.domain.repository.NotificationRepository;

/**
 * Holds providers rather than instances, so each get() is called when the view model is created.
 */
public final class OrderFragmentVMDependencies {

    public final l.a.a<Application> application;

    public final l.a.a<NotificationRepository> orderInteractor;

    public OrderFragmentVMDependencies(l.a.a<Application> application, l.a.a<NotificationRepository> orderInteractor) {
        this.application = application;
        this.orderInteractor = orderInteractor;
    }
}

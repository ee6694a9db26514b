package s.a.a.h.i.order.rate;

import android.app.Application;

import app.domain.repository.NotificationRepository;

public final class OrderRateVMDependencies {

    public final l.a.a<Application> application;

    public final l.a.a<NotificationRepository> orderInteractor;

    public OrderRateVMDependencies(l.a.a<Application> application, l.a.a<NotificationRepository> orderInteractor) {
        this.application = application;
        this.orderInteractor = orderInteractor;
    }
}

package app.diff;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Every override narrows the return to this builder, so generic chains keep the typed builder.
 */
public class GlideRequestBuilder<TranscodeType> extends d.c.a.h<TranscodeType> implements Cloneable {
    @Override
    public d.c.a.q.a B(float multiplier) {
        return (GlideRequestBuilder) super.B(multiplier);
    }

    @Override
    public d.c.a.q.a D(boolean skip) {
        return (GlideRequestBuilder) super.D(skip);
    }

    @Override
    public d.c.a.q.a E(d.c.a.m.n_2 transformation) {
        // Passes true as the second argument, the same as in the options class.
        return (GlideRequestBuilder) F(transformation, true);
    }

    @Override
    public d.c.a.q.a I(boolean flag) {
        return (GlideRequestBuilder) super.I(flag);
    }

    @Override
    public d.c.a.h J(d.c.a.q.d_2 listener) {
        return (GlideRequestBuilder) super.J(listener);
    }

    @Override
    public d.c.a.h K_2(d.c.a.q.a options) {
        return (GlideRequestBuilder) super.K_2(options);
    }

    @Override
    public d.c.a.h S(Integer resourceId) {
        return (GlideRequestBuilder) super.S(resourceId);
    }

    @Override
    public d.c.a.h T(Object model) {
        // Both model overloads go to V, so an Object model and a String model load the same way.
        return (GlideRequestBuilder) V(model);
    }

    @Override
    public d.c.a.h U(String model) {
        return (GlideRequestBuilder) V(model);
    }

    @Override
    public d.c.a.h Y(float multiplier) {
        return (GlideRequestBuilder) super.Y(multiplier);
    }

    @Override
    public d.c.a.q.a a(d.c.a.q.a options) {
        // The generic options merge goes to K_2 and not to super.a, so it takes the builder's own
        // merge path.
        return (GlideRequestBuilder) super.K_2(options);
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Pairs DownsampleStrategy.c with a new transformation object on every call, so no
        // instance is shared between requests.
        return (GlideRequestBuilder) G(DownsampleStrategy.c, new d.c.a.m.r.c.i_2());
    }

    @Override
    public d.c.a.q.a d(Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    public d.c.a.q.a e(d.c.a.m.p.i_2 strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    public d.c.a.q.a f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public d.c.a.q.a g(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public d.c.a.q.a o() {
        // Sets the flag directly and returns this without any cast or copy.
        y = true;
        return this;
    }

    @Override
    public d.c.a.q.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public d.c.a.q.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public d.c.a.q.a r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public d.c.a.q.a u(int width, int height) {
        return (GlideRequestBuilder) super.u(width, height);
    }

    @Override
    public d.c.a.q.a x(Priority priority) {
        return (GlideRequestBuilder) super.x(priority);
    }

    @Override
    public d.c.a.q.a z(d.c.a.m.j_2 option, Object value) {
        return (GlideRequestBuilder) super.z(option, value);
    }

    public GlideRequestBuilder(d.c.a.c glide, d.c.a.i_2 requestManager, Class<TranscodeType> transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_4() {
        return (GlideRequestBuilder) super.c_4();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(int resourceId) {
        return (GlideRequestBuilder) super.j(resourceId);
    }

    @Override
    public Object clone() {
        // Clones through c_4, so the result is a GlideRequestBuilder.
        return c_4();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l(int resourceId) {
        return (GlideRequestBuilder) super.l(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> w(int resourceId) {
        return (GlideRequestBuilder) super.w(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        // Typed alias for x, so callers get the builder back without a cast.
        return (GlideRequestBuilder) super.x(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A(d.c.a.m.i_2 key) {
        return (GlideRequestBuilder) super.A(key);
    }

    public GlideRequestBuilder<TranscodeType> thumbnail(float multiplier) {
        // Typed alias for Y, so callers get the builder back without a cast.
        return (GlideRequestBuilder) super.Y(multiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z(d.c.a.j_2<?, ? super TranscodeType> transition) {
        return (GlideRequestBuilder) super.Z(transition);
    }
}

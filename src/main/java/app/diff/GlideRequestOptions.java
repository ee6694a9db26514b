package app.diff;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Objects;

/**
 * Every override only narrows the return to this type, so a chain of option calls keeps this type;
 * the superclass does the actual work.
 */
public final class GlideRequestOptions extends d.c.a.q.e implements Cloneable {
    @Override
    public d.c.a.q.a A(d.c.a.m.i_2 key) {
        return (GlideRequestOptions) super.A(key);
    }

    @Override
    public d.c.a.q.a B(float multiplier) {
        return (GlideRequestOptions) super.B(multiplier);
    }

    @Override
    public d.c.a.q.a D(boolean skip) {
        return (GlideRequestOptions) super.D(skip);
    }

    @Override
    public d.c.a.q.a E(d.c.a.m.n_2 transformation) {
        // Passes true as the second argument, where the superclass method may pass another value.
        return (GlideRequestOptions) F(transformation, true);
    }

    @Override
    public d.c.a.q.a I(boolean flag) {
        return (GlideRequestOptions) super.I(flag);
    }

    @Override
    public d.c.a.q.a a(d.c.a.q.a options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public d.c.a.q.a b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public d.c.a.q.a c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public Object clone() {
        // Copies through c_4 and does not call Object.clone, so the copy goes the same way c_4
        // does.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public d.c.a.q.a d(Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public d.c.a.q.a e(d.c.a.m.p.i_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public d.c.a.q.a f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public d.c.a.q.a g(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public d.c.a.q.a h(Bitmap.CompressFormat format) {
        d.c.a.m.j_2 option = d.c.a.m.r.c.c.c;
        // A null format fails here with this message, before anything is stored.
        Objects.requireNonNull(format, "Argument must not be null");
        return (GlideRequestOptions) z(option, format);
    }

    @Override
    public d.c.a.q.a i(int quality) {
        return (GlideRequestOptions) z(d.c.a.m.r.c.c.b, quality);
    }

    @Override
    public d.c.a.q.a j(int resourceId) {
        return (GlideRequestOptions) super.j(resourceId);
    }

    @Override
    public d.c.a.q.a l(int resourceId) {
        return (GlideRequestOptions) super.l(resourceId);
    }

    @Override
    public d.c.a.q.a m(DecodeFormat format) {
        Objects.requireNonNull(format, "Argument must not be null");
        // The same format is stored under two option keys, so both decode paths see it.
        return (GlideRequestOptions) z(d.c.a.m.r.c.k_2.f_4, format).z(d.c.a.m.r.g.i_2.a, format);
    }

    @Override
    public d.c.a.q.a o() {
        // Sets the flag directly and returns this without any cast or copy.
        y = true;
        return this;
    }

    @Override
    public d.c.a.q.a p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public d.c.a.q.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public d.c.a.q.a r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public d.c.a.q.a u(int width, int height) {
        return (GlideRequestOptions) super.u(width, height);
    }

    @Override
    public d.c.a.q.a w(int resourceId) {
        return (GlideRequestOptions) super.w(resourceId);
    }

    @Override
    public d.c.a.q.a x(Priority priority) {
        return (GlideRequestOptions) super.x(priority);
    }

    @Override
    public d.c.a.q.a z(d.c.a.m.j_2 option, Object value) {
        return (GlideRequestOptions) super.z(option, value);
    }

    /**
     * Typed entry point for merging another options object, used when plain options get wrapped.
     */
    public GlideRequestOptions applyOptions(d.c.a.q.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}

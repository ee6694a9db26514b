/*
 * Holds five image views in a row and offers two names for each: positional fields, and the
 * rating-style getters below, which return those same objects.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FiveIconsBinding extends ViewDataBinding {



    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fifthIcon;

    /**
     * Argument order fixes the meaning of each view. For example, the third argument becomes
     * thirdIcon and is also what getNeutralImageView returns, so reordering these arguments
     * changes which icon each rating getter yields.
     */
    public FiveIconsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView firstIcon
        , @NonNull androidx.appcompat.widget.AppCompatImageView secondIcon
        , @NonNull androidx.appcompat.widget.AppCompatImageView thirdIcon
        , @NonNull androidx.appcompat.widget.AppCompatImageView fourthIcon
        , @NonNull androidx.appcompat.widget.AppCompatImageView fifthIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    // The icons as the rating view names them (view_rating: negative, negative light, neutral,
    // positive, positive light).
    public androidx.appcompat.widget.AppCompatImageView getNegativeImageView() { return firstIcon; }
    /**
     * Each getter returns a field directly with no lookup or copy, so the getter and the field
     * always refer to the same view.
     */
    public androidx.appcompat.widget.AppCompatImageView getNegativeLightImageView() { return secondIcon; }
    public androidx.appcompat.widget.AppCompatImageView getNeutralImageView() { return thirdIcon; }
    public androidx.appcompat.widget.AppCompatImageView getPositiveImageView() { return fourthIcon; }
    public androidx.appcompat.widget.AppCompatImageView getPositiveLightImageView() { return fifthIcon; }

}

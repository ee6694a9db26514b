/*
 * Collects menu settings in two parts. Builder is mutable, and each of its setters runs a supplied
 * function immediately and keeps the result. MenuConfig has final fields that hold a title
 * resource, a menu-item click handler and a list of item ids passed to its constructor.
 */
package app.ui.menu;

import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuConfig {

    public static final class Builder {

        public Integer titleRes;
        public Integer subtitleRes;
        public Integer iconRes;
        public String text;
        public boolean selected;
        public View.OnClickListener onClick;

        public Function1<? super MenuItem, Boolean> onMenuItemClick;
        /**
         * Starts as an empty mutable list, so callers can add ids without a null check.
         */
        public List<Integer> itemIds = new ArrayList<>();

        /**
         * Evaluates init at call time, so later changes to whatever it reads are not seen; every
         * setter here works the same way.
         */
        public final void setTitleRes(Function0<Integer> init) {
            this.titleRes = init.invoke();
        }

        public final void setSubtitleRes(Function0<Integer> init) {
            this.subtitleRes = init.invoke();
        }

        public final void setIconRes(Function0<Integer> init) {
            this.iconRes = init.invoke();
        }

        public final void setOnClick(Function0<? extends View.OnClickListener> init) {
            this.onClick = init.invoke();
        }

        public final void setText(Function0<String> init) {
            this.text = init.invoke();
        }

        public Integer menuRes;

        /**
         * Shorter aliases that delegate to the matching setters, so both spellings store into the
         * same field.
         */
        public final void iconRes(Function0<Integer> init) {
            setIconRes(init);
        }

        public final void subtitleRes(Function0<Integer> init) {
            setSubtitleRes(init);
        }

        public final void titleRes(Function0<Integer> init) {
            setTitleRes(init);
        }

        public final void text(Function0<String> init) {
            setText(init);
        }

        public final void onClick(Function0<? extends View.OnClickListener> init) {
            setOnClick(init);
        }

        /**
         * Stores into selected; no other builder method writes that field.
         */
        public final void isChecked(Function0<Boolean> init) {
            this.selected = init.invoke();
        }

        public final void menuRes(Function0<Integer> init) {
            this.menuRes = init.invoke();
        }

    }

    public final Integer titleRes;
    public final Function1<MenuItem, Boolean> onMenuItemClick;

    public final List<Integer> itemIds;

    public MenuConfig(
            Integer iconRes,
            Integer subtitleRes,
            Integer titleRes,
            String text,
            String description,
            boolean selected,
            Named params,
            View.OnClickListener onClick,
            Function1<? super MenuItem, Boolean> onMenuItemClick,
            List<Integer> itemIds
    ) {
        // Of all the constructor arguments, only these three are stored in fields.
        this.titleRes = titleRes;
        // Narrows the wildcard type with an unchecked cast; generics are erased, so no runtime
        // check happens here.
        this.onMenuItemClick = (Function1<MenuItem, Boolean>) onMenuItemClick;
        this.itemIds = itemIds;
    }

}

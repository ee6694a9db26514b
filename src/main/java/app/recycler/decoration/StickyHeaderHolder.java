/*
 * Lets a holder give StickyHeaderDecoration a view to draw instead of itemView.
 */
package app.recycler.decoration;

import android.view.View;

public abstract interface StickyHeaderHolder
{
  public abstract View getView();
}

/*
 * Any click, whichever view it came from, resets the host's selected item to
 * FabBottomNavigationView.NO_INDEX.
 */
package app.nav;

import android.view.View;

public final class NavItemClickListener
  implements View.OnClickListener
{
  public final FabBottomNavigationView host;
  
  public NavItemClickListener(FabBottomNavigationView host)
  {
    this.host = host;
  }
  
  public final void onClick(View view)
  {
    this.host.setSelectedItemId(FabBottomNavigationView.NO_INDEX);
  }
}

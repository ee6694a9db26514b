package app.nav;

import android.view.View;

/**
 * Every click selects item id 0 on the host, whichever view was clicked.
 */
public final class NavItemClickListener
  implements View.OnClickListener
{
  public final FabBottomNavigationView host;
  
  public NavItemClickListener(FabBottomNavigationView paramFabBottomNavigationView)
  {
    this.host = paramFabBottomNavigationView;
  }
  
  public final void onClick(View paramView)
  {
    int i = FabBottomNavigationView.NO_INDEX;
    this.host.setSelectedItemId(0);
  }
}

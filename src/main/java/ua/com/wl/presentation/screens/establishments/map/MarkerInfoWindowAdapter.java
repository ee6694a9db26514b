/*
 * Builds the info window for Google Maps markers from a single view inflated in the constructor.
 * Both adapter methods rebind that view and return it. Because getInfoWindow never returns null,
 * the Maps SDK uses it for the whole window frame. Binding reads the marker's snippet as JSON for
 * Shop and fills the address and schedule fields. Each field is shown when it has text and hidden
 * otherwise.
 */
package ua.com.wl.presentation.screens.establishments.map;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.gson.Gson;
import com.ua.wl.lviv_croissants.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

import app.data.db.model.shop.Shop;

public final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
  public Context context;
  /**
   * Shared by every marker, so each bind must reset both text and visibility left over from the
   * previous marker.
   */
  public final View markerView;

  @Override
  public View getInfoContents(Marker marker) {
    this.bindInfoWindow(marker, this.markerView);
    return this.markerView;
  }

  @Override
  public View getInfoWindow(Marker marker) {
    this.bindInfoWindow(marker, this.markerView);
    return this.markerView;
  }

  /**
   * Precondition: the snippet holds a Shop serialised as JSON, and malformed JSON makes Gson
   * throw. A null marker leaves the view as last bound.
   */
  public final void bindInfoWindow(Marker marker, View view) {
    if (marker != null) {
      // A new Gson is created on every bind; no parser state is kept between markers.
      Gson gson = new Gson();
      String snippet = marker.getSnippet();
      Shop shop = gson.fromJson(snippet, Shop.class);

      String shopAddress = shop.address;
      View textView = view.findViewById(R.id.markerWindowAddress);
      Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.markerWindowAddress)");
      this.setTextOrHide(shopAddress, (TextView) textView);

      String shopSchedule = shop.schedule;
      textView = view.findViewById(R.id.markerWindowSchedule);
      Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.markerWindowSchedule)");
      this.setTextOrHide(shopSchedule, (TextView) textView);
    }
  }

  /**
   * Null and zero-length text both hide the view with GONE, so the row takes no space. For
   * example, "" is hidden, while a lone space (length 1) is shown as text.
   */
  public final void setTextOrHide(String text, TextView textView) {
    boolean isEmpty;
    check:
    {
      if (text != null) {
        if (text.length() != 0) {
          isEmpty = false;
          break check;
        }
      }

      isEmpty = true;
    }

    if (isEmpty) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setText(text);
      textView.setVisibility(View.VISIBLE);
    }
  }

  public MarkerInfoWindowAdapter(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
    View view = LayoutInflater.from(this.context).inflate(R.layout.map_marker_window, null);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont….map_marker_window, null)");
    this.markerView = view;
  }
}

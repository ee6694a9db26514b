/*
 * Maps the single data-bound layout, stub_layout, to its binding class. getLayoutId turns a root
 * view's tag into a layout resource id through TagLookup. layoutIdsByCode turns that resource id
 * into local code 1. getDataBinder then checks the view's tag before it builds a ContentBinding.
 * collectDependencies adds the base-adapters mapper alongside this one.
 */
package ua.com.wl.archetype;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ContentBinding;

import com.ua.wl.lviv_croissants.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for ids absent here, and getDataBinder treats 0 as a layout it
   * does not handle.
   */
  public static final SparseIntArray layoutIdsByCode = new SparseIntArray(1);
  static {
    layoutIdsByCode.put(R.layout.stub_layout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutCode) {
    int localizedLayoutCode = layoutIdsByCode.get(layoutCode);
    if(localizedLayoutCode > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout variant, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutCode) {
        case  1: {
          // Only the tag layout/stub_layout_0 is accepted; any other tag on this layout throws
          // instead of returning null.
          if ("layout/stub_layout_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_layout is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in the table reach here and give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutCode) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutCode = layoutIdsByCode.get(layoutCode);
    // For the known layout the first view must still carry a tag, but no binding is built, so the
    // result is null either way.
    if(localizedLayoutCode > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no variables: only id 0, "_all", has a name.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static {
      tagToLayoutId.put("layout/stub_layout_0", R.layout.stub_layout);
    }
  }
}

/*
 * Root mapper for data binding. The constructor registers the ua.com.wl mapper and then the
 * ua.com.wl.dlp mapper with the merged lookup, and also keeps the dlp mapper in a field. That
 * field lets getDataBinder send two layouts straight to the dlp mapper, while every other layout
 * goes through the merged lookup.
 */
package androidx.databinding;

import android.view.View;

import com.ua.wl.lviv_croissants.R;

/**
 * Written by hand in place of the data-binding compiler's output: the root mapper that
 * DataBindingUtil loads, merging the app's module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Held in a field as well as registered, so getDataBinder can ask this mapper directly and
   * bypass the merged order.
   */
  private final DataBinderMapper dlpMapper = new ua.com.wl.dlp.DataBinderMapperImpl();

  DataBinderMapperImpl() {
    addMapper(new ua.com.wl.DataBinderMapperImpl());
    // Registered second, so the merged lookup reaches it only for layouts the first mapper does
    // not bind.
    addMapper(dlpMapper);
  }

  /**
   * A layout both module mappers list is bound by the first one added, except these two, whose
   * ua.com.wl.dlp binding the code holds (PagingAppendAdapter, the shop's delivery price adapters).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.item_append || layoutId == R.layout.item_shop_pre_order_delivery_price) {
      return dlpMapper.getDataBinder(bindingComponent, view, layoutId);
    }
    return super.getDataBinder(bindingComponent, view, layoutId);
  }
}

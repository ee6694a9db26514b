package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: the root mapper that
 * DataBindingUtil loads, merging the app's module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ua.com.wl.DataBinderMapperImpl());
    addMapper(new ua.com.wl.dlp.DataBinderMapperImpl());
  }
}

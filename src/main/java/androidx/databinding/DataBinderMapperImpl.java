package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by this name. It adds the app
 * module's mapper; addMapper then also adds that mapper's dependencies from collectDependencies,
 * here the library's androidx.databinding.library.baseAdapters.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrevex.lanrevex.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's mapper and, through its
 * dependencies, the ui module's, so that every bound layout finds its binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.mellatro.DataBinderMapperImpl());
    addMapper(new com.mellatro.ui.DataBinderMapperImpl());
  }
}

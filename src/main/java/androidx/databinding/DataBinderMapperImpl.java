package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper, com.jalsalor.gzh.DataBinderMapperImpl, loaded by name on first lookup
    addMapper("com.jalsalor.gzh");
  }
}

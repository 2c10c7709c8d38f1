package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl, which the data binding
 * compiler generates in the app (it is not in databinding-runtime's AAR). Handwritten here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.utils.ixrinex.DataBinderMapperImpl());
    }
}

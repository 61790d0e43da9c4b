package androidx.databinding;

/**
 * What the data binding compiler generates for the app module and DataBindingUtil loads: it hands
 * on to the app's mapper (its 104 layouts), which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.milarel.passenger.DataBinderMapperImpl());
    }
}

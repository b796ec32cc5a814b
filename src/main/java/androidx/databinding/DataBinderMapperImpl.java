package androidx.databinding;

/**
 * Written by the data-binding compiler: DataBindingUtil finds the app's layouts through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.altetix.flashlight.ledflash.DataBinderMapperImpl());
    }
}

/* Stand-in for the app-level mapper the data binding compiler writes: it starts from the app's own mapper. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.wallpaper.DataBinderMapperImpl());
    }
}

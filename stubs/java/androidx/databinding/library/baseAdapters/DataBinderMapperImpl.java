/* Stand-in for androidx.databinding:databinding-adapters' mapper (not served): that library has no layouts. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

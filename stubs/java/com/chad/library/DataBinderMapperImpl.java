/* Stand-in for the mapper of BaseRecyclerViewAdapterHelper, whose AAR ships none: it has no binding layouts. */
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

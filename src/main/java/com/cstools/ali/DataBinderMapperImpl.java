package com.cstools.ali;

/**
 * The binding mapper of the com.cstools.ali module. Like com.jallenia.tools', it knows no layout of
 * its own: every lookup answers "not mine" and the app's mapper is asked.
 */
public class DataBinderMapperImpl extends com.jallenia.tools.DataBinderMapperImpl {
}

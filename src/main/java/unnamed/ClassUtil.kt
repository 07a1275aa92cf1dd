package unnamed

import java.lang.reflect.ParameterizedType

object ClassUtil {
    /**
     * The ViewModel class an activity or fragment declares as its first type argument, read from
     * the nearest generic superclass; BaseViewModel<*> gives BaseViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModelClass(obj: Any): Class<VM> {
        var type = obj.javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        val arg = type.actualTypeArguments[0]
        return (if (arg is ParameterizedType) arg.rawType else arg) as Class<VM>
    }
}

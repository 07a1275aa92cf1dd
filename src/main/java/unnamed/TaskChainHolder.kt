package unnamed

import com.permissionx.guolindev.request.ChainTask as ChainedTask
import com.permissionx.guolindev.request.PermissionBuilder as RequestBuilder

/**
 * Holds a RequestBuilder and a ChainedTask; no member exposes either.
 */
class TaskChainHolder(private val pb: RequestBuilder, private val chainTask: ChainedTask )

package unnamed

import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Holds a PermissionBuilder and a ChainTask; no member exposes either.
 */
class TaskChainHolder(private val pb: PermissionBuilder, private val chainTask: ChainTask )

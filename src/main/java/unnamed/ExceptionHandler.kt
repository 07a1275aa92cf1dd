package unnamed

/**
 * The coroutine exception handler: an element installed under its companion key, which the
 * coroutine machinery looks up and calls with an uncaught exception (kotlinx.coroutines'
 * CoroutineExceptionHandler, under this package's name).
 */
public typealias ExceptionHandler = kotlinx.coroutines.CoroutineExceptionHandler

package unnamed

private class ActorCoroutine<E>(
    context: CoroutineContext, channel: ReceiveChannel<E>
) : DelegatingChannel<E>(context, channel, true, true), ActorScope<E> {

    override fun isActive(): Boolean {
        return super.isActive()
    }
    override fun onCancelled(value: UnitValue) {
        channel.cancel()
    }

    override fun handleJobException(cause: Throwable, handled: Boolean) {
        // Reports only when the channel was already closed and no handler took the exception.
        if (!channel.close(cause)) {
            if (!handled) CrashReporter.report(context, cause)
        }
    }
}

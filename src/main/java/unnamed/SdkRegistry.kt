package unnamed

/**
 * Registers the third-party SDKs (SdkRegistry) and the ad SDK (AdRegistry) again after the account
 * changed; they keep nothing per user here, so registering only calls back.
 */
object SdkRegistry {
    fun register(onRegistered: () -> Unit) = onRegistered()
}

object AdRegistry {
    fun register(onRegistered: () -> Unit) = onRegistered()
}

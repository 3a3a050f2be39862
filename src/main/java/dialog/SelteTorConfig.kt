package dialog

/**
 * Settings of the home pop-up (SelteTor) requests. IS_TEST, shared by every request, selects the
 * test server; the application sets it from isTestUrl().
 */
class SelteTorConfig {
    companion object {
        @JvmField
        var IS_TEST = false
    }
}

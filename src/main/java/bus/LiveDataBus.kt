/*
 * One process-wide instance maps each key to a LiveData made on the first request; later calls
 * with the same key return that same object.
 */
package bus

import androidx.lifecycle.MutableLiveData

/**
 * A bus of LiveData by name: a screen posts on a channel ("ON_PHOTO_CHANGE") and the screens that
 * observe it hear of it.
 */
class LiveDataBus private constructor() {

    private val channels = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> {
        return channels.getOrPut(key) { MutableLiveData<Any?>() }
    }

    companion object {
        private val INSTANCE = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = INSTANCE
    }
}

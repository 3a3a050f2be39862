/*
 * Each call fetches ThreadLocalRandom.current() rather than keeping one in a field. A kept
 * instance would belong to the thread that created this object, so a single instance here can be
 * shared across threads.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Random source that always delegates to the calling thread's ThreadLocalRandom.
 */
class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * from is inclusive and until exclusive, and ThreadLocalRandom throws IllegalArgumentException
     * when from >= until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    /**
     * impl is also looked up on each access, so inherited members that use it draw from the
     * current thread's generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}

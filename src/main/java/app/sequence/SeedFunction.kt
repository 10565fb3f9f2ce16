/*
 * Ignores its argument and returns RandomSource's nextInt(0x7fff0000) plus 0x10000.
 */
package app.sequence

import app.random.RandomSource

class SeedFunction : Function1<Any, Any> {
    override fun invoke(it: Any): Any = RandomSource.instance.nextInt(0x7fff0000) + 0x10000
}

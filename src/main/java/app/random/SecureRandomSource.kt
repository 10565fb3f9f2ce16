/*
 * Exposes the Random that RandomProvider asks for, read from randomHolder on every access.
 */
package app.random

import java.util.Random

class SecureRandomSource : RandomProvider() {
    @JvmField
    val randomHolder = RandomHolder(0)

    override val random: Random get() = randomHolder.get()
}

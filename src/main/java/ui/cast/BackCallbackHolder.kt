package ui.cast

import androidx.fragment.app.L_2
import app.inject.BaseActivity2
import java.util.concurrent.CopyOnWriteArrayList

class BackCallbackHolder(var priorityPossible: Boolean) {
    var owner: Any? = null
    var priority = 0
    var callable: kotlin.jvm.internal.i? = null
    /**
     * Copy-on-write, so iteration sees a snapshot while callbacks are added or removed.
     */
    val callbacks = CopyOnWriteArrayList<Any>()


    /**
     * Fixed priority 5, with priorityPossible false.
     */
    constructor(owner2: L_2) : this(false) {
        priority = 5
        owner = owner2
    }

    /**
     * The caller supplies the priority; priorityPossible is true.
     */
    constructor(owner2: BaseActivity2, priority2: Int) : this(true) {
        priority = priority2
        owner = owner2
    }
}

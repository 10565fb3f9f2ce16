/*
 * A BaseDelegate that also holds an Android Context, which may be null.
 */
package delegate

import android.content.Context

class DelegateImpl(val context: Context?) : BaseDelegate()

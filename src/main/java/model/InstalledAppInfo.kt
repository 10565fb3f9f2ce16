/*
 * Mutable row model that is filled field by field; any field may stay null.
 */
package model

import android.graphics.drawable.Drawable

/** One installed game: its label, icon and package name. */
class InstalledAppInfo {
    var label: String? = null
    var icon: Drawable? = null
    var packageName: String? = null
}

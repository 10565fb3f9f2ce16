/*
 * Reads the version of one SDK extension. Callers must be on API 30 or newer, as RequiresApi
 * marks.
 */
package oscompat

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object ExtensionVersions {
    @RequiresApi(30)
    fun getExtensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}

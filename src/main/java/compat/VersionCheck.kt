/*
 * Reports whether the device runs S or later, and also accepts an R-based preview build whose
 * codename sorts at or above S. Codenames are ordered by a small rank table, with alphabetical
 * order as the fallback.
 */
package compat

import android.os.Build
import android.os.ext.SdkExtensions
import oscompat.ExtensionVersions
import java.util.Locale

object VersionCheck {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(SdkExtensions.AD_SERVICES)
        }
    }

    /**
     * Released builds have CODENAME "REL" and are judged on SDK_INT alone. Example: the preview
     * codename "Q" is unranked like "S", so the two compare alphabetically, the result is negative
     * and the answer is false. "BAKLAVA" is ranked while "S" is not, so it compares as 1 and the
     * answer is true.
     */
    val isAtLeastS: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        Build.VERSION.CODENAME != "REL" &&
                        compareCodenames(Build.VERSION.CODENAME, "S") >= 0)

    // Ranked codenames compare by rank, unranked ones alphabetically; a ranked one sorts above an unranked one
    private fun compareCodenames(codename1: String, codename2: String): Int {
        val rank1 = codenameToRank[codename1.uppercase(Locale.ROOT)]
        val rank2 = codenameToRank[codename2.uppercase(Locale.ROOT)]
        return if (rank1 != null && rank2 != null) {
            rank1.compareTo(rank2)
        } else if (rank1 == null && rank2 == null) {
            codename1.uppercase(Locale.ROOT).compareTo(codename2.uppercase(Locale.ROOT))
        } else if (rank1 != null) {
            1
        } else {
            -1
        }
    }

    private val codenameToRank = mapOf(
        "BAKLAVA" to 0
    )
}

package app.api

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status

/**
 * A failed service request: its status (resolvable when the status carries a resolution), or an
 * in-app update error code (-9: no update service bound).
 */
class UpdateException(status: Status) : ResolvableApiException(status) {
    constructor(errorCode: Int) : this(Status(errorCode, "Install Error($errorCode)"))
}

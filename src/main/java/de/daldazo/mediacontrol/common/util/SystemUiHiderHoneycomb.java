package de.daldazo.mediacontrol.common.util;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * An API 11+ implementation of {@link SystemUiHider}.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SystemUiHiderHoneycomb extends SystemUiHiderBase {

}

/*
 * Holds an Android context and a public enabled flag that starts out false.
 */
package de.daldazo.mediacontrol.mhservice;

import android.content.Context;

public class BelvaLinServiceHelper {
    public final Context context;
    public boolean enabled;

    public BelvaLinServiceHelper(Context context) {
        this.context = context;
        this.enabled = false;
    }
}

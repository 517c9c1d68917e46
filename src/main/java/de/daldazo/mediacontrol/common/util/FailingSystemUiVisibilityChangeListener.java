/*
 * Listens for system UI visibility changes but handles none: its callback throws on every call,
 * whatever vis holds.
 */
package de.daldazo.mediacontrol.common.util;

public class FailingSystemUiVisibilityChangeListener
    implements android.view.View.OnSystemUiVisibilityChangeListener
{

    // Always throws a NullPointerException.
    @Override
    public void onSystemUiVisibilityChange(int vis)
    {
        throw null;
    }
}

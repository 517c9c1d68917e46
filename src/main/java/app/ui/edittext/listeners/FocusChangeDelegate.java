/*
 * Focus listener that forwards each focus change, with the view and flag unchanged, to the
 * RSEEditText's own focusChangeListener, and drops the change while that listener is null.
 */
package app.ui.edittext.listeners;

import android.view.View;

import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public final class FocusChangeDelegate implements View.OnFocusChangeListener
{
	public final RSEEditText editText;

	public FocusChangeDelegate( RSEEditText anyEditText )
	{
		editText = anyEditText;
	}

	@ Override
	public final void onFocusChange( View v, boolean hasFocus )
	{
		if( editText.focusChangeListener != null )
		{
			editText.focusChangeListener.onFocusChange( v, hasFocus );
		}
	}
}

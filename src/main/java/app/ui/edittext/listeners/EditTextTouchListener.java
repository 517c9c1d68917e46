/*
 * Touch listener that focuses the wrapped RSEEditText and shows the keyboard for every touch
 * event, returning true so Android treats the event as consumed.
 */
package app.ui.edittext.listeners;

import android.view.MotionEvent;
import android.view.View;

import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public final class EditTextTouchListener implements View.OnTouchListener
{
	public final RSEEditText editText;

	public EditTextTouchListener( RSEEditText anyEditText )
	{
		editText = anyEditText;
	}

	@ Override
	public final boolean onTouch( View v, MotionEvent event )
	{
		editText.focusAndShowKeyboard();
		return true;
	}
}

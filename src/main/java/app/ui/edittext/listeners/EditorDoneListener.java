/*
 * Editor action listener that ends editing for any action id: it clears focus, hides the keyboard
 * for the inner edit text, and hands the current text to the first non-null finished listener.
 */
package app.ui.edittext.listeners;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public final class EditorDoneListener implements TextView.OnEditorActionListener
{
	public final RSEEditText editText;

	public EditorDoneListener( RSEEditText anyEditText )
	{
		editText = anyEditText;
	}

	@ Override
	public final boolean onEditorAction( TextView v, int actionId, KeyEvent event )
	{
		boolean handled = false;
		editText.clearFocus();

		Editable text = editText.getText();
		UIHelper.hideKeyboard( editText.getContext(), editText.editText );

		// Only the first registered listener is notified.
		for( RSEEditText.OnTextEditorFinishedListener listener : editText.editorFinishedListeners )
		{
			if( listener != null )
			{
				listener.onEditorFinished( text );
				handled = true;
				return handled;
			}
		}

		// Reached when the list is empty or holds only nulls, and false leaves the editor action
		// unhandled.
		return handled;
	}
}

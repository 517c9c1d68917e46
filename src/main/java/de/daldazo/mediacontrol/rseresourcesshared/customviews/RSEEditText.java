/*
 * Wraps a CustomEditText and an ImageView delete button, inflated from a layout, in one
 * RelativeLayout. The constructor reads XML attributes into final fields, and onFinishInflate
 * applies them to the inner edit text, so nearly every other method depends on inflation having
 * finished. This view registers itself as the edit text's TextWatcher. Each edit therefore updates
 * the delete button and is passed on to the textWatchers list. A tap on the delete button empties
 * the text, and only then does it call deleteClickListener.
 */
package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.edittext.listeners.EditTextTouchListener;
import app.ui.edittext.listeners.EditorDoneListener;
import app.ui.edittext.listeners.FocusChangeDelegate;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class RSEEditText extends RelativeLayout implements TextWatcher
{
    /**
     * Filled by callers. Every text event from the inner edit text is passed to these watchers in
     * list order, and null entries are skipped.
     */
    public final List<TextWatcher> textWatchers;
    public final List<OnTextEditorFinishedListener> editorFinishedListeners;
    /**
     * Holds the customFont attribute value, not the content of the field.
     */
    public final String text;

    /**
     * Pixel size from getDimensionPixelSize, or -1 when the attribute is absent. onFinishInflate
     * applies it with COMPLEX_UNIT_PX, so it is not scaled a second time.
     */
    public final int textSize;
    public final int textColor;
    public final int gravity;
    /**
     * Needed because the getColor fallback of -1 is itself a valid color int, so textColor alone
     * cannot show whether a color was set.
     */
    private final boolean hasTextColor;
    public final String hint;
    public final int imeOptions;
    public final int inputType;

    /**
     * Stays null until onFinishInflate runs outside edit mode, and most methods below dereference
     * it.
     */
    public CustomEditText editText;

    public ImageView deleteButton;

    public final View rootView;

    /**
     * Called only after the delete button has cleared the text.
     */
    public OnClickListener deleteClickListener;

    public OnFocusChangeListener focusChangeListener;

    public RSEEditText(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        textWatchers = new ArrayList<>(3);
        editorFinishedListeners = new ArrayList<>(3);

        final TypedArray attributeReader = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Passed to applyCustomFont in onFinishInflate.
        text = attributeReader.getString(R.styleable.CustomTextView_customFont);
        attributeReader.recycle();

        // The position of each attribute in this array is the index used with ta below, so this
        // order and the get calls must stay in step.
        final int[] textAttrs = new int[]
            {
                    android.R.attr.textSize,
                    android.R.attr.textColor,
                    android.R.attr.gravity,
                    android.R.attr.hint,
                    android.R.attr.imeOptions,
                    android.R.attr.inputType
            };
        final TypedArray ta = context.obtainStyledAttributes(attrs, textAttrs);

        textSize = ta.getDimensionPixelSize(0, -1);
        hasTextColor = ta.hasValue(1);
        textColor = ta.getColor(1, -1);
        // START is ORed in when no horizontal gravity is set, so the ALIGN_PARENT_START rule below is the default.
        final int layoutGravity = ta.getInt(2, 0);
        gravity = ((layoutGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) ? (layoutGravity | Gravity.START) : layoutGravity;
        hint = ta.getString(3);
        imeOptions = ta.getInt(4, 0);
        // When the attribute is unset, the default is the plain text class with suggestions turned
        // off.
        inputType = ta.getInt(5, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);

        ta.recycle();

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root that was passed in, so rootView is this
        // layout itself and the inflated views become its children.
        rootView = inflater.inflate(R.layout.rse_edit_text, this, true);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);

    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();


        // Skipped in the layout editor preview, which leaves editText and deleteButton null there.
        if (!isInEditMode())
        {
            editText = (CustomEditText) rootView.findViewById(R.id.rse_edit_text_edittext);
            editText.applyCustomFont(getContext(), text);

            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (hasTextColor)
            {
                editText.setTextColor(textColor);
            }

            final LayoutParams params = (LayoutParams) editText.getLayoutParams();

            // Each rule is set to TRUE or cleared with 0 from the masked gravity bits. Example:
            // gravity center (0x11) sets only CENTER_HORIZONTAL and CENTER_VERTICAL. The default
            // START also passes the LEFT test because its low bits equal LEFT, so
            // ALIGN_PARENT_LEFT is set as well. These params are written back by
            // updateDeleteButton further down.
            params.addRule(ALIGN_PARENT_TOP, ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) ? TRUE : 0);
            params.addRule(ALIGN_PARENT_BOTTOM, ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) ? TRUE : 0);
            params.addRule(ALIGN_PARENT_LEFT, ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) ? TRUE : 0);
            params.addRule(ALIGN_PARENT_RIGHT, ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) ? TRUE : 0);
            params.addRule(CENTER_VERTICAL, ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) ? TRUE : 0);
            params.addRule(CENTER_HORIZONTAL, ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) ? TRUE : 0);
            params.addRule(ALIGN_PARENT_START, ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START) ? TRUE : 0);
            params.addRule(ALIGN_PARENT_END, ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END) ? TRUE : 0);

            if (hint != null)
            {
                editText.setHint(hint);
            }

            editText.setImeOptions(imeOptions);
            editText.setInputType(inputType);
            // Makes this layout the edit text's watcher, so afterTextChanged and the two other
            // callbacks below run on every edit.
            editText.addTextChangedListener(this);

            // Disable text selection and the selection context menu
            if (editText != null)
            {
                // Returning false from onCreateActionMode stops the selection action mode from
                // starting, so no selection menu appears.
                editText.setCustomSelectionActionModeCallback(new ActionMode.Callback()
                {
                    @Override
                    public boolean onCreateActionMode(final ActionMode mode, final Menu menu)
                    {
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu)
                    {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item)
                    {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(final ActionMode mode)
                    {
                    }
                });
                editText.setLongClickable(false);
                editText.setTextIsSelectable(false);
            }
            // Focus and editor-action events from the inner edit text go to delegate objects that
            // are given this layout.
            editText.setOnFocusChangeListener(new FocusChangeDelegate(this));
            editText.setOnEditorActionListener(new EditorDoneListener(this));

            deleteButton = (ImageView) rootView.findViewById(R.id.rse_edit_text_button);
            deleteButton.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(final View deleteButton)
                {
                    // Emptying the text fires afterTextChanged, which hides the button and
                    // notifies textWatchers before deleteClickListener runs.
                    editText.setText(null);
                    editText.setSelection(0);

                    if (deleteClickListener != null)
                    {
                        // Receives the delete button view, not this layout.
                        deleteClickListener.onClick(deleteButton);
                    }
                }
            });

            // No text change has fired yet, so this call makes the button and the edit text's
            // rules match any text already present.
            updateDeleteButton(editText.getText().length() > 0);

            // Touches on the whole layout go to a listener built with this view.
            rootView.setOnTouchListener(new EditTextTouchListener(this));
        }
    }

    @Override
    public final void afterTextChanged(final Editable s)
    {
        // Empty text hides the button, and one or more characters show it.
        updateDeleteButton(s.length() > 0);

        for (final TextWatcher textWatcher : textWatchers)
        {
            if (textWatcher != null)
            {
                textWatcher.afterTextChanged(s);
            }
        }
    }

    /**
     * Shows the button as VISIBLE or hides it as INVISIBLE. The LEFT_OF rule keeps the edit text
     * beside the button only while the button is shown, and a value of 0 drops the rule so the
     * edit text can extend over the button's space. setLayoutParams makes the rule change take
     * effect in layout. Both views must already have been set by onFinishInflate.
     */
    public final void updateDeleteButton(final boolean visible)
    {
        UIHelper.setVisibility(deleteButton, visible ? VISIBLE : INVISIBLE);

        final LayoutParams params = (LayoutParams) editText.getLayoutParams();
        if (visible)
        {
            params.addRule(LEFT_OF, deleteButton.getId());
        }
        else
        {
            params.addRule(LEFT_OF, 0);
        }
        editText.setLayoutParams(params);
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
    {
        for (final TextWatcher textWatcher : textWatchers)
        {
            if (textWatcher != null)
            {
                textWatcher.beforeTextChanged(s, start, count, after);
            }
        }
    }

    @Override
    public final void clearFocus()
    {
        // The inner edit text is cleared first, since focus sits there rather than on this layout.
        editText.clearFocus();
        super.clearFocus();
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count)
    {
        for (final TextWatcher textWatcher : textWatchers)
        {
            if (textWatcher != null)
            {
                textWatcher.onTextChanged(s, start, before, count);
            }
        }
    }

    public final void focusAndShowKeyboard()
    {
        // hasFocus is true when any child, including the edit text, holds focus. An already
        // focused field therefore keeps its cursor position, and no keyboard request is made.
        if (!hasFocus())
        {
            editText.requestFocus();
            editText.requestFocusFromTouch();

            // Puts the cursor after the last character.
            editText.setSelection(editText.getText().length());

            final Context context = getContext();
            if (editText != null && context != null)
            {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
            }
        }
    }

    public final Editable getText()
    {
        return editText.getText();
    }

    @Override
    public final void setClickable(final boolean clickable)
    {
        super.setClickable(clickable);
        // Mirrors the state onto the inner edit text, which requires onFinishInflate to have run.
        editText.setClickable(clickable);
    }

    @Override
    public final void setEnabled(final boolean enabled)
    {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    public final void setHint(final int resourceID)
    {
        editText.setHint(resourceID);
    }

    public final void setIME(final int imeOptions)
    {
        editText.setImeOptions(imeOptions);
    }

    public final void setOnClickDeleteButtonListener(final OnClickListener listener)
    {
        deleteClickListener = listener;
    }

    @Override
    public final void setOnFocusChangeListener(final OnFocusChangeListener listener)
    {
        // Only stores the listener. It is not registered on this layout through the superclass, so
        // it does not receive this layout's focus events that way.
        focusChangeListener = listener;
    }

    public final void setTagDeleteButton(final Object value)
    {
        deleteButton.setTag(value);
    }

    public final void setTagEditText(final Object editTextTag)
    {
        editText.setTag(editTextTag);
    }

    public final void setText(final int resourceID)
    {
        editText.setText(resourceID);
    }

    public final void setText(final CharSequence text)
    {
        editText.setText(text);
    }

    /**
     * Callback that receives the finished text. editorFinishedListeners holds instances of it.
     */
    public static interface OnTextEditorFinishedListener
    {
        public void onEditorFinished(Editable text);
    }
}

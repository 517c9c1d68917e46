/*
 * Shows a dialog for picking an avatar from a grid and typing a nickname, both prefilled from the
 * stored preferences. The fragment and the grid adapter share one application-wide
 * AvatarSetterPresenter that holds the local control device. The avatar tap and the close button's
 * nickname each send a change task to that device's executor, and skip it while no device is
 * known. onResume hands the presenter the current activity and registers it as a listener, and
 * onPause clears the activity again.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.NicknameChangeTask;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

public class AvatarSetterFragment extends RseDialogFragment implements RseWebViewClient.OnLoadedListener {


    public Preferences preferences;

    public GridViewAdapter gridAdapter;

    public AvatarSetterPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = RseApplication.getPreferencesInstance();
        // the presenter is shared application-wide and created on first use
        AvatarSetterPresenter avatarSetterPresenter;
        // Lazily creates the presenter under a lock on RseApplication.class, so fragments created
        // at the same time still get the same instance, and its cached device carries over to
        // later dialogs.
        synchronized (RseApplication.class) {
            if (RseApplication.avatarSetterPresenter == null) {
                RseApplication.avatarSetterPresenter = new AvatarSetterPresenter();
            }
            avatarSetterPresenter = RseApplication.avatarSetterPresenter;
        }
        presenter = avatarSetterPresenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.activity = magicActivity;
        // Registers the presenter with the activity; its onServiceBound and onServiceStopped
        // callbacks set and clear the device used for changes.
        presenter.activity.addListener(presenter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_avatar, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // A tap anywhere on the dialog background hides the soft keyboard.
        view.findViewById(R.id.whole_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        // One typeface, loaded from the asset path named by the DefaultFont string, is applied to
        // the name field and the three labels.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.DefaultFont));

        final EditText nameField = (EditText) view.findViewById(R.id.edit_name);
        nameField.setTypeface(typeface);

        nameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Consumes only an Enter key event, hiding the keyboard. Editor actions that
                // arrive without an event, such as the Done action set below, return false and go
                // to the default handling.
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(nameField.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        nameField.setImeOptions(EditorInfo.IME_ACTION_DONE);

        TextView labelAvatar = (TextView) view.findViewById(R.id.label_avatar);
        labelAvatar.setTypeface(typeface);
        TextView labelName = (TextView) view.findViewById(R.id.label_name);
        labelName.setTypeface(typeface);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setTypeface(typeface);

        GridView gridView;

        gridAdapter = new GridViewAdapter(getActivity(), presenter);

        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // An empty name is not sent, so clearing the field keeps the old nickname; the
                // dialog is dismissed in either case.
                if(!nameField.getText().toString().equals("")) {
                    String nickName = nameField.getText().toString();
                    LocalMediaControlDevice device = presenter.device;
                    if (device != null) {
                        device.executor.execute(new NicknameChangeTask(device, nickName));
                    }
                }
                getDialog().dismiss();
            }
        });

        gridView = (GridView) view.findViewById(R.id.gridview);
        gridView.setAdapter(gridAdapter);

        String selectedAvatar = preferences.getAvatarId();
        String nickname = preferences.getNickname();

        nameField.setText(nickname);

        // The stored avatar id must be a decimal integer string, and its value becomes the
        // highlighted grid position, so "3" highlights the fourth cell.
        gridAdapter.selectedIndex = Integer.valueOf(selectedAvatar);
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onPageLoaded() {
    }
}

/*
 * Builds, shows and closes full-width PopupWindows for an AppCompatActivity, each inflated from a
 * layout chosen by PopupWindowType and laid over a view that is dimmed while it shows.
 * createPopup, createLinkedPopup and createResidenceCountryPopup inflate a layout and hand it to
 * buildPopup. buildPopup wires the buttons to the supplied runnables, dims the overlay and calls
 * showPopup, which runs the show step through uiRunner or queues it in pendingRunnables until
 * setResumed(true) replays it. Each shown popup is kept in shownPopups with the view it dimmed, so
 * dismissPopup, dismissAll and dismissWindow can close it, undim that view and notify
 * statusListeners.
 */
package de.daldazo.mediacontrol.common.popups;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.text.StringBuilderHelper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the popup state of one activity: its open popups, the show steps waiting for resume, the
 * overlay stack and the status listeners.
 */
public class PopupWindowHelper {

    /**
     * The constructor sets context and activity to the same object; context is used for resources,
     * system services and preferences.
     */
    public final Context context;
    public final AppCompatActivity activity;
    /**
     * Set to true by buildPopup and reset to false only when the show step in showPopup has run,
     * so it stays true while a show is queued.
     */
    public boolean popupOpening;
    /**
     * Decides in showPopup whether a show step runs at once or waits in pendingRunnables.
     */
    public boolean resumed;

    /**
     * Each entry pairs a popup with the view it was shown over; that view is dimmed while the
     * popup shows and undimmed when dismissWindow closes it.
     */
    public final Collection<Pair<PopupWindow, View>> shownPopups = new ConcurrentSet<>();
    /**
     * Show steps queued while the helper is not resumed; setResumed(true) passes them to uiRunner
     * in insertion order and then clears the list.
     */
    public final LinkedList<Runnable> pendingRunnables = new LinkedList();
    /**
     * Used as a stack by getOverlayView: the last entry is the topmost overlay and hosts new
     * popups.
     */
    public final List<View> overlayViews = new LinkedList<View>();

    /**
     * Called from the show step and from dismissWindow; null entries are skipped in both places.
     */
    public final Collection<PopupStatusChangeListener> statusListeners = new ConcurrentSet<>();

    /**
     * Notified after a popup is put on screen and after dismissWindow has closed one.
     */
    public static interface PopupStatusChangeListener {
        void onPopupShown();
        void onPopupDismissed();
    }

    /**
     * createResidenceCountryPopup calls this with the localized country name picked from the list,
     * not with its resource key.
     */
    public interface PopupLanguageChangeListener {
        void onLanguageChanged(String country);
    }

    public UIThreadRunner uiRunner = new UIThreadRunner();


    /**
     * Closes the first tracked popup equal to popupWindow and removes its entry from shownPopups;
     * an untracked popup is neither dismissed nor removed. The entry is removed after the loop has
     * ended, not while the collection is being iterated.
     */
    public static void dismissPopup(PopupWindowHelper helper, PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        Pair<PopupWindow, View> dismissedPopup = null;
        for (Pair<PopupWindow, View> popup : helper.shownPopups) {
            if (popupWindow.equals(popup.first)) {
                helper.dismissWindow(popup.first, popup.second);
                dismissedPopup = popup;
                break;
            }
        }
        if (dismissedPopup != null) {
            helper.shownPopups.remove(dismissedPopup);
        }
    }

    /**
     * Flushes the queued show steps when the helper becomes resumed and the activity is not
     * finishing. If the activity is finishing, the queue is kept and not run.
     */
    public void setResumed(boolean resumed) {
        activity.getLocalClassName();
        this.resumed = resumed;
        if (!activity.isFinishing() && resumed) {
            if (pendingRunnables.size() > 0) {
                for (Runnable pendingRunnable : pendingRunnables) {
                    uiRunner.runOnUiThread(pendingRunnable);
                }
                pendingRunnables.clear();
            }
        }
    }

    /**
     * Dismisses every tracked popup and removes all of them from shownPopups, including popups
     * that were no longer showing, for which dismissWindow does nothing.
     */
    public void dismissAll() {
        List<Pair<PopupWindow, View>> removePopups = new LinkedList<>();

        for (Pair<PopupWindow, View> popup : shownPopups) {
            dismissWindow(popup.first, popup.second);
            removePopups.add(popup);
        }

        shownPopups.removeAll(removePopups);
    }

    /**
     * Returns early when the popup is not showing, so a second call for the same popup neither
     * undims nor notifies listeners again.
     */
    public final void dismissWindow(PopupWindow popupWindow, View overlayView) {
        if(popupWindow==null || !popupWindow.isShowing()){
            return;
        }
        // PopupWindow.dismiss can throw IllegalArgumentException when its view is no longer
        // attached to the window manager; it is ignored so that undimming and the listener calls
        // still run.
        try {
            popupWindow.dismiss();
        } catch (IllegalArgumentException ex) {
            // ignored
        }
        // The overlay is undimmed here as well as in the dismiss listener set in buildPopup, so
        // the popup's own dismissal paths also restore the background.
        if (null != overlayView) {
            setBackgroundDimmed(overlayView, false);
        }

        for (PopupStatusChangeListener listener : statusListeners) {
            if(listener==null){
                continue;
            }
            listener.onPopupDismissed();
        }
    }

    public PopupWindowHelper(AppCompatActivity activity) {
        this.context = activity;
        this.activity = activity;
    }

    /**
     * Every constant needs a case in getLayoutId and a height case in buildPopup; a constant
     * missing from either switch makes that method throw IllegalArgumentException.
     */
    public static enum PopupWindowType {
        ONE_BUTTON,
        TWO_BUTTONS,
        THREE_BUTTONS,
        NO_CONNECTION_CLOSE,
        NO_CONNECTION_HELP_OK,
        NO_CONNECTION_YES_NO_CLOSE,
        NO_CONNECTION_NEXT_CLOSE,
        NO_CONNECTION_PREVIOUS_NEXT_CLOSE,
        NO_CONNECTION_PREVIOUS_CLOSE,
        PARENTAL_CONTROL,
        PLAYER_ERROR,
        UNSTABLE_CONNECTION,
        RADIO_LOGO_SETTER,
        CONDITIONS_OF_USE,
        DRIVER_DISTRACTION_INFO,
        RESIDENCE_COUNTRY
    }

    /**
     * Builds the show step and either queues it (not resumed) or hands it to uiRunner. Nothing is
     * queued or run when the activity is finishing or activityView is null, so popupOpening then
     * stays true.
     */
    public final void showPopup(final AppCompatActivity activity, final View activityView, final PopupWindow popupWindow) {
        final Runnable showPopupRunnable = new Runnable() {
            @Override
            public void run() {
                // The popup is anchored at the top of the overlay's window with a y offset of -1.
                popupWindow.showAtLocation(activityView, Gravity.TOP, 0, -1);

                for (PopupStatusChangeListener listener : statusListeners) {
                    if(listener==null){
                        continue;
                    }
                    listener.onPopupShown();
                }
                // Recorded only after it is shown, so dismissPopup and dismissAll see only popups
                // that were really displayed; the overlay stored here is the view that buildPopup
                // dimmed.
                shownPopups.add(new Pair(popupWindow, activityView));
                popupOpening = false;
            }
        };

        if (!activity.isFinishing() && activityView != null) {
            if (!resumed) {
                // shown once the helper is resumed
                pendingRunnables.add(showPopupRunnable);
            } else {
                uiRunner.runOnUiThread(showPopupRunnable);
            }
        }

    }

    /**
     * Maps each window type to its layout resource; the PARENTAL_CONTROL case also hides the soft
     * keyboard for the focused view before returning.
     */
    public final int getLayoutId(PopupWindowType windowType) {
        switch (windowType) {
            case ONE_BUTTON:
                return R.layout.popup2;
            case TWO_BUTTONS:
                return R.layout.popup1;
            case THREE_BUTTONS:
                return R.layout.popup3;
            case NO_CONNECTION_CLOSE:
                return R.layout.popup_no_connection_close_button;
            case NO_CONNECTION_HELP_OK:
                return R.layout.popup_no_connection_help_ok_buttons;
            case NO_CONNECTION_YES_NO_CLOSE:
                return R.layout.popup_no_connection_yes_no_close_buttons;
            case NO_CONNECTION_NEXT_CLOSE:
                return R.layout.popup_no_connection_next_close_buttons;
            case NO_CONNECTION_PREVIOUS_NEXT_CLOSE:
                return R.layout.popup_no_connection_previous_next_close_buttons;
            case NO_CONNECTION_PREVIOUS_CLOSE:
                return R.layout.popup_no_connection_previous_close_buttons;
            case PARENTAL_CONTROL:
                UIHelper.hideKeyboard(context, activity.getCurrentFocus());
                return R.layout.popup_parental_control_notification;
            case PLAYER_ERROR:
                return R.layout.playererror_popup;
            case UNSTABLE_CONNECTION:
                return R.layout.popup_unstable_connection;
            case RADIO_LOGO_SETTER:
                return R.layout.popup_radio_logo_setter;
            case CONDITIONS_OF_USE:
                return R.layout.popup_conditions_of_use;
            case DRIVER_DISTRACTION_INFO:
                return R.layout.popup_driver_distraction_info;
            case RESIDENCE_COUNTRY:
                return R.layout.popup_residence_country;
            default:
                throw new IllegalArgumentException("Unknown Window type: " + windowType);
        }
    }

    /**
     * The overlay decides where a new popup is anchored and which view is dimmed behind it.
     */
    public final View getOverlayView(AppCompatActivity activity) {
        // if we have no overlay, the windows rendered before (basic one) is used for showing the popup,
        // otherwise use the topmost overlay to show the popup
        return (overlayViews.isEmpty() ? activity.findViewById(R.id.popover_root_overlay) : overlayViews.get(overlayViews.size() - 1));
    }

    /**
     * Pairs spans with texts by index: span i covers the first occurrence of texts[i] in the text
     * view's current text. texts must have at least as many entries as spans, and each text must
     * occur in the view's text.
     */
    public final void applyClickableSpans(final TextView textView, String[] texts, List<ClickableSpan> spans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < spans.size(); i++) {
            ClickableSpan span = spans.get(i);
            String text = texts[i];
            int startIndex = textView.getText().toString().indexOf(text);
            spannableString.setSpan(span, startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight hides the tap highlight on the links, and LinkMovementMethod is
        // what passes taps on to the ClickableSpan onClick handlers.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Turns an inflated popup view into a sized PopupWindow, wires its buttons and shows it
     * through showPopup, so the returned popup is already showing or queued. Button popup_ok runs
     * actions[0], popup_abort runs actions[1] and popup_later runs actions[2]; a button missing
     * from the layout is skipped. A NamedRunnable in a slot also sets that button's text from its
     * getPriority result.
     */
    @SuppressLint({"InflateParams"})
    public PopupWindow buildPopup(final View popupView, PopupWindowType windowType, final CharSequence text, final String cover, final boolean listCover, final Runnable ... actions) {
        popupOpening = true;
        // The overlay is taken before the popup is built; it is both the anchor for showAtLocation
        // and the view dimmed behind the popup.
        final View activityView = getOverlayView(activity);

        final Point popupSize = UIHelper.getScreenSize(context);
        final TextView tvPopup = popupView.findViewById(R.id.tv_popup);
        tvPopup.setText(text);

        // Only parental-control popups have the spinner and cover views; other layouts would
        // return null for these ids.
        if (windowType == PopupWindowType.PARENTAL_CONTROL) {

            LoadingIndicatorImageView loadingIndicator = (LoadingIndicatorImageView) popupView.findViewById(R.id.spinnerAnimation);
            loadingIndicator.startSpinning();

            ImageView popupCover = (ImageView) popupView.findViewById(R.id.movieOrMusicCover);
            // Picasso fits and centre-crops the cover into the image view, and
            // CacheableCoversDownloader then loads the same cover with a fallback drawable chosen
            // by listCover.
            RequestCreator coverRequest = Picasso.with(activity).load(cover);
            coverRequest.fit();
            coverRequest.centerCrop();
            coverRequest.into(popupCover, null);


            CacheableCoversDownloader.loadCover(cover, popupCover, listCover ? R.drawable.media_cover_bg_list : R.drawable.movie_list_cover);


        }

        //Popup takes the screen width, the height depends on the popup type
        int widthPopup = popupSize.x;
        // Heights are float so they can hold dimension values; WRAP_CONTENT is -2, and
        // Math.round(-2f) gives -2, so the PopupWindow still receives WRAP_CONTENT. A dimension
        // such as 310.6 pixels becomes 311.
        float heightPopup;
        switch (windowType) {
            case NO_CONNECTION_CLOSE:
            case NO_CONNECTION_HELP_OK:
            case NO_CONNECTION_YES_NO_CLOSE:
            case NO_CONNECTION_NEXT_CLOSE:
            case NO_CONNECTION_PREVIOUS_NEXT_CLOSE:
            case NO_CONNECTION_PREVIOUS_CLOSE:
            case RADIO_LOGO_SETTER:
            case CONDITIONS_OF_USE:
            case DRIVER_DISTRACTION_INFO:
            case RESIDENCE_COUNTRY:
                heightPopup = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case PARENTAL_CONTROL:
            case PLAYER_ERROR:
                heightPopup = context.getResources().getDimension(R.dimen.height_popup_parental_control);
                break;
            case ONE_BUTTON:
            case TWO_BUTTONS:
            case THREE_BUTTONS:
                heightPopup = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case UNSTABLE_CONNECTION:
                heightPopup = context.getResources().getDimension(R.dimen.height_popup_unstable_connection_close);
                break;
            default:
                throw new IllegalArgumentException("Unknown Window type: " + windowType);
        }

        //Setup popupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, widthPopup, Math.round(heightPopup), true);

        //OK Button
        TextView btnPlayInRse = (TextView) popupView.findViewById(R.id.popup_ok);
        if (btnPlayInRse != null) {
            // The length and null checks let callers pass fewer runnables than there are buttons;
            // a button without a runnable still dismisses the popup when tapped.
            if (actions != null && actions.length > 0 && actions[0] != null && actions[0] instanceof NamedRunnable) {
                btnPlayInRse.setText(((NamedRunnable) actions[0]).getPriority());
            }

            btnPlayInRse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the action runs, so an action that opens
                    // another popup finds this one already closed and removed from shownPopups.
                    dismissPopup(PopupWindowHelper.this, popupWindow);
                    if (actions != null && actions.length > 0 && actions[0] != null) {
                        actions[0].run();
                    }
                }
            });
        }

        //Cancel Button
        TextView btnPlayInCar = (TextView) popupView.findViewById(R.id.popup_abort);
        // Same wiring as the OK button, using actions[1].
        if (btnPlayInCar != null) {
            if (actions != null && actions.length > 1 && actions[1] != null && actions[1] instanceof NamedRunnable) {
                btnPlayInCar.setText(((NamedRunnable) actions[1]).getPriority());
            }
            btnPlayInCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup(PopupWindowHelper.this, popupWindow);
                    if (actions != null && actions.length > 1 && actions[1] != null) {
                        actions[1].run();
                    }
                }
            });
        }
        //Later Button
        TextView btnLater = (TextView) popupView.findViewById(R.id.popup_later);
        // Same wiring again, using actions[2].
        if (btnLater != null) {
            if (actions != null && actions.length > 2 && actions[2] != null && actions[2] instanceof NamedRunnable) {
                btnLater.setText(((NamedRunnable) actions[2]).getPriority());
            }
            btnLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup(PopupWindowHelper.this, popupWindow);
                    if (actions != null && actions.length > 2 && actions[2] != null) {
                        actions[2].run();
                    }
                }
            });
        }

        // Dimmed here, before the show step runs, so the background is already dimmed while a show
        // waits in pendingRunnables.
        setBackgroundDimmed(activityView, true);

        // Undims on every kind of dismissal, including closings that do not go through
        // dismissWindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundDimmed(activityView, false);
            }
        });

        popupWindow.setAnimationStyle(R.style.PopupTopAnimation);

        // Shown from inside the builder, so callers only receive the PopupWindow to close or
        // change it later.
        showPopup(activity, activityView, popupWindow);
        return popupWindow;
    }


    /**
     * Inflates without a parent because the PopupWindow supplies the window; cover and listCover
     * are used only for PARENTAL_CONTROL.
     */
    public PopupWindow createPopup(PopupWindowType windowType, CharSequence text, String cover, boolean listCover, Runnable... actions) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        final View popupView = layoutInflater.inflate(getLayoutId(windowType), null, false);

        return buildPopup(popupView, windowType, text, cover, listCover, actions);
    }

    /**
     * actions[0] and actions[1] go to the OK and cancel buttons through buildPopup; actions[2] and
     * actions[3] become link spans when they are NamedRunnables, and actions[2] is also bound to
     * popup_later if the layout has that button. link1 must be non-null and occur in text.
     */
    public PopupWindow createLinkedPopup(PopupWindowType windowType, CharSequence headline, CharSequence text, CharSequence link1, CharSequence link2, final Runnable... actions) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        final View popupView = layoutInflater.inflate(getLayoutId(windowType), null, false);

        // The popup is already shown or queued when the headline and link spans are set below.
        final PopupWindow popup = buildPopup(popupView, windowType, text, null, false, actions);

        TextView tvHeadline = (TextView) popupView.findViewById(R.id.tv_title);
        if (tvHeadline != null) {
            tvHeadline.setText(headline);
        }

        TextView tvLink = (TextView) popupView.findViewById(R.id.tv_popup);
        if (tvLink != null) {
            List<ClickableSpan> spans = new ArrayList<>();
            // Spans are collected in order, so with only actions[3] present its span is paired
            // with link1 by applyClickableSpans.
            if (actions.length > 2 && actions[2] != null && actions[2] instanceof NamedRunnable) {
                spans.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Closed through dismissPopup, so the entry leaves shownPopups and status
                        // listeners are called. The dismiss listener also undims.
                        dismissPopup(PopupWindowHelper.this, popup);
                        actions[2].run();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });
            }
            if (actions.length > 3 && actions[3] != null && actions[3] instanceof NamedRunnable) {
                spans.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        dismissPopup(PopupWindowHelper.this, popup);
                        actions[3].run();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });
            }

            // Two texts are passed only when link2 is non-empty; otherwise only link1 is marked.
            if (link2 != null && !link2.toString().isEmpty()) {
                applyClickableSpans(tvLink,
                        new String[]{link1.toString(), link2.toString()},
                        spans);
            } else {
                applyClickableSpans(tvLink,
                        new String[]{link1.toString()},
                        spans);
            }

        }

        // Touches outside the popup's visible rect are consumed here and never reach the popup's
        // own handling, while touches inside return false and are handled as usual.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Rect popupFrame = new Rect();
                view.getLocalVisibleRect(popupFrame);

                // handle click on popup area only
                if (popupFrame.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    return false;
                }

                return true;
            }
        });

        return popup;
    }


    /**
     * Sets the dimming colour on the given view, or transparent to undim; a null overlay is
     * ignored because getOverlayView can return null.
     */
    public final void setBackgroundDimmed(final View view, final boolean isDimmed) {
        if (null == view) {
            return;
        }

        view.setBackgroundColor(isDimmed ? context.getResources().getColor(R.color.background_dimmed) : Color.TRANSPARENT);

    }

    /**
     * Popup for choosing the country of residence; the chosen country is stored when the popup is confirmed.
     */
    public PopupWindow createResidenceCountryPopup(final PopupWindowType popupWindowType, final CharSequence prevCountry, final Runnable spinnerContext, final PopupLanguageChangeListener setRequestPopupFilterPreferences) {

        // The rest of this method fills the country list, picks the initially shown country, wires
        // the expandable list and builds the popup with a single confirm action.
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(getLayoutId(popupWindowType), null, false);

        final List<String> countries = new ArrayList<>();
        // Every R.string field whose name contains the country prefix is resolved to its localized
        // text, so the list holds display names in the current language; fields that cannot be
        // read are skipped.
        for (Field field : R.string.class.getFields()) {
            if (field.getName().contains("SETTINGS_RESIDENCE_COUNTRY_")) {
                try {
                    countries.add(RseApplication.appContext.getString(field.getInt(R.string.class)));
                } catch (Exception ignored) {
                }
            }
        }
        // Sorted alphabetically by display name; the item-click handler and the selection logic
        // index into this same sorted list.
        Collections.sort(countries);

        final TextView selectedCountry = (TextView) popupView.findViewById(R.id.tv_selected_country);

        final PreferencesHelper prefs = new PreferencesHelper(context);

        // The stored value is the name of a string resource field, not a display name; it stays
        // empty until a country has been confirmed.
        String keyOfCountry = prefs.getString("KEY_OF_RESIDENCE_COUNTRY", "");
        String selectedCountryName = "";

        // With no stored key, the default locale's display country is used if it appears in the
        // list. Otherwise a resource name is built from it, e.g. "United Kingdom" becomes
        // SETTINGS_RESIDENCE_COUNTRY_UNITED_KINGDOM.
        if (keyOfCountry.isEmpty()) {
            String displayCountry = Locale.getDefault().getDisplayCountry();
            if (displayCountry.equals("Česká republika")) {
                displayCountry = "Česko";
            }

            if (!countries.contains(displayCountry)) {
                String strCountryFromResource = displayCountry.replace(" ", "_");
                String resourceName = StringBuilderHelper.newBuilder("SETTINGS_RESIDENCE_COUNTRY_").append(strCountryFromResource.toUpperCase()).toString();
                // getIdentifier returns 0 when no such string exists, and then the Germany entry
                // is shown.
                int country_code = RseApplication.appContext.getResources().getIdentifier(resourceName, "string", RseApplication.appContext.getPackageName());
                if (country_code != 0) {
                    selectedCountryName = RseApplication.appContext.getString(country_code);
                } else {
                    selectedCountryName = RseApplication.appContext.getString(R.string.SETTINGS_RESIDENCE_COUNTRY_GERMANY);
                }
            } else {
                selectedCountryName = displayCountry;
            }
        } else {
            // A stored key that no longer names a string also returns 0 and falls back to Germany.
            int country_code = RseApplication.appContext.getResources().getIdentifier(keyOfCountry, "string", RseApplication.appContext.getPackageName());

            if (country_code != 0) {
                selectedCountryName = RseApplication.appContext.getString(country_code);
            } else {
                selectedCountryName = RseApplication.appContext.getString(R.string.SETTINGS_RESIDENCE_COUNTRY_GERMANY);
            }
        }
        selectedCountry.setText(selectedCountryName);

        final ListView countryList = (ListView) popupView.findViewById(R.id.lv_countries);
        final View toggleIcon = popupView.findViewById(R.id.iv_toggle_country_list);

        View toggleButton = popupView.findViewById(R.id.f_toggle_country_list);

        // Toggles the country list; the arrow icon is rotated 90 when collapsed and -90 when
        // expanded.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countryList.getVisibility() == View.VISIBLE) {
                    toggleIcon.setRotation(90);
                    countryList.setVisibility(View.GONE);
                } else {
                    toggleIcon.setRotation(-90);

                    // The first adapter row is inflated and measured to size the list, so the
                    // country list must not be empty.
                    View listItem = countryList.getAdapter().getView(0, null, countryList);

                    // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural
                    // height.
                    listItem.measure(0, 0);

                    // Room for six rows plus 5 percent, e.g. 40 px rows give (int)(240 * 1.05) =
                    // 252 px.
                    int preferredListHeight = (int) ((listItem.getMeasuredHeight() * 6) * 1.05);
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int screenHeight = size.y;

                    // The list may only take the screen height left after the popup's current
                    // height and a 24 dp margin; the smaller of the two values is used.
                    int maxListHeight = screenHeight - popupView.getHeight() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
                    int realHeight = Math.min(preferredListHeight, maxListHeight);
                    ViewGroup.LayoutParams params = countryList.getLayoutParams();
                    params.height = realHeight;
                    countryList.setLayoutParams(params);
                    countryList.requestLayout();

                    String currentValue = selectedCountry.getText().toString();
                    int currentValueIndex = countries.indexOf(currentValue);
                    // Scrolls so the current country appears with up to two entries above it, e.g.
                    // index 10 makes row 8 the first visible row.
                    countryList.setSelection(currentValueIndex - 2);
                    countryList.setVisibility(View.VISIBLE);
                }
            }
        });

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(context,
                R.layout.residence_country_list_entry, countries);

        countryList.setAdapter(countryAdapter);
        // A pick only updates the shown text and notifies the listener; nothing is stored until
        // the confirm action runs.
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                selectedCountry.setText(countries.get(position));
                toggleIcon.setRotation(90);
                countryList.setVisibility(View.GONE);
                setRequestPopupFilterPreferences.onLanguageChanged(countries.get(position));
            }
        });


        // prevCountry becomes the popup's main text, and the only action is bound to the OK
        // button.
        final PopupWindow popupWindow = buildPopup(popupView, popupWindowType, prevCountry, null, false, new Runnable() {
            @Override
            public void run() {
                String countryEntry = selectedCountry.getText().toString();
                String country = "";

                // Reverse lookup over all string fields, not only the country ones: the first
                // field whose localized text equals the shown country supplies the stored key. If
                // nothing matches, an empty key is stored and the next opening falls back to the
                // locale.
                for (Field field : R.string.class.getFields()) {
                    try {
                        String fieldString = RseApplication.appContext.getString(field.getInt(R.string.class));
                        if (fieldString.equals(countryEntry)) {
                            country = field.getName();
                            break;
                        }
                    } catch (Exception ignored) {

                    }
                }

                prefs.putString("KEY_OF_RESIDENCE_COUNTRY", country);
                // Runs after the preference has been written, so this callback already sees the
                // new country key.
                spinnerContext.run();
            }
        });

        // Same outside-touch handling as in createLinkedPopup, so taps outside the country popup
        // are consumed.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Rect popupFrame = new Rect();
                view.getLocalVisibleRect(popupFrame);

                // handle click on popup area only
                if (popupFrame.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    return false;
                }

                return true;
            }
        });

        // The list starts collapsed, so the first toggle tap takes the expand branch and sizes it.
        countryList.setVisibility(View.GONE);

        return popupWindow;
    }
}

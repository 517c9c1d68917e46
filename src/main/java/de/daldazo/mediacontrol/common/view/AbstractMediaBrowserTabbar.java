/*
 * Provides a bar of three source buttons (radio, media and WLAN) inflated from a layout that the
 * subclass supplies. Clicks on a button's row go to the current OnTabbarPressedListener, which is
 * never null because a no-op listener stands in. selectSource, setEnabled and setVisible set the
 * selected, enabled and visible state of the three buttons from a SourceType or a set of them.
 */
package de.daldazo.mediacontrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.VerbousHorizontalScrollView;

import java.util.EnumSet;

public abstract class AbstractMediaBrowserTabbar extends LinearLayout implements VerbousHorizontalScrollView.VerbousHorizontalScrollViewListener {

    /**
     * No-op listener installed whenever null is passed to setOnTabbarPressedListener.
     */
    public final class OnTabbarPressedListenerEmpty implements OnTabbarPressedListener {
        @Override
        public void onRadioPressed() {
        }

        @Override
        public void onMediaPressed() {
        }

        @Override
        public void onWlanPressed() {
        }
    }

    public final TabbarButton radioButton;
    public final TabbarButton mediaButton;
    public final TabbarButton wlanButton;

    public OnTabbarPressedListener tabbarListener;

    public AbstractMediaBrowserTabbar(final Context context, final AttributeSet attrs, final int layoutId) {
        super(context, attrs);

        // Runs before any click handler exists, so tabbarListener is set before any click can read
        // it.
        setOnTabbarPressedListener(null);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row and icon ids used below must exist in every layout passed in.
        final View view = inflater.inflate(layoutId, this, true);
        radioButton = new TabbarButton((LinearLayout) view.findViewById(R.id.tabbar_layout_radio), R.id.tabbar_icon_radio, R.drawable.station);
        mediaButton = new TabbarButton((LinearLayout) view.findViewById(R.id.tabbar_layout_media), R.id.tabbar_icon_media, R.drawable.media_source);
        wlanButton = new TabbarButton((LinearLayout) view.findViewById(R.id.tabbar_layout_wifi), R.id.tabbar_icon_wifi, R.drawable.wlan);

        // Each handler reads tabbarListener at click time, so a listener set later takes effect
        // without rebinding.
        radioButton.layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                tabbarListener.onRadioPressed();
            }
        });
        wlanButton.layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                tabbarListener.onWlanPressed();
            }
        });
        mediaButton.layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                tabbarListener.onMediaPressed();
            }
        });
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Final overrides that only delegate, so subclasses cannot change layout or visibility
        // handling here.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onVisibilityChanged(@NonNull final View changedView, final int visibilitiy) {
        super.onVisibilityChanged(changedView, visibilitiy);
    }

    @Override
    public final void onScrollDetected() {
    }

    public final void setOnTabbarPressedListener(final OnTabbarPressedListener listener) {
        tabbarListener = (null == listener) ? new OnTabbarPressedListenerEmpty() : listener;
    }

    /**
     * Exactly one button is selected for RADIO, MEDIA or WLAN; NONE or PLAYLIST selects none.
     */
    public void selectSource(final SourceType source) {
        radioButton.layout.setSelected(source == SourceType.RADIO);
        mediaButton.layout.setSelected(source == SourceType.MEDIA);
        wlanButton.layout.setSelected(source == SourceType.WLAN);
    }

    /**
     * Overloads View.setEnabled with a set: for example, {RADIO, MEDIA} enables those two buttons
     * and disables WLAN.
     */
    public void setEnabled(final EnumSet<SourceType> sourceSet) {
        radioButton.setButtonEnabled(sourceSet.contains(SourceType.RADIO));
        wlanButton.setButtonEnabled(sourceSet.contains(SourceType.WLAN));
        mediaButton.setButtonEnabled(sourceSet.contains(SourceType.MEDIA));
    }

    /**
     * Buttons missing from the set become GONE and give up their space in the bar.
     */
    public void setVisible(final EnumSet<SourceType> sourceSet) {
        radioButton.setButtonVisible(sourceSet.contains(SourceType.RADIO));
        wlanButton.setButtonVisible(sourceSet.contains(SourceType.WLAN));
        mediaButton.setButtonVisible(sourceSet.contains(SourceType.MEDIA));
    }
}

/*
 * Wraps one tabbar row and its icon: the constructor finds the icon inside the row and sets its
 * image, and visibility and enabling act on the whole row.
 */
package de.daldazo.mediacontrol.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.daldazo.mediacontrol.common.helper.UIHelper;

public class TabbarButton {

	public final LinearLayout layout;
	public final ImageView icon;

	public TabbarButton(final LinearLayout layout, final int iconId, final int imageId) {
		this.layout = layout;
		icon = (ImageView) layout.findViewById(iconId);
		icon.setImageResource(imageId);
	}

	public void setButtonVisible(final boolean visible) {
		// GONE rather than INVISIBLE, so a hidden button takes no space.
		layout.setVisibility((visible) ? View.VISIBLE : View.GONE);
	}

	public void setButtonEnabled(final boolean enabled) {
		if (enabled) {
			UIHelper.enable(layout, false);
		} else {
			UIHelper.disable(layout, true);
		}
	}
}

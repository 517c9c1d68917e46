/*
 * Tablet breadcrumb bar with four icon slots, an ellipsis marker and a title. updateItems puts the
 * first crumb in slot 0, the crumbs just before the last in the following slots, and the last
 * crumb's title in the title view. onClick maps a tapped slot back to its crumb index with the
 * same offset and reports it to the listener. The count field carries the list size from
 * updateItems to onClick.
 */
package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import android.view.View;
import android.widget.ImageView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.List;

public class BreadCrumbsTablet extends BreadCrumbs implements View.OnClickListener {
    /**
     * Also sets the size of pathViews, and the constructor wires exactly four slot ids.
     */
    public static final Integer MAX_VISIBLE = 4;

    public final ImageView activeBackView;
    public final String defaultTitle;
    public final View ellipsisView;
    public int count;
    public ImageView[] pathViews;

    @Override
    public void updateItems(List<BreadCrumb> breadCrumbs) {
        // Kept for onClick, which needs it to turn a slot back into a crumb index.
        count = breadCrumbs.size();

        // More crumbs than slots means some middle crumbs are skipped. With 5 crumbs, crumb 1 gets
        // no slot.
        if (count > MAX_VISIBLE) {
            UIHelper.setVisibility(ellipsisView, View.VISIBLE);
        } else {
            UIHelper.setVisibility(ellipsisView, View.GONE);
        }

        // Clears every slot and its glow first, so slots left over from a longer path do not
        // remain.
        for (View pathView : pathViews) {
            UIHelper.setVisibility(pathView, View.GONE);
            pathView.setBackgroundResource(0);
        }

        if (count > 0) {
            String title = breadCrumbs.get(breadCrumbs
                                                   .size() - 1).getTitle();
            titleView.setText(title);

            setPathItem(0, count, breadCrumbs.get(0).getIcon());
            // Offset that skips middle crumbs when the path is too long. With count 6 it is 2, so
            // crumbs 3 and 4 fill slots 1 and 2. With count 3 it is 0, and only crumb 1 fills slot
            // 1.
            int start = Math.max(0, count - pathViews.length);
            // The loop stops before count - 1 because the last crumb appears as the title, not as
            // an icon.
            for (int i = start + 1, j = 1; i < count - 1; i++, j++) {
                setPathItem(j, count, breadCrumbs.get(i).getIcon());
            }
        }
    }

    @Override
    public void reset() {
        String title = defaultTitle;

        // Only hides the views. The count from the last updateItems stays as it was.
        for (View pathView : pathViews) {
            pathView.setVisibility(View.GONE);
        }
        UIHelper.setVisibility(ellipsisView, View.GONE);

        titleView.setText(title);
    }

    public BreadCrumbsTablet(View parent) {
        super(parent);
        pathViews = new ImageView[MAX_VISIBLE];
        pathViews[0] = (ImageView) parent.findViewById(R.id.iv_breadcrumbs_root);
        pathViews[1] = (ImageView) parent.findViewById(R.id.iv_breadcrumbs_path_1);
        pathViews[2] = (ImageView) parent.findViewById(R.id.iv_breadcrumbs_path_2);
        pathViews[3] = (ImageView) parent.findViewById(R.id.iv_breadcrumbs_path_3);
        for (int i = 0; i < pathViews.length; i++) {
            pathViews[i].setOnClickListener(this);
            // The slot index stored as the tag is what onClick reads back.
            pathViews[i].setTag(new Integer(i));
        }

        ellipsisView = parent.findViewById(R.id.tv_breadcrumbs_ellipsis);

        activeBackView = (ImageView) parent.findViewById(R.id.iv_back_to_active);
        defaultTitle = parent.getContext().getResources()
                .getString(R.string.MEDIA_LIST_Default_LB_InfotainmentSources);
    }

    @Override
    public ImageView getBackView() {
        return activeBackView;
    }

    @Override
    public void setBackVisible(boolean isVisible) {
        //no op
    }

    public final void setPathItem(int i, int count, Integer icon) {
        // Guards against slot indexes beyond the four views.
        if (pathViews.length > i) {
            if (icon != null) {
                pathViews[i].setImageResource(icon);
            } else {
                pathViews[i].setImageResource(R.drawable.folder);
            }
            UIHelper.setVisibility(pathViews[i], View.VISIBLE);
            // A single crumb, the root alone, gets no glowing background.
            if (count > 1) {
                pathViews[i].setBackgroundResource(R.drawable.button_background_standard_glowing_active);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the index of the crumb the slot shows, as updateItems fills the slots. With
        // count 6, slot 1 shows crumb 3.
        int slot = (Integer) v.getTag();
        listener.onCrumbClicked(slot == 0 ? 0 : slot + Math.max(0, count - pathViews.length), count);
    }
}

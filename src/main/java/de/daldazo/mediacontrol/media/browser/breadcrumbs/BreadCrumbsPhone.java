/*
 * Phone breadcrumb bar that shows only the title of the deepest crumb, plus a back button that
 * asks the listener to return to the root.
 */
package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import android.view.View;
import android.widget.ImageView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.List;

public class BreadCrumbsPhone extends BreadCrumbs {

    public final ImageView backButton;
    public String defaultTitle;

    @Override
    public void updateItems(List<BreadCrumb> breadCrumbs) {
        // An empty list leaves the current title untouched. Otherwise the last entry, the deepest
        // level, supplies the title.
        if (breadCrumbs.size() > 0) {
            String title = breadCrumbs.get(breadCrumbs
                                                   .size() - 1).getTitle();
            titleView.setText(title);
        }
    }

    public BreadCrumbsPhone(View parent) {
        super(parent);
        defaultTitle = parent.getContext().getResources()
                .getString(R.string.MEDIA_LIST_DEFAULT_HL_MEDIA);

        backButton = (ImageView) parent.findViewById(R.id.iv_back);
        // Any tap jumps straight to the root rather than up one level.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRootReached();
            }
        });
    }

    @Override
    public ImageView getBackView() {
        // Phones have no separate back-to-active view, so callers get null here.
        return null;
    }

    @Override
    public void reset() {
        clearState();
    }

    public void clearState() {
    }

    @Override
    public void setBackVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the button's layout space, so the title does not shift
        // when the button hides.
        UIHelper.setVisibility(backButton, isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}

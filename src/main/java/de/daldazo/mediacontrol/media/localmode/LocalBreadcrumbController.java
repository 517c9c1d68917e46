/*
 * Variant of the breadcrumb row in which entry 0 is the root: it is drawn as a fixed icon crumb,
 * never as a path entry. With more than one entry, every visible entry except the last gets its
 * own icon crumb, without grouping by class, and the last entry gets the title text.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.radio.breadcrumb.BreadcrumbNextLevelClickListener;
import app.radio.breadcrumb.LocalBreadcrumbRootClickListener;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;

import de.daldazo.mediacontrol.R;

import java.util.List;

public class LocalBreadcrumbController extends BreadcrumbController {

    public LocalBreadcrumbController(Context context, LinearLayout container, BreadcrumbClickListener clickListener) {
        super(context, container, clickListener);
    }

    @Override
    public void showCrumbs(List<DidlContainer> crumbs) {

        container.setVisibility(View.INVISIBLE);
        container.removeAllViews();

        LinearLayout crumb;
        crumb = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.breadcrumb_layout, null);
        container.addView(crumb);
        centerVertically(crumb);
        TextView crumbText = new TextView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            crumbText.setTextAppearance(R.style.Type02_1_L_light);
        } else {
            crumbText.setTextAppearance(context, R.style.Type02_1_L_light);
        }

        crumbText.setTypeface(typeface);
        crumbText.setMaxLines(1);
        crumbText.setEllipsize(TextUtils.TruncateAt.END);
        ((ImageView) crumb.findViewById(R.id.breacrumb_icon)).setImageResource(R.drawable.ipod);

        // A path that holds only the root, or nothing at all, shows the disabled root and the
        // empty-state text.
        if (crumbs.size() <= 1){
            crumb.setEnabled(false);
            crumbText.setText(R.string.LOCALMODE_LIST_Default_HL_EmptyState);
            container.addView(crumbText);
            centerVertically(crumbText);
        }
        else {
            crumb.setEnabled(true);

            crumb.setOnClickListener(new LocalBreadcrumbRootClickListener(this));

            // The ellipsis appears when the entry count, root included, exceeds maxVisibleCrumbs + 1.
            if (crumbs.size() > maxVisibleCrumbs + 1){
                TextView ellipsisText = new TextView(context);
                ellipsisText.setText(R.string.breadcrumbs_ellipsis);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ellipsisText.setTextAppearance(R.style.Type04_1_L_light);
                } else {
                    ellipsisText.setTextAppearance(context, R.style.Type04_1_L_light);
                }
                ellipsisText.setTypeface(typeface);
                container.addView(ellipsisText);
                centerVertically(ellipsisText);
            }

            // Entry 0 is never drawn in the loop. Example: 9 entries give max(3, 1) = 3, drawing
            // entries 3 to 8 after the ellipsis. 4 entries give max(-2, 1) = 1, drawing entries 1
            // to 3. 7 entries give 1 and no ellipsis.
            int startIndex = Math.max(crumbs.size() - maxVisibleCrumbs, 1);

            for (int i = startIndex; i < crumbs.size(); i++){

                if (i < crumbs.size() - 1){
                    crumb = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.breadcrumb_layout, null);
                    ((ImageView) crumb.findViewById(R.id.breacrumb_icon)).setImageResource(getIconResource(crumbs.get(i)));
                    // The listener gets the entry index, so clicks address positions in the full
                    // list, root included.
                    crumb.setOnClickListener(new BreadcrumbNextLevelClickListener(this, i));
                    container.addView(crumb);
                    centerVertically(crumb);
                }
                else {
                    // Unlike in the base class, the title keeps its default left padding.
                    crumbText.setText(getCrumbTitle(crumbs.get(i)));
                    container.addView(crumbText);
                    centerVertically(crumbText);
                }
            }
        }

        container.setVisibility(View.VISIBLE);
    }


}

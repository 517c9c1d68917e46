/*
 * Rebuilds a breadcrumb row inside a LinearLayout from a path of DidlContainers. showCrumbs hides
 * the row, then adds a clickable root crumb, an ellipsis when the path is longer than
 * maxVisibleCrumbs, one icon crumb for each run of equal container classes among the visible
 * entries, and finally the title of the last entry, before showing the row again. getIconResource
 * and getCrumbTitle give the root container (id "0") the device's avatar and name, and give other
 * containers a class icon or a translated title.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.radio.breadcrumb.BreadcrumbLevelClickListener;
import app.radio.breadcrumb.BreadcrumbRootClickListener;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.media.localmode.utils.DidlContainerTranslationHelper;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import java.util.List;

import org.jupnp.model.meta.LocalDevice;

public class BreadcrumbController {

    public LinearLayout container;
    public Context context;
    /**
     * At most this many path entries are drawn; the older ones are replaced by one ellipsis.
     */
    public static final Integer maxVisibleCrumbs = 6;
    public BreadcrumbClickListener clickListener;
    public Typeface typeface;

    /**
     * Name shown for the root container when it belongs to the local device.
     */
    public String deviceName = "";
    public int defaultAvatar = 0;

    public BreadcrumbController(Context context, LinearLayout container, BreadcrumbClickListener clickListener) {
        this.container = container;
        this.context = context;
        this.clickListener = clickListener;
        this.typeface = Typeface.createFromAsset(context.getAssets(), this.context.getResources().getString(R.string.DefaultFont));
    }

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

        // An empty path leaves the root crumb disabled and shows the empty-state text.
        if (crumbs.isEmpty()) {
            crumb.setEnabled(false);
            crumbText.setText(R.string.LOCALMODE_LIST_Default_HL_EmptyState);
            container.addView(crumbText);
            centerVertically(crumbText);
        } else {
            crumb.setEnabled(true);
            crumb.setOnClickListener(new BreadcrumbRootClickListener(this));

            if (crumbs.size() > maxVisibleCrumbs) {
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

            // Example: 9 entries give startIndex 3, so entries 3 to 8 are drawn after the
            // ellipsis. 4 entries give 0, and no ellipsis is shown.
            int startIndex = Math.max(crumbs.size() - maxVisibleCrumbs, 0);

            for (int i = startIndex; i < crumbs.size(); i++) {

                // Consecutive entries of the same container class share one icon crumb, and at
                // startIndex the comparison looks at the hidden entry before it. Example: classes
                // album, album, genre give icons for entries 0 and 2 only.
                if (i == 0 || (i > 0 && crumbs.get(i).containerClass != crumbs.get(i - 1).containerClass)) {
                    crumb = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.breadcrumb_layout, null);
                    ((ImageView) crumb.findViewById(R.id.breacrumb_icon)).setImageResource(getIconResource(crumbs.get(i)));
                    // The listener receives the entry index i, so a click on a shared icon refers
                    // to the first entry of its run.
                    crumb.setOnClickListener(new BreadcrumbLevelClickListener(this, i));
                    container.addView(crumb);
                    centerVertically(crumb);
                }

                // Only the last entry gets a title. Its text view, built once before the loop,
                // gets a left padding of 16 pixels.
                if (i == crumbs.size() - 1) {
                    crumbText.setPadding(16, crumbText.getPaddingTop(), crumbText.getPaddingRight(), crumbText.getPaddingBottom());
                    crumbText.setText(getCrumbTitle(crumbs.get(i)));
                    container.addView(crumbText);
                    centerVertically(crumbText);
                }
            }
        }
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Null yields the title icon. The root container's icon comes from the device avatar; other
     * containers are matched by class in the order album, person, genre, videos.
     */
    public int getIconResource(DidlContainer didl) {
        if (didl == null)
            return R.drawable.title; // TODO: unknown icon
        else if (didl.getId().equals("0")) {

            int avatar;
            // The local device uses defaultAvatar, a remote device with an identity service uses
            // its current "Avatar" value, and any other device uses avatar 0.
            if (didl.device.device instanceof LocalDevice) {
                avatar = AvatarHelper.getAvatarResource(defaultAvatar);
            } else if (didl.device.device.findService(IdentityService.UDA_SERVICE_TYPE) != null) {
                String pic_string = (String) didl.device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Avatar");
                avatar = AvatarHelper.getAvatarResource(pic_string);
            } else {
                avatar = AvatarHelper.getAvatarResource(0);
            }

            return avatar;

        } else if (didl.containerClass.isSubclassOf(DidlContainerClass.ALBUM))
            return R.drawable.album;
        else if (didl.containerClass.isSubclassOf(DidlContainerClass.PERSON))
            return R.drawable.artist;
        else if (didl.containerClass.isSubclassOf(DidlContainerClass.GENRE))
            return R.drawable.genre;
        else if (didl.containerClass.isSubclassOf(DidlContainerClass.VW_VIDEOS)) {
            return R.drawable.movie;
        } else
            return R.drawable.title;
    }

    public String getCrumbTitle(DidlContainer didl) {
        if (didl == null)
            return "";
        else if (didl.getId().equals("0"))
        {
            // The pattern keeps a trailing space. For the local device the own-source label in
            // parentheses is appended, so a deviceName of "Car" gives "Car (" plus that label plus
            // ")".
            String name = "%s ";

            if (didl.device.device instanceof LocalDevice) {
                name += new StringBuilder("(").append(context.getResources().getString(R.string.BROWSER_LIST_DEFAULT_LI_OWNSOURCE)).append(")").toString();
            }

            if (!(didl.device.device instanceof LocalDevice) && didl.device.device.findService(IdentityService.UDA_SERVICE_TYPE) != null) {
                // Remote devices use the identity service's "Name" value when they have that
                // service, and otherwise the UPnP friendly name.
                name = String.format(name, (String) didl.device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Name"));
            } else if (didl.device.device instanceof LocalDevice) {
                name = String.format(name, deviceName);
            } else
                name = String.format(name, didl.device.device.getDetails().getFriendlyName());

            return name;
        } else
            return DidlContainerTranslationHelper.instance.getDisplayTitle(didl);
    }

    public interface BreadcrumbClickListener {
        void onCrumbClick(int id);
    }

    /**
     * Must run after the view is added to a LinearLayout. A view created here has no layout params
     * until addView generates LinearLayout ones, and the cast relies on that.
     */
    public void centerVertically(View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(layoutParams);
    }
}

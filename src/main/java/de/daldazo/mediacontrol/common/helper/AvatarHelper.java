package de.daldazo.mediacontrol.common.helper;

import de.daldazo.mediacontrol.R;

/**
 * The avatars a device can choose. An avatar id is its position in {@link #avatarIds} as
 * decimal text; unknown ids map to the first avatar.
 */
public final class AvatarHelper {

    public static final String[] avatarIds = {"0", "1", "2", "3", "4", "5", "6", "7"};

    public static final int[] avatarResources = {
            R.drawable.avatar_0, R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6, R.drawable.avatar_7};

    public static final int[] selectedAvatarResources = {
            R.drawable.avatar_selected_0, R.drawable.avatar_selected_1, R.drawable.avatar_selected_2,
            R.drawable.avatar_selected_3, R.drawable.avatar_selected_4, R.drawable.avatar_selected_5,
            R.drawable.avatar_selected_6, R.drawable.avatar_selected_7};

    /**
     * The drawable of the avatar at the index; an index out of range gives the first avatar.
     */
    public static int getAvatarResource(int index) {
        return index >= 0 && index < avatarResources.length ? avatarResources[index] : avatarResources[0];
    }

    /**
     * The drawable of the avatar with the id; a null or unknown id gives the first avatar.
     */
    public static int getAvatarResource(String avatarId) {
        try {
            return getAvatarResource(Integer.parseInt(avatarId == null ? "" : avatarId.trim()));
        } catch (NumberFormatException e) {
            return avatarResources[0];
        }
    }
}

/*
 * Single callback through which a caller asks for a FragmentType screen to be shown.
 */
package de.daldazo.mediacontrol.media.localmode;

public interface LocalModeFragmentSwitch {
    void showFragment(FragmentType type);
}

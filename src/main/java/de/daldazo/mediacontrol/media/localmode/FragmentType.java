/*
 * Names the screens local mode can show, with NONE meaning no screen.
 */
package de.daldazo.mediacontrol.media.localmode;

public enum FragmentType {
    PARENTAL,
    BROWSER,
    VIDEO,
    FULLSCREEN_PLAYER,
    NONE
}

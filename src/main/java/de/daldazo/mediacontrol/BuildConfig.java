package de.daldazo.mediacontrol;

public final class BuildConfig {
    public final static int versionCode = 0;
}

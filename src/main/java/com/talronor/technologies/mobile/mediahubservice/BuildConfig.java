package com.talronor.technologies.mobile.mediahubservice;

public final class BuildConfig {
}

package com.talronor.technologies.mobile.mediahubservice;

public final class R {

    private R() { }

    public static final class string {
        public static final int app_name = 2131559118;
    }
}

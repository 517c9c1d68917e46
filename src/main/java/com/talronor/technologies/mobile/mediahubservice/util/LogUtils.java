package com.talronor.technologies.mobile.mediahubservice.util;

import app.text.TextHelper2;

public class LogUtils {

    private static final String PREFIX = "LibBelvaLin/";

    static {
        getLogTag(LogUtils.class);
    }

    /**
     * Tags are PREFIX plus the simple class name, e.g. "LibBelvaLin/WifiLocker". Anonymous classes
     * contribute an empty name.
     */
    public static String getLogTag(Class<?> clazz) {
        StringBuilder builder = TextHelper2.newBuilder(PREFIX);
        builder.append(clazz.getSimpleName());
        return builder.toString();
    }

}

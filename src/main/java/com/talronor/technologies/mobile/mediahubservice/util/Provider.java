/*
 * Declares a single-method supplier whose get returns a T value.
 */
package com.talronor.technologies.mobile.mediahubservice.util;

public interface Provider<T> {

    public T get();

}

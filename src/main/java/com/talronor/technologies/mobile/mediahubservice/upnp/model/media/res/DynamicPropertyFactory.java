/*
 * Declares a public class with no fields or methods.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

public class DynamicPropertyFactory
{
}

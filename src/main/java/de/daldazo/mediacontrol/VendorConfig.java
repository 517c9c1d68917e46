/*
 * Declares an empty public class that holds no fields or methods.
 */
package de.daldazo.mediacontrol;

public class VendorConfig {}

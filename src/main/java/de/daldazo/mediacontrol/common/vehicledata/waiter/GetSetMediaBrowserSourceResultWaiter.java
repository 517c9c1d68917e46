/*
 * An empty class with no fields or methods.
 */
package de.daldazo.mediacontrol.common.vehicledata.waiter;

public class GetSetMediaBrowserSourceResultWaiter {
}

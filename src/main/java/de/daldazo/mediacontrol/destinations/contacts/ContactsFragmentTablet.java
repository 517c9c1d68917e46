/*
 * Tablet layout of the contacts list, using AbstractContactFragment behavior without changes.
 */
package de.daldazo.mediacontrol.destinations.contacts;

import de.daldazo.mediacontrol.common.destinations.contacts.AbstractContactFragment;

public class ContactsFragmentTablet extends AbstractContactFragment {
}

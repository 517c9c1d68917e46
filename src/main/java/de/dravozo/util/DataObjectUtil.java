/*
 * Declares an empty utility class with no members.
 */
package de.dravozo.util;

public class DataObjectUtil
{
}

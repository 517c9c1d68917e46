package de.dravozo.util;

/**
 * Marker interface for Dravozo services.
 */
public interface DravozoService
{

}

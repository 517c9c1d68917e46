package de.dravozo;

/**
 * Common interface for DRAVOZO constants.
 */
public interface DravozoConstants
{
}

package de.dravozo.types;

/**
 * Marker interface for DRAVOZO data types.
 */

public interface DravozoType {
}

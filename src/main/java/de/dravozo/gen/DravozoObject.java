package de.dravozo.gen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a generated client method that subscribes to a data object of the protocol.
 */
@Documented
@Target(ElementType.METHOD)
public @interface DravozoObject {
}

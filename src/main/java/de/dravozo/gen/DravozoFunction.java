package de.dravozo.gen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a generated client method that calls a function of the protocol.
 */
@Documented
@Target(ElementType.METHOD)
public @interface DravozoFunction {
}

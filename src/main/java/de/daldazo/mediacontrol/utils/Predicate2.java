/*
 * Functional interface that tests a condition on two values of possibly different types.
 */
package de.daldazo.mediacontrol.utils;

public interface Predicate2<T, U> {

    boolean test(T a, U b);

}

package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.utils.Predicate2;

// Predicate that accepts any combination of values
public final class AlwaysTruePredicate implements Predicate2 {
    /**
     * Both arguments are ignored, so every pair passes the test.
     */
    @Override
    public boolean test(Object val1, Object val2) {
        return true;
    }
}

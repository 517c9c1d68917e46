/*
 * Orders SubScreen objects by the on-screen x of their container, ascending, measuring the
 * position afresh on each comparison.
 */
package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import java.util.Comparator;

public class SubScreenLeftEdgeComparator implements Comparator<SubScreen>
{
    @Override
    public int compare(SubScreen left, SubScreen right)
    {
        return Integer.valueOf(left.getScreenX()).compareTo(right.getScreenX());
    }
}

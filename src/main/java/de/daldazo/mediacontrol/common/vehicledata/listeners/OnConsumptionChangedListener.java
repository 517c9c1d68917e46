/*
 * Callbacks for short-term consumption data: the interval, and speed, distance and primary
 * consumption values, each paired with the unit enumeration that qualifies it.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.ConsumptionShortTermGeneral;
import de.tellero.sai.ShortTermConsumptionPrimary;

public interface OnConsumptionChangedListener {
    /**
     * Integer rather than int, so a null interval can be passed.
     */
    void consumptionIntervalChanged(Integer consumptionInterval);

    void speedConsumptionChanged(
            ConsumptionShortTermGeneral.SpeedUnitEnumeration speedUnit, Double speedValue);

    void distanceConsumptionChanged(
            ConsumptionShortTermGeneral.DistanceUnitEnumeration distanceUnit, Double distanceValue);

    void primaryConsumptionChanged(
            ShortTermConsumptionPrimary.UnitEnumeration primaryUnit, Double primaryValue);
}

package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

/**
 * Used to do a type-safe visiting
 */

public interface StationVisitor {

    void visitWeb(WebStation webStation);

    void visitRegular(RegularStation regularStation);
}

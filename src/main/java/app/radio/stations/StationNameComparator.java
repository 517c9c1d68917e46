/*
 * Comparator that orders radio stations by ensemble ID through getEnsembleId().compareTo, placing
 * stations with equal IDs next to each other.
 */
package app.radio.stations;

import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;

import java.util.Comparator;

public final class StationNameComparator implements Comparator {
  public static final StationNameComparator INSTANCE = new StationNameComparator();

  @Override
  public final int compare(Object f, Object s) {

    RadioStation first = (RadioStation) f;
    RadioStation second = (RadioStation) s;
    // Both arguments are cast to RegularStation, so any other RadioStation type throws
    // ClassCastException.
    return ((RegularStation) first).getEnsembleId().compareTo(((RegularStation) second).getEnsembleId());
  }
}

/*
 * Turns a station wrapper into a tune request. visitWeb queues a web-radio tune, but only when the
 * station has a numeric id. visitRegular copies each field the station has into a nullable local
 * and hands all of them to VehicleClient.tuneStation, which queues a TuneStationTask. Fields the
 * station lacks stay null, so only identifiers it actually has are sent.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.StationVisitor;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.client.SAIClient;

public class StationTuneVisitor implements StationVisitor {
    public final VehicleClient client;

    public StationTuneVisitor(final VehicleClient client) {
        this.client = client;
    }

    @Override
    public void visitWeb(final WebStation station) {
        // A web station without a numeric id is dropped: no request is sent and no callback is
        // made.
        if (station.hasNumericId()) {
            // Goes through submitTask, so the task is also dropped in child-lock mode or when the
            // connection has no executor yet.
            client.submitTask(new SaiTask(new TuneWebStationTask(client, station.getNumericId(), station.isPodcast()),
                    TokenName.NO_TOKEN_REQUIRED, 2L));
        }
    }

    @Override
    public void visitRegular(final RegularStation station) {
        Integer frequency = null;
        // False when the station has no band type. Such a station keeps its frequency if it has
        // one.
        boolean isDabStation = station.hasBandType() && station.getBandType().equals(Radio_Station.Band_TypeEnumeration.D_A_B);
        // In DAB bands, this value is unimportant and not necessarily identical to UI values.
        // Hence, it gets ignored
        if (!isDabStation && station.hasFrequency()) {
            // For example, an FM station with frequency 101 sends 101, while a DAB station with
            // the same value sends null.
            frequency = station.getFrequency();
        }
        Integer piCode = null;
        if (station.hasPiCode()) {
            piCode = station.getPiCode();
        }
        Integer serviceId = null;
        if (station.hasServiceId()) {
            serviceId = station.getServiceId();
        }
        Integer ensembleId = null;
        if (station.hasEnsembleId()) {
            ensembleId = station.getEnsembleId();
        }
        Integer extendedCountryCode = null;
        if (station.hasExtendedCountryCode()) {
            extendedCountryCode = station.getExtendedCountryCode();
        }
        Integer serviceComponentId = null;
        if (station.hasServiceComponentId()) {
            serviceComponentId = station.getServiceComponentId();
        }

        DataElement sdarsChannelNoElement = station.station.getDataObject().findElement("SDARSChannelNo");
        if (sdarsChannelNoElement != null && sdarsChannelNoElement.hasValue()) {
            // read out SDARS channel number
            DataElement channelElement = station.station.getDataObject().findElement("SDARSChannelNo");
            if (channelElement != null && channelElement.hasValue()) {
                channelElement.asInteger();
            }
        }

        // Stays null when the station has no band type, or when the ordinal is 4, 5 or above 6.
        // Only ordinals 0, 1, 2, 3 and 6 are mapped, so the mapping breaks if the band enum is
        // reordered.
        SAIClient.Radio_TuneStationBandEnumeration bandType = null;
        if (station.hasBandType()) {
            // mapped by the position of the band type
            switch (station.getBandType().ordinal()) {
                case 0:
                    bandType = SAIClient.Radio_TuneStationBandEnumeration.A_M;
                    break;
                case 1:
                    bandType = SAIClient.Radio_TuneStationBandEnumeration.F_M;
                    break;
                case 2:
                    bandType = SAIClient.Radio_TuneStationBandEnumeration.D_A_B;
                    break;
                case 3:
                    bandType = SAIClient.Radio_TuneStationBandEnumeration.S_D_A_R_S;
                    break;
                case 6:
                    bandType = SAIClient.Radio_TuneStationBandEnumeration.U_S_L;
                    break;
            }
        }
        String name = null;
        if (station.hasName()) {
            name = station.getName();
        }
        String shortName = null;
        if (station.hasShortName()) {
            shortName = station.getShortName();
        }

        // The nine values go in tuneStation's parameter order. Swapping two Integer arguments
        // would still compile, so keep this order in step with the signature.
        client.tuneStation(frequency, piCode, serviceId, ensembleId, extendedCountryCode, serviceComponentId, bandType, name, shortName);
    }
}

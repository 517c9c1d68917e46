package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Each setter updates an existing element by name and only creates one when the lookup finds none.
 * The names used here must therefore match those created in initialize.
 */
public class Radio_Station  implements DataObjectAccess {

	public DataObject stationData;

	/**
	 * sets value for element BandType
	 * @param bandType attribute value to set.
	 */
	public void setBandType(Band_TypeEnumeration bandType) throws IllegalArgumentException{
		String bandTypeComp = null;
		String tagValue = null;

		// A null bandType stores null into the element instead of leaving the old value in place.
		if (bandType != null) {
			// Each tag string must match exactly, case included, the string getBandType compares
			// against, or reading it back throws.
			switch (bandType) {
				case A_M:
					bandTypeComp = "AM";
					break;
				case F_M:
					bandTypeComp = "FM";
					break;
				case D_A_B:
					bandTypeComp = "DAB";
					break;
				case S_D_A_R_S:
					bandTypeComp = "SDARS";
					break;
				case U_S_L:
					bandTypeComp = "USL";
					break;
				case D_M_B:
					bandTypeComp = "DMB";
					break;
				case WEB:
					bandTypeComp = "Web";
					break;
				case NO_DATA:
					bandTypeComp = "noData";
					break;
				// Unreachable for the current constants. It throws if a constant is added without
				// a tag string.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for Band_Type");
			}
			tagValue = bandTypeComp;
		}
		// Type code 4 matches the one initialize gives Band_Type.
		if (stationData.findElement("Band_Type") == null){
			TextHelper2.addStringElement("Band_Type", tagValue, 4, stationData);
		} else {
			stationData.findElement("Band_Type").setValue(tagValue);
		}
	}

	/**
	 * sets value for element bestAvailableSource
	 * @param bestAvailableSource attribute value to set.
	 */
	public void setBestAvailableSource(BestAvailableSourceEnumeration bestAvailableSource) throws IllegalArgumentException{
		String bestAvailableSourceComp = null;
		String tagValue = null;

		// A null argument throws NullPointerException from the switch before anything is stored.
		switch (bestAvailableSource) {
			case UNKNOWN:
				bestAvailableSourceComp = "Unknown";
				break;
			case F_M:
				bestAvailableSourceComp = "FM";
				break;
			case D_A_B:
				bestAvailableSourceComp = "DAB";
				break;
			case WEB:
				bestAvailableSourceComp = "Web";
				break;
			// Unreachable for the four current constants.
			default:
				throw new IllegalArgumentException("Invalid enumeration value for BestAvailableSource");
		}
		tagValue = bestAvailableSourceComp;
		if (stationData.findElement("BestAvailableSource") == null){
			TextHelper2.addStringElement("BestAvailableSource", tagValue, 4, stationData);
		} else {
			stationData.findElement("BestAvailableSource").setValue(tagValue);
		}
	}

	/**
	 * sets value for element cover
	 * @param cover attribute value to set.
	 */
	public void setCover(String cover) throws IllegalArgumentException{
		// String setters use type code 8 and store a null argument as the value.
		if (stationData.findElement("Cover") == null){
			TextHelper2.addStringElement("Cover", cover, 8, stationData);
		} else {
			stationData.findElement("Cover").setValue(cover);
		}
	}

	/**
	 * sets value for element ensembleId
	 * @param ensembleId attribute value to set.
	 */
	public void setEnsembleId(Integer ensembleId) throws IllegalArgumentException{
		// Integer setters use type code 0 and store a null Integer as is.
		if (stationData.findElement("EnsembleId") == null){
			TextHelper2.addIntegerElement("EnsembleId", ensembleId, 0, stationData);
		} else {
			stationData.findElement("EnsembleId").setValue(ensembleId);
		}
	}

	/**
	 * sets value for element extendedCountryCode
	 * @param extendedCountryCode attribute value to set.
	 */
	public void setExtendedCountryCode(Integer extendedCountryCode) throws IllegalArgumentException{
		if (stationData.findElement("ExtendedCountryCode") == null){
			TextHelper2.addIntegerElement("ExtendedCountryCode", extendedCountryCode, 0, stationData);
		} else {
			stationData.findElement("ExtendedCountryCode").setValue(extendedCountryCode);
		}
	}

	/**
	 * sets value for element frequency
	 * @param frequency attribute value to set.
	 */
	public void setFrequency(Integer frequency) throws IllegalArgumentException{
		if (stationData.findElement("Frequency") == null){
			TextHelper2.addIntegerElement("Frequency", frequency, 0, stationData);
		} else {
			stationData.findElement("Frequency").setValue(frequency);
		}
	}

	/**
	 * sets value for element frequencyLabel
	 * @param frequencyLabel attribute value to set.
	 */
	public void setFrequencyLabel(String frequencyLabel) throws IllegalArgumentException{
		if (stationData.findElement("FrequencyLabel") == null){
			TextHelper2.addStringElement("FrequencyLabel", frequencyLabel, 8, stationData);
		} else {
			stationData.findElement("FrequencyLabel").setValue(frequencyLabel);
		}
	}

	/**
	 * sets value for element name
	 * @param name attribute value to set.
	 */
	public void setName(String name) throws IllegalArgumentException{
		if (stationData.findElement("Name") == null){
			TextHelper2.addStringElement("Name", name, 8, stationData);
		} else {
			stationData.findElement("Name").setValue(name);
		}
	}

	/**
	 * sets value for element PICode
	 * @param pICode attribute value to set.
	 */
	public void setPICode(Integer pICode) throws IllegalArgumentException{
		if (stationData.findElement("PICode") == null){
			TextHelper2.addIntegerElement("PICode", pICode, 0, stationData);
		} else {
			stationData.findElement("PICode").setValue(pICode);
		}
	}

	/**
	 * sets value for element RDS
	 * @param rDS attribute value to set.
	 */
	public void setRDS(Boolean rDS) throws IllegalArgumentException{
		if (stationData.findElement("RDS") == null){
			// Boolean elements are added directly with type code 1, the same code initialize gives
			// RDS and TP.
			stationData.putElement(new DataElement("RDS", rDS, 1));
		} else {
			stationData.findElement("RDS").setValue(rDS);
		}
	}

	/**
	 * sets value for element serviceComponentId
	 * @param serviceComponentId attribute value to set.
	 */
	public void setServiceComponentId(Integer serviceComponentId) throws IllegalArgumentException{
		if (stationData.findElement("ServiceComponentId") == null){
			TextHelper2.addIntegerElement("ServiceComponentId", serviceComponentId, 0, stationData);
		} else {
			stationData.findElement("ServiceComponentId").setValue(serviceComponentId);
		}
	}

	/**
	 * sets value for element serviceId
	 * @param serviceId attribute value to set.
	 */
	public void setServiceId(Integer serviceId) throws IllegalArgumentException{
		if (stationData.findElement("ServiceId") == null){
			TextHelper2.addIntegerElement("ServiceId", serviceId, 0, stationData);
		} else {
			stationData.findElement("ServiceId").setValue(serviceId);
		}
	}

	/**
	 * sets value for element shortName
	 * @param shortName attribute value to set.
	 */
	public void setShortName(String shortName) throws IllegalArgumentException{
		if (stationData.findElement("ShortName") == null){
			TextHelper2.addStringElement("ShortName", shortName, 8, stationData);
		} else {
			stationData.findElement("ShortName").setValue(shortName);
		}
	}

	/**
	 * sets value for element TP
	 * @param tP attribute value to set.
	 */
	public void setTP(Boolean tP) throws IllegalArgumentException{
		if (stationData.findElement("TP") == null){
			stationData.putElement(new DataElement("TP", tP, 1));
		} else {
			stationData.findElement("TP").setValue(tP);
		}
	}

	/**
	 * Enumeration values for bandType.
	 */
	public enum Band_TypeEnumeration {
			A_M,
			F_M,
			D_A_B,
			S_D_A_R_S,
			D_M_B,
			NO_DATA,
			U_S_L,
			WEB
	}



	/**
	 * Enumeration values for bestAvailableSource.
	 */
	public enum BestAvailableSourceEnumeration {
			UNKNOWN,
			F_M,
			D_A_B,
			WEB
	}

	/**
	 * Enumeration values for antennaStatus.
	 */
	public enum AntennaStatusEnumeration {
			NOT_AVAILABLE,
			AVAILABLE,
			UNKNOWN_STATUS
	}

	/**
	 * Constructs a new Radio_Station object.
	 */
	public Radio_Station () {
		initialize();
	}

	/**
	 * Constructor with data object as argument.
	 * @param station data object to wrap; when null, a new one is created.
	 */
	public Radio_Station (DataObject station) {
		// Unlike the other wrappers, a null argument yields a fresh object from initialize instead
		// of a NullPointerException.
		if (station == null) {
			initialize();
		} else {
			stationData = station;
stationData.setUrl("Radio_Station");
		}
	}

	/**
	 * Returns the internal data object.
	 * @return internal data object.
	 */
	@Override
	public DataObject getDataObject() {
		return stationData;
	}

	/**
	 * gets value of element BandType
	 * @return bandType attribute value.
	 */
	public Band_TypeEnumeration getBandType() {
		// Returns null when Band_Type is absent or fails the hasValue() check. A present value that
		// matches no tag, null included, throws IllegalArgumentException instead.
		Band_TypeEnumeration result = null;
		DataElement attr = stationData.findElement("Band_Type");
		if (attr!=null && attr.hasValue()) {
			String compattr = attr.asString();
			if (compattr != null) {
				// These strings reverse setBandType's mapping. For example, "Web" maps to WEB,
				// while "web" or "WEB" throws.
				if (compattr.equals("AM")) {
					result = Band_TypeEnumeration.A_M;
				} else if (compattr.equals("FM")) {
					result = Band_TypeEnumeration.F_M;
				} else if (compattr.equals("DAB")) {
					result = Band_TypeEnumeration.D_A_B;
				} else if (compattr.equals("SDARS")) {
					result = Band_TypeEnumeration.S_D_A_R_S;
				} else if (compattr.equals("USL")) {
					result = Band_TypeEnumeration.U_S_L;
				} else if (compattr.equals("DMB")) {
					result = Band_TypeEnumeration.D_M_B;
				} else if (compattr.equals("Web")) {
					result = Band_TypeEnumeration.WEB;
				} else if (compattr.equals("noData")) {
					result = Band_TypeEnumeration.NO_DATA;
				}
			}
			if (result == null) {
				throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", compattr));
			}
		}
		return result;
	}



	/**
	 * Initialize member data.
	 */
	public final void initialize() {
		// Every element is created up front with a null value, so the setters normally take the
		// update branch. The codes follow the setters: 0 for Integer, 1 for Boolean, 4 for
		// enumeration strings and 8 for strings. Some elements, such as SDARSChannelNo and
		// AntennaStatus, have no accessor in this class.
		stationData = new DataObject("Radio_Station");
			TextHelper2.addObjectElement("Frequency", null, 0, stationData);
			TextHelper2.addObjectElement("PICode", null, 0, stationData);
			TextHelper2.addObjectElement("ServiceId", null, 0, stationData);
			TextHelper2.addObjectElement("EnsembleId", null, 0, stationData);
			TextHelper2.addObjectElement("ExtendedCountryCode", null, 0, stationData);
			TextHelper2.addObjectElement("ServiceComponentId", null, 0, stationData);
			TextHelper2.addObjectElement("SDARSChannelNo", null, 0, stationData);
			TextHelper2.addObjectElement("RDS", null, 1, stationData);
			TextHelper2.addObjectElement("TP", null, 1, stationData);
			TextHelper2.addObjectElement("AvailableOnWeb", null, 1, stationData);
			TextHelper2.addObjectElement("StoredOnHMIPreset", null, 1, stationData);
			TextHelper2.addObjectElement("supportingSlideShow", null, 1, stationData);
			TextHelper2.addObjectElement("sendsMatureContent", null, 1, stationData);
			TextHelper2.addObjectElement("HDStation", null, 1, stationData);
			TextHelper2.addObjectElement("Band_Type", null, 4, stationData);
			TextHelper2.addObjectElement("BestAvailableSource", null, 4, stationData);
			TextHelper2.addObjectElement("AntennaStatus", null, 4, stationData);
			TextHelper2.addObjectElement("Name", null, 8, stationData);
			TextHelper2.addObjectElement("ShortName", null, 8, stationData);
			TextHelper2.addObjectElement("FrequencyLabel", null, 8, stationData);
			TextHelper2.addObjectElement("Cover", null, 8, stationData);
			TextHelper2.addObjectElement("ChannelCategorySDARS", null, 8, stationData);
	}

	/**
	 * The hash follows the wrapped object, so changing its data changes the hash.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((stationData == null) ? 0 : stationData.hashCode());
		return result;
	}

	/**
	 * Two wrappers are equal exactly when their wrapped objects are equal or both are null.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Radio_Station other = (Radio_Station) obj;
		if (stationData == null) {
			if (other.stationData != null)
				return false;
		} else if (!stationData.equals(other.stationData))
			return false;
		return true;
	}

	public String toString() {
		if (stationData == null)
			return super.toString();
		return stationData.toString();
	}
}

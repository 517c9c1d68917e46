/*
 * Wraps a media-source status record held in one dravozo DataObject and turns its text-valued
 * Source and State elements into Java enums. An instance either builds a fresh object through
 * initialize or adopts a received one. After that, getSource and getState read the object on
 * demand. Nothing is cached, so each call parses the current element value again. A missing or
 * valueless element gives null, and any text outside the accepted list raises
 * IllegalArgumentException.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed wrapper over one dravozo DataObject named "Media_SourceState". All state lives in that
 * object, and equals, hashCode and toString are delegated to it.
 */
public class Media_SourceState implements DataObjectAccess  {
	public DataObject dataObject;

	public Media_SourceState() {
		super();
		initialize();
	}

	public Media_SourceState(DataObject dataObject) {
		super();
		// A null argument falls back to building a fresh object, so construction never leaves this
		// wrapper with a null dataObject.
		if(dataObject == null){
			initialize();
		}
		else{
			this.dataObject = dataObject;
			// Gives the adopted object the same url name that initialize gives a fresh one.
			this.dataObject.setUrl("Media_SourceState");
		}
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}

	public final void initialize(){
		// The assignment inside the argument list creates the object before its first element is
		// added, so this line must stay first; every later line adds to that same object. Calling
		// initialize again replaces dataObject with a new object built separately.
		TextHelper2.addObjectElement("SourceId", null, 0, dataObject = new DataObject("Media_SourceState"));
		TextHelper2.addObjectElement("DB_Sync", null, 1, dataObject);
		TextHelper2.addObjectElement("State", null, 4, dataObject);
		TextHelper2.addObjectElement("Source", null, 4, dataObject);
		// Capabilities is nested as the data object of a fresh Media_Capabilities and put in
		// directly rather than through the helper, so its sub-elements exist from the start.
		dataObject.putElement(new DataElement("Capabilities", new Media_Capabilities().getDataObject(), 6));
		TextHelper2.addObjectElement("SourceName", null, 8, dataObject);
	}

	/**
	 * @return (de.tellero.sai.Media_SourceState.SourceEnumeration) - null if mandatory field was not set by server
	 */
	public SourceEnumeration getSource() {
		SourceEnumeration result = null;
		String  valueRaw = null;
		// Matching is exact and case-sensitive against the stored text. For example, "USB2" gives
		// U_S_B2, while "usb2" falls through every branch and throws. "unknownSource" is an
		// accepted value that returns UNKNOWN_SOURCE rather than an error.
		DataElement element = dataObject.findElement("Source");
		if( (element != null) && element.hasValue()){
			valueRaw = element.asString();

			if(valueRaw != null){
				String textSource = valueRaw;
				if("CDDVDInternal".equals(textSource)){
					result = SourceEnumeration.C_D_D_V_D_INTERNAL;
				}
				else if("SDCard".equals(textSource)){
					result = SourceEnumeration.S_D_CARD;
				}
				else if("AUX".equals(textSource)){
					result = SourceEnumeration.A_U_X;
				}
				else if("CDDVDChanger".equals(textSource)){
					result = SourceEnumeration.C_D_D_V_D_CHANGER;
				}
				else if("HDD".equals(textSource)){
					result = SourceEnumeration.H_D_D;
				}
				else if("BTAudio".equals(textSource)){
					result = SourceEnumeration.B_T_AUDIO;
				}
				else if("USB".equals(textSource)){
					result = SourceEnumeration.U_S_B;
				}
				else if("SDCard2".equals(textSource)){
					result = SourceEnumeration.S_D_CARD2;
				}
				else if("WLAN".equals(textSource)){
					result = SourceEnumeration.W_L_A_N;
				}
				else if("USB2".equals(textSource)){
					result = SourceEnumeration.U_S_B2;
				}
				else if("USB3".equals(textSource)){
					result = SourceEnumeration.U_S_B3;
				}
				else if("USB4".equals(textSource)){
					result = SourceEnumeration.U_S_B4;
				}
				else if("USB1Part2".equals(textSource)){
					result = SourceEnumeration.U_S_B1_PART2;
				}
				else if("USB2Part2".equals(textSource)){
					result = SourceEnumeration.U_S_B2_PART2;
				}
				else if("USB3Part2".equals(textSource)){
					result = SourceEnumeration.U_S_B3_PART2;
				}
				else if("USB4Part2".equals(textSource)){
					result = SourceEnumeration.U_S_B4_PART2;
				}
				else if("unknownSource".equals(textSource)){
					result = SourceEnumeration.UNKNOWN_SOURCE;
				}
				else if("A2LS".equals(textSource)){
					result = SourceEnumeration.A2_L_S;
				}
				else if("Online".equals(textSource)){
					result = SourceEnumeration.ONLINE;
				}
				else if("TV".equals(textSource)){
					result = SourceEnumeration.T_V;
				}
			}

			// This check runs only when the element holds a value. An absent element therefore
			// returns null, while an unmatched or null string throws.
			if(result == null){
				throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", valueRaw));
			}
		}


		return result;
	}

	/**
	 * @return (de.tellero.sai.Media_SourceState.StateEnumeration) - null if mandatory field was not set by server
	 */
	public StateEnumeration getState() {

		StateEnumeration result = null;
		String  valueRaw = null;
		// Uses the same scheme as getSource over seven accepted texts; for example,
		// "NoMediaInserted" yields NO_MEDIA_INSERTED and any other text throws.
		DataElement element = dataObject.findElement("State");
		if( (element != null) && element.hasValue()){
			valueRaw = element.asString();

			if(valueRaw != null){
				String textSource = valueRaw;
				if("Loading".equals(textSource)){
					result = StateEnumeration.LOADING;
				}
				else if("Ready".equals(textSource)){
					result = StateEnumeration.READY;
				}
				else if("Active".equals(textSource)){
					result = StateEnumeration.ACTIVE;
				}
				else if("NoPlayableFile".equals(textSource)){
					result = StateEnumeration.NO_PLAYABLE_FILE;
				}
				else if("NoMediaInserted".equals(textSource)){
					result = StateEnumeration.NO_MEDIA_INSERTED;
				}
				else if("Error".equals(textSource)){
					result = StateEnumeration.ERROR;
				}
				else if("Unavailable".equals(textSource)){
					result = StateEnumeration.UNAVAILABLE;
				}
			}

			if(result == null){
				throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", valueRaw));
			}
		}


		return result;
	}

	/**
	 * Each constant has exactly one matching text in getSource. A new constant needs a new branch
	 * there, otherwise it can never be returned.
	 */
	public static enum SourceEnumeration{

		C_D_D_V_D_INTERNAL,
		S_D_CARD,
		A_U_X,
		C_D_D_V_D_CHANGER,
		H_D_D,
		B_T_AUDIO,
		U_S_B,
		S_D_CARD2,
		W_L_A_N,
		U_S_B2,
		U_S_B3,
		U_S_B4,
		U_S_B1_PART2,
		U_S_B2_PART2,
		U_S_B3_PART2,
		U_S_B4_PART2,
		UNKNOWN_SOURCE,
		A2_L_S,
		ONLINE,
		T_V}

	public static enum StateEnumeration{

		LOADING,
		READY,
		ACTIVE,
		NO_PLAYABLE_FILE,
		NO_MEDIA_INSERTED,
		ERROR,
		UNAVAILABLE}

	@Override
	public boolean equals(Object obj) {
		// Equality requires the exact same class and equal dataObjects, so a subclass instance
		// never equals a Media_SourceState.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Media_SourceState other = (Media_SourceState) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only dataObject contributes, which keeps this consistent with equals. The result is 31
		// when it is null, and 31 plus its hash otherwise.
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// dataObject is public and may be reassigned to null; in that case the default Object text
		// is returned instead of throwing.
		if( dataObject == null){
			return super.toString();
		}
		else{
			return dataObject.toString();
		}
	}
}

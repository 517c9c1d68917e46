package com.dorviren.sdk;

/**
 * Fields declared in an interface are implicitly public, static and final, so the modifiers on
 * each declaration add nothing. All values are fixed once initialization completes and are
 * read-only afterwards. Initializers run in textual order with one native call per field, so each
 * new pair adds two calls to the one-time initialization cost.
 */
public interface DorvirenConstants {
	
	/**
	 * Every field here gets its value from a native call when the interface is first initialized.
	 * That happens on the first read of any of these fields, not when a class merely implements
	 * the interface. The native library behind DorvirenJNI must already be loaded by then. Otherwise
	 * the call throws UnsatisfiedLinkError, which surfaces as ExceptionInInitializerError, and
	 * every later access to the interface fails with NoClassDefFoundError.
	 */
	public final static String METANAME_EXIF_SPATIALFREQUENCYRESPONSE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SPATIALFREQUENCYRESPONSE();
	/**
	 * Because these values come from method calls, none of them is a compile-time constant. They
	 * are not inlined into callers and cannot be used as switch case labels. A changed native
	 * value takes effect without recompiling the Java code that reads it. Each METATYPE_OF_ int
	 * belongs to the METANAME_ string directly above it, so a name and its type must be added,
	 * removed or renamed together.
	 */
	public final static int METATYPE_OF_METANAME_EXIF_SPATIALFREQUENCYRESPONSE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SPATIALFREQUENCYRESPONSE_get();
	/**
	 * The names are Strings handed back from native code. Compare them with equals, because
	 * identity with a string literal is not guaranteed.
	 */
	public final static String METANAME_EXIF_FOCALPLANEXRESOLUTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANEXRESOLUTION();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALPLANEXRESOLUTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALPLANEXRESOLUTION_get();
	public final static String METANAME_EXIF_FOCALPLANEYRESOLUTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANEYRESOLUTION();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALPLANEYRESOLUTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALPLANEYRESOLUTION_get();
	public final static String METANAME_EXIF_FOCALPLANERESOLUTIONUNIT = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT_get();
	public final static String METANAME_EXIF_SUBJECTLOCATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBJECTLOCATION();
	public final static int METATYPE_OF_METANAME_EXIF_SUBJECTLOCATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBJECTLOCATION_get();
	public final static String METANAME_EXIF_EXPOSUREINDEX = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREINDEX();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSUREINDEX = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSUREINDEX_get();
	public final static String METANAME_EXIF_SENSINGMETHOD = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SENSINGMETHOD();
	public final static int METATYPE_OF_METANAME_EXIF_SENSINGMETHOD = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SENSINGMETHOD_get();
	public final static String METANAME_EXIF_FILESOURCE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FILESOURCE();
	public final static int METATYPE_OF_METANAME_EXIF_FILESOURCE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FILESOURCE_get();
	public final static String METANAME_EXIF_SCENETYPE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SCENETYPE();
	public final static int METATYPE_OF_METANAME_EXIF_SCENETYPE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SCENETYPE_get();
	public final static String METANAME_EXIF_CFAPATTERN = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CFAPATTERN();
	public final static int METATYPE_OF_METANAME_EXIF_CFAPATTERN = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CFAPATTERN_get();
	public final static String METANAME_EXIF_CUSTOMRENDERED = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CUSTOMRENDERED();
	public final static int METATYPE_OF_METANAME_EXIF_CUSTOMRENDERED = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CUSTOMRENDERED_get();
	public final static String METANAME_EXIF_EXPOSUREMODE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREMODE();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSUREMODE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSUREMODE_get();
	public final static String METANAME_EXIF_WHITEBALANCE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_WHITEBALANCE();
	public final static int METATYPE_OF_METANAME_EXIF_WHITEBALANCE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_WHITEBALANCE_get();
	public final static String METANAME_EXIF_DIGITALZOOMRATIO = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DIGITALZOOMRATIO();
	public final static int METATYPE_OF_METANAME_EXIF_DIGITALZOOMRATIO = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_DIGITALZOOMRATIO_get();
	public final static String METANAME_EXIF_FOCALLENGTHIN35MMFILM = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALLENGTHIN35MMFILM();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALLENGTHIN35MMFILM = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALLENGTHIN35MMFILM_get();
	public final static String METANAME_EXIF_SCENECAPTURETYPE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SCENECAPTURETYPE();
	public final static int METATYPE_OF_METANAME_EXIF_SCENECAPTURETYPE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SCENECAPTURETYPE_get();
	public final static String METANAME_EXIF_GAINCONTROL = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GAINCONTROL();
	public final static int METATYPE_OF_METANAME_EXIF_GAINCONTROL = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GAINCONTROL_get();
	public final static String METANAME_EXIF_CONTRAST = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CONTRAST();
	public final static int METATYPE_OF_METANAME_EXIF_CONTRAST = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CONTRAST_get();
	public final static String METANAME_EXIF_SATURATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SATURATION();
	public final static int METATYPE_OF_METANAME_EXIF_SATURATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SATURATION_get();
	public final static String METANAME_EXIF_SHARPNESS = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SHARPNESS();
	public final static int METATYPE_OF_METANAME_EXIF_SHARPNESS = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SHARPNESS_get();
	public final static String METANAME_EXIF_DEVICESETTINGDESCRIPTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DEVICESETTINGDESCRIPTION();
	public final static int METATYPE_OF_METANAME_EXIF_DEVICESETTINGDESCRIPTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_DEVICESETTINGDESCRIPTION_get();
	public final static String METANAME_EXIF_SUBJECTDISTANCERANGE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBJECTDISTANCERANGE();
	public final static int METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCERANGE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCERANGE_get();
	public final static String METANAME_EXIF_IMAGEUNIQUEID = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGEUNIQUEID();
	public final static int METATYPE_OF_METANAME_EXIF_IMAGEUNIQUEID = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGEUNIQUEID_get();
	public final static String METANAME_EXIF_CAMERAOWNERNAME = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CAMERAOWNERNAME();
	public final static int METATYPE_OF_METANAME_EXIF_CAMERAOWNERNAME = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CAMERAOWNERNAME_get();
	public final static String METANAME_EXIF_BODYSERIALNUMBER = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_BODYSERIALNUMBER();
	public final static int METATYPE_OF_METANAME_EXIF_BODYSERIALNUMBER = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_BODYSERIALNUMBER_get();
	public final static String METANAME_EXIF_LENSSPECIFICATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSSPECIFICATION();
	public final static int METATYPE_OF_METANAME_EXIF_LENSSPECIFICATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSSPECIFICATION_get();
	public final static String METANAME_EXIF_LENSMAKE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSMAKE();
	public final static int METATYPE_OF_METANAME_EXIF_LENSMAKE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSMAKE_get();
	public final static String METANAME_EXIF_LENSMODEL = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSMODEL();
	public final static int METATYPE_OF_METANAME_EXIF_LENSMODEL = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSMODEL_get();
	public final static String METANAME_EXIF_LENSSERIALNUMBER = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSSERIALNUMBER();
	public final static int METATYPE_OF_METANAME_EXIF_LENSSERIALNUMBER = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSSERIALNUMBER_get();
	/**
	 * The GPS entries start here. In EXIF, each entry ending in REF qualifies the entry with the
	 * same stem. For example, GPSLATITUDEREF gives the hemisphere for GPSLATITUDE, so a signed
	 * coordinate needs both values read together.
	 */
	public final static String METANAME_EXIF_GPSVERSIONID = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSVERSIONID();
	public final static int METATYPE_OF_METANAME_EXIF_GPSVERSIONID = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSVERSIONID_get();
	public final static String METANAME_EXIF_GPSLATITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLATITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLATITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLATITUDEREF_get();
	public final static String METANAME_EXIF_GPSLATITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLATITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLATITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLATITUDE_get();
	public final static String METANAME_EXIF_GPSLONGITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLONGITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLONGITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLONGITUDEREF_get();
	public final static String METANAME_EXIF_GPSLONGITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLONGITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLONGITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLONGITUDE_get();
	public final static String METANAME_EXIF_GPSALTITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSALTITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSALTITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSALTITUDEREF_get();
	public final static String METANAME_EXIF_GPSALTITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSALTITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSALTITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSALTITUDE_get();
	public final static String METANAME_EXIF_GPSTIMESTAMP = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSTIMESTAMP();
	public final static int METATYPE_OF_METANAME_EXIF_GPSTIMESTAMP = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSTIMESTAMP_get();
	public final static String METANAME_EXIF_GPSSATELLITES = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSATELLITES();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSATELLITES = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSATELLITES_get();
	public final static String METANAME_EXIF_GPSSTATUS = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSTATUS();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSTATUS = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSTATUS_get();
	public final static String METANAME_EXIF_GPSMEASUREMODE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSMEASUREMODE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSMEASUREMODE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSMEASUREMODE_get();
	public final static String METANAME_EXIF_GPSDOP = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDOP();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDOP = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDOP_get();
	public final static String METANAME_EXIF_GPSSPEEDREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSPEEDREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSPEEDREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSPEEDREF_get();
	public final static String METANAME_EXIF_GPSSPEED = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSPEED();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSPEED = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSPEED_get();
	public final static String METANAME_EXIF_GPSTRACKREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSTRACKREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSTRACKREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSTRACKREF_get();
	public final static String METANAME_EXIF_GPSTRACK = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSTRACK();
	public final static int METATYPE_OF_METANAME_EXIF_GPSTRACK = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSTRACK_get();
	public final static String METANAME_EXIF_GPSIMGDIRECTIONREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSIMGDIRECTIONREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTIONREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTIONREF_get();
	public final static String METANAME_EXIF_GPSIMGDIRECTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSIMGDIRECTION();
	public final static int METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTION_get();
	public final static String METANAME_EXIF_GPSMAPDATUM = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSMAPDATUM();
	public final static int METATYPE_OF_METANAME_EXIF_GPSMAPDATUM = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSMAPDATUM_get();
	public final static String METANAME_EXIF_GPSDESTLATITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLATITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDEREF_get();
	public final static String METANAME_EXIF_GPSDESTLATITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLATITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDE_get();
	public final static String METANAME_EXIF_GPSDESTLONGITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLONGITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDEREF_get();
	public final static String METANAME_EXIF_GPSDESTLONGITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLONGITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDE_get();
	public final static String METANAME_EXIF_GPSDESTBEARINGREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTBEARINGREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTBEARINGREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTBEARINGREF_get();
	public final static String METANAME_EXIF_GPSDESTBEARING = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTBEARING();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTBEARING = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTBEARING_get();
	public final static String METANAME_EXIF_GPSDESTDISTANCEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTDISTANCEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCEREF_get();
	public final static String METANAME_EXIF_GPSDESTDISTANCE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTDISTANCE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCE_get();
	public final static String METANAME_EXIF_GPSPROCESSINGMETHOD = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSPROCESSINGMETHOD();
	public final static int METATYPE_OF_METANAME_EXIF_GPSPROCESSINGMETHOD = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSPROCESSINGMETHOD_get();
	public final static String METANAME_EXIF_GPSAREAINFORMATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSAREAINFORMATION();
	public final static int METATYPE_OF_METANAME_EXIF_GPSAREAINFORMATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSAREAINFORMATION_get();
	public final static String METANAME_EXIF_GPSDATESTAMP = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDATESTAMP();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDATESTAMP = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDATESTAMP_get();
	public final static String METANAME_EXIF_GPSDIFFERENTIAL = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDIFFERENTIAL();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDIFFERENTIAL = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDIFFERENTIAL_get();
	/**
	 * A new pair should follow the same two-line pattern. The getter names must match the native
	 * side exactly. A misspelled one is caught only at run time when the interface initializes,
	 * and it then takes every constant in this interface down with it.
	 */
	public final static String METANAME_EXIF_GPSPOSITIONINGERROR = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSPOSITIONINGERROR();
	public final static int METATYPE_OF_METANAME_EXIF_GPSPOSITIONINGERROR = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSPOSITIONINGERROR_get();


}

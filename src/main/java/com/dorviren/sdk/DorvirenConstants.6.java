package com.dorviren.sdk;

/**
 * Each field holds a metadata key name or its type code, fetched from native code when this
 * interface is initialized. None of them is a compile-time constant, so javac does not inline them
 * into callers, and they cannot be used as switch case labels. Every read goes through this
 * interface at run time.
 */
public interface DorvirenConstants {
  /* upnp */
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_DTCP = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_DTCP();
  
  /**
   * Each METATYPE_OF_ constant describes the name declared directly above it. The names follow one
   * pattern: the name comes from getDynamic_DORVIREN_<key>, the type from <key>_get, and the type
   * constant is METATYPE_OF_<key>. When adding a key, add both fields and keep the pair adjacent,
   * so a type is never paired with the wrong name.
   */
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_DTCP = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_DTCP_get();
  
  /**
   * The name strings come straight from native calls and nothing here interns them, so compare
   * keys with equals rather than ==.
   */
  public final static String METANAME_VFS_UPNP_SORT_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SORT_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SORT_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SORT_CAPS_get();
  
  public final static String METANAME_VFS_UPNP_SEARCH_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCH_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SEARCH_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SEARCH_CAPS_get();
  
  public final static String METANAME_VFS_UPNP_CANDIDATES = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CANDIDATES();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CANDIDATES = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CANDIDATES_get();
  
  public final static String METANAME_VFS_UPNP_EXTERNAL_COVERART_URL = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL_get();
  
  public final static String METANAME_VFS_UPNP_LOCALES = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_LOCALES();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_LOCALES = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_LOCALES_get();
  
  public final static String METANAME_VFS_UPNP_REMOTEID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_REMOTEID();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_REMOTEID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_REMOTEID_get();

  /* usb */
  public final static String METANAME_VFS_USB_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_ID();
  
  /**
   * USB keys follow the same name-then-type pairing as the other keys. Reading any one of them
   * still initializes the whole interface, including the UPnP, Bluetooth and EXIF entries.
   */
  public final static int METATYPE_OF_METANAME_VFS_USB_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_ID_get();
  
  public final static String METANAME_VFS_USB_DEVICE_CLASS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_CLASS();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_CLASS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_CLASS_get();
  
  public final static String METANAME_VFS_USB_DEVICE_SUBCLASS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_SUBCLASS();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_SUBCLASS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_SUBCLASS_get();
  
  public final static String METANAME_VFS_USB_DEVICE_PROTOCOL = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_PROTOCOL();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_PROTOCOL = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_PROTOCOL_get();
  
  public final static String METANAME_VFS_USB_MAX_PACKET_SIZE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_MAX_PACKET_SIZE();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_MAX_PACKET_SIZE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_MAX_PACKET_SIZE_get();
  
  public final static String METANAME_VFS_USB_VENDOR_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_VENDOR_ID();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_VENDOR_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_VENDOR_ID_get();
  
  public final static String METANAME_VFS_USB_PRODUCT_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_PRODUCT_ID();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_PRODUCT_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_PRODUCT_ID_get();
  
  public final static String METANAME_VFS_USB_DEVICE_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_ID();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_ID_get();
  
  public final static String METANAME_VFS_USB_MANUFACTURER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_MANUFACTURER();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_MANUFACTURER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_MANUFACTURER_get();
  
  public final static String METANAME_VFS_USB_PRODUCT = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_PRODUCT();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_PRODUCT = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_PRODUCT_get();
  
  public final static String METANAME_VFS_USB_SERIAL_NO = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_SERIAL_NO();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_SERIAL_NO = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_SERIAL_NO_get();
  
  public final static String METANAME_VFS_USB_NUM_CONFIGURATIONS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_NUM_CONFIGURATIONS();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_NUM_CONFIGURATIONS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_NUM_CONFIGURATIONS_get();
 
  public final static String METANAME_VFS_USB_PTP = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_PTP();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_PTP = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_PTP_get();
  
  public final static String METANAME_VFS_USB_CARPLAY_SUPPORTED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_CARPLAY_SUPPORTED();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_CARPLAY_SUPPORTED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_CARPLAY_SUPPORTED_get();

  /* bluetooth */
  public final static String METANAME_VFS_BT_ADAPTER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ADAPTER();
  
  /**
   * Bluetooth keys; the same pairing rule applies. Their position in the file matters only for
   * initialization order: a native failure here leaves every later field, including all EXIF keys,
   * unset, and the whole interface unusable.
   */
  public final static int METATYPE_OF_METANAME_VFS_BT_ADAPTER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ADAPTER_get();
  
  public final static String METANAME_VFS_BT_ADDRESS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ADDRESS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ADDRESS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ADDRESS_get();
  
  public final static String METANAME_VFS_BT_ALIAS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ALIAS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ALIAS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ALIAS_get();
  
  public final static String METANAME_VFS_BT_BLOCKED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_BLOCKED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_BLOCKED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_BLOCKED_get();
  
  public final static String METANAME_VFS_BT_CLASS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_CLASS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_CLASS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_CLASS_get();
  
  public final static String METANAME_VFS_BT_CONNECTED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_CONNECTED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_CONNECTED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_CONNECTED_get();
  
  public final static String METANAME_VFS_BT_ICON = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ICON();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ICON = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ICON_get();
  
  public final static String METANAME_VFS_BT_LEGACYPAIRING = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_LEGACYPAIRING();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_LEGACYPAIRING = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_LEGACYPAIRING_get();  
  
  public final static String METANAME_VFS_BT_MODALIAS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_MODALIAS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_MODALIAS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_MODALIAS_get();  
  
  public final static String METANAME_VFS_BT_NAME = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_NAME();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_NAME = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_NAME_get();
  
  public final static String METANAME_VFS_BT_PAIRED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PAIRED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PAIRED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PAIRED_get();
  
  public final static String METANAME_VFS_BT_TRUSTED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_TRUSTED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_TRUSTED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_TRUSTED_get();
  
  public final static String METANAME_VFS_BT_UUIDS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_UUIDS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_UUIDS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_UUIDS_get();
  
  public final static String METANAME_VFS_BT_PLAYER_EQUALIZER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_EQUALIZER();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_EQUALIZER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_EQUALIZER_get();
  
  public final static String METANAME_VFS_BT_PLAYER_SCAN = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SCAN();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SCAN = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_SCAN_get();
  
  public final static String METANAME_VFS_BT_PLAYER_STATUS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_STATUS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_STATUS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_STATUS_get();
  
  public final static String METANAME_VFS_BT_PLAYER_BROWSABLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_BROWSABLE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_BROWSABLE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_BROWSABLE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_SEARCHABLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SEARCHABLE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SEARCHABLE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_SEARCHABLE_get();

  /**
   * This group of player keys is read in the same single pass as everything else. Splitting it
   * into a separate interface would give it its own initialization, and its own failure point.
   */
  public final static String METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_PLAYLIST = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_PLAYLIST();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_PLAYLIST = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_PLAYLIST_get();
  
  public final static String METANAME_VFS_BT_PLAYER_TYPE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_TYPE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_TYPE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_TYPE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_SUBTYPE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SUBTYPE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SUBTYPE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_SUBTYPE_get();
  /**
   * This pair starts directly after the previous type constant with no blank line, but it is an
   * ordinary name-then-type pair like the rest.
   */
  public final static String METANAME_VFS_BT_ACTIVE_PLAYER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ACTIVE_PLAYER();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ACTIVE_PLAYER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ACTIVE_PLAYER_get();
  
  public final static String METANAME_VFS_BT_AVAILABLE_PLAYERS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVAILABLE_PLAYERS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVAILABLE_PLAYERS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVAILABLE_PLAYERS_get();

  public final static String METANAME_VFS_BT_AVRCP_VERSION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_VERSION();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_VERSION = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_VERSION_get();
  
  public final static String METANAME_VFS_BT_AVRCP_FOLDER_TYPE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_FOLDER_TYPE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_FOLDER_TYPE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_FOLDER_TYPE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_CAPS_get();
  
  public final static String METANAME_VFS_BT_AVRCP_EVENT_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_EVENT_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_EVENT_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_EVENT_CAPS_get();
  
  public final static String METANAME_VFS_BT_AVRCP_BATTERY_STATUS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_BATTERY_STATUS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_BATTERY_STATUS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_BATTERY_STATUS_get();
  
  public final static String METANAME_VFS_BT_AVRCP_UID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_UID();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_UID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_UID_get();

  /* EXIF */
  public final static String METANAME_EXIF_IMAGEWIDTH = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGEWIDTH();
  
  /**
   * EXIF keys come last, so their native getters run only after every UPnP, USB and Bluetooth
   * getter has returned without throwing.
   */
  public final static int METATYPE_OF_METANAME_EXIF_IMAGEWIDTH = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGEWIDTH_get();
  
  public final static String METANAME_EXIF_IMAGELENGTH = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGELENGTH();
  
  public final static int METATYPE_OF_METANAME_EXIF_IMAGELENGTH = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGELENGTH_get();
  
  public final static String METANAME_EXIF_BITSPERSAMPLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_BITSPERSAMPLE();
  
  public final static int METATYPE_OF_METANAME_EXIF_BITSPERSAMPLE = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_BITSPERSAMPLE_get();
  
  public final static String METANAME_EXIF_COMPRESSION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_COMPRESSION();
  
  public final static int METATYPE_OF_METANAME_EXIF_COMPRESSION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_COMPRESSION_get();
  
  public final static String METANAME_EXIF_PHOTOMETRICINTERPRETATION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PHOTOMETRICINTERPRETATION();
  
  public final static int METATYPE_OF_METANAME_EXIF_PHOTOMETRICINTERPRETATION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_PHOTOMETRICINTERPRETATION_get();
  
  public final static String METANAME_EXIF_ORIENTATION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ORIENTATION();
  
  public final static int METATYPE_OF_METANAME_EXIF_ORIENTATION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_ORIENTATION_get();
  
  public final static String METANAME_EXIF_SAMPLESPERPIXEL = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SAMPLESPERPIXEL();
  
  public final static int METATYPE_OF_METANAME_EXIF_SAMPLESPERPIXEL = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_SAMPLESPERPIXEL_get();
  
  public final static String METANAME_EXIF_PLANARCONFIGURATION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PLANARCONFIGURATION();
  
  public final static int METATYPE_OF_METANAME_EXIF_PLANARCONFIGURATION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_PLANARCONFIGURATION_get();

  /**
   * Last initializer in the interface. Initialization is complete only once this getter returns,
   * and the first read that started it returns only after that.
   */
  public final static String METANAME_EXIF_YCBCRSUBSAMPLING = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_YCBCRSUBSAMPLING();
  
  public final static int METATYPE_OF_METANAME_EXIF_YCBCRSUBSAMPLING = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_YCBCRSUBSAMPLING_get();
}

package com.dorviren.sdk;

/**
 * Holder for metadata names and their type codes, all read from the native library when this
 * interface is first initialized. Every field is implicitly public, static and final. None is a
 * compile-time constant because each is set by a method call. So none can be used as a switch case
 * label or an annotation value, and no value is inlined into other classes. Callers see whatever
 * the loaded native library returns without being recompiled.
 */
public interface DorvirenConstants {
  
  /**
   * The first read of any field here initializes the whole interface. That runs every getter below
   * exactly once, top to bottom. If any one of them throws, initialization fails with
   * ExceptionInInitializerError, and every later access to this interface throws
   * NoClassDefFoundError. So each native getter must succeed for every entry, not just the one a
   * caller wants.
   */
  public final static String METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR();
  /**
   * Each name is followed by the int type code that belongs to it. Add or remove entries as a pair
   * in this name-then-type order, so a name and its type can never be taken from different
   * entries. A new pair needs both accessors, getDynamic_DORVIREN_<name>() and <name>_get(), to
   * exist in DorvirenJNI.
   */
  public final static int METATYPE_OF_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR = DorvirenJNI.METATYPE_OF_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR_get();
  /**
   * Names are strings produced at runtime, so they are not guaranteed to be interned. Compare them
   * with equals, never with ==.
   */
  public final static String METANAME_VFS_PLREPEAT_CAPS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_PLREPEAT_CAPS();
  public final static int METATYPE_OF_METANAME_VFS_PLREPEAT_CAPS = DorvirenJNI.METATYPE_OF_METANAME_VFS_PLREPEAT_CAPS_get();
  public final static String METANAME_VFS_PLORDER_CAPS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_PLORDER_CAPS();
  public final static int METATYPE_OF_METANAME_VFS_PLORDER_CAPS = DorvirenJNI.METATYPE_OF_METANAME_VFS_PLORDER_CAPS_get();
  /**
   * Once set, a value stays fixed for as long as this interface stays loaded. A later change on
   * the native side is not picked up, because the fields are final and are read only during
   * initialization.
   */
  public final static String METANAME_VFS_TOTAL_OBJECTS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_TOTAL_OBJECTS();
  public final static int METATYPE_OF_METANAME_VFS_TOTAL_OBJECTS = DorvirenJNI.METATYPE_OF_METANAME_VFS_TOTAL_OBJECTS_get();
  public final static String METANAME_VFS_SSDP_NIC = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_NIC();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_NIC = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_NIC_get();
  public final static String METANAME_VFS_SSDP_URN = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_URN();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_URN = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_URN_get();
  public final static String METANAME_VFS_SSDP_LOCATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_LOCATION();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_LOCATION = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_LOCATION_get();
  public final static String METANAME_VFS_SSDP_USN = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_USN();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_USN = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_USN_get();
  public final static String METANAME_VFS_SSDP_SERVER = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_SERVER();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_SERVER = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_SERVER_get();
  public final static String METANAME_VFS_SSDP_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_STATUS_get();
  /**
   * UPnP ID
   */
  public final static String METANAME_VFS_UPNP_ID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_ID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_ID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_ID_get();
  /**
   * UPnP ParentID
   */
  public final static String METANAME_VFS_UPNP_PARENTID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_PARENTID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_PARENTID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_PARENTID_get();
  /**
   * UPnP RefID
   */
  public final static String METANAME_VFS_UPNP_REFID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_REFID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_REFID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_REFID_get();
  /**
   * UPnP VolumeID
   */
  public final static String METANAME_VFS_UPNP_VOLUMEID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUMEID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUMEID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUMEID_get();
  public final static String METANAME_VFS_UPNP_UPDATEID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_UPDATEID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_UPDATEID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_UPDATEID_get();
  public final static String METANAME_VFS_UPNP_UPDATEMASK = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_UPDATEMASK();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_UPDATEMASK = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_UPDATEMASK_get();
  /**
   * UPnP ChildCount
   */
  public final static String METANAME_VFS_UPNP_CHILDCOUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CHILDCOUNT();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CHILDCOUNT = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CHILDCOUNT_get();
  /**
   * UPnP Searchable
   */
  public final static String METANAME_VFS_UPNP_SEARCHABLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCHABLE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SEARCHABLE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SEARCHABLE_get();
  /**
   * UPnP Restricted
   */
  public final static String METANAME_VFS_UPNP_RESTRICTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_RESTRICTED();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_RESTRICTED = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_RESTRICTED_get();
  /**
   * UPnP Class
   */
  public final static String METANAME_VFS_UPNP_CLASS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CLASS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CLASS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CLASS_get();
  /**
   * UPnP SearchClasses
   */
  public final static String METANAME_VFS_UPNP_SEARCHCLASS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCHCLASS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SEARCHCLASS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SEARCHCLASS_get();
  /**
   * UPnP ORDER
   */
  public final static String METANAME_VFS_UPNP_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_ORDER();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_ORDER = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_ORDER_get();
  /**
   * UPnP SYNCFLAG
   */
  public final static String METANAME_VFS_UPNP_SYNCFLAG = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SYNCFLAG();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SYNCFLAG = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SYNCFLAG_get();
  public final static String METANAME_VFS_UPNP_INDEXING_PASS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_INDEXING_PASS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_INDEXING_PASS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_INDEXING_PASS_get();
  public final static String METANAME_VFS_UPNP_CTRL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CTRL();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CTRL = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CTRL_get();
  public final static String METANAME_VFS_UPNP_SUBSCRIBE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SUBSCRIBE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SUBSCRIBE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SUBSCRIBE_get();
  /**
   * UPnP PLATFORM
   */
  public final static String METANAME_VFS_UPNP_PLATFORM = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_PLATFORM();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_PLATFORM = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_PLATFORM_get();
  /**
   * UPnP MMID
   */
  public final static String METANAME_VFS_UPNP_MMID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_MMID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_MMID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_MMID_get();
  /**
   * Declaration order has no effect on any value. It only decides the order in which the native
   * getters run during initialization. Reordering is harmless as long as each name stays next to
   * its type.
   */
  public final static String METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS_get();
  /**
   * UPnP MountPath
   */
  public final static String METANAME_VFS_UPNP_VOLUME_MOUNTPATH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTPATH();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTPATH = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTPATH_get();
  /**
   * UPnP VolumeUUID
   */
  public final static String METANAME_VFS_UPNP_VOLUME_UUID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_UUID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_UUID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_UUID_get();
  /**
   * UPnP VolumeType
   */
  public final static String METANAME_VFS_UPNP_VOLUME_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_TYPE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_TYPE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_TYPE_get();
  /**
   * UPnP VolumeStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_get();
  /**
   * UPnP VolumeError
   */
  public final static String METANAME_VFS_UPNP_VOLUME_ERROR = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_ERROR();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_ERROR = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_ERROR_get();
  /**
   * UPnP VolumeMounted
   */
  public final static String METANAME_VFS_UPNP_VOLUME_MOUNTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTED();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTED = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTED_get();
  /**
   * UPnP VolumeStatusFlags
   */
  public final static String METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS_get();
  /**
   * UPnP VolumeIndexerStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS_get();
  /**
   * UPnP VolumeIndexerPaused
   */
  public final static String METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED_get();
  /**
   * UPnP VolumeProgress
   */
  public final static String METANAME_VFS_UPNP_VOLUME_PROGRESS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_get();
  /**
   * UPnP VolumeProgressLength
   */
  public final static String METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH_get();
  /**
   * UPnP VolumeProgressStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS_get();
  /**
   * UPnP VolumeDismountStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS_get();
  /**
   * The UPNP_TOC entries are read the same way as the rest. Their values depend entirely on the
   * native library, so no relation between count, value and index can be assumed from this file.
   */
  public final static String METANAME_VFS_UPNP_TOC_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_COUNT();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TOC_COUNT = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TOC_COUNT_get();
  public final static String METANAME_VFS_UPNP_TOC_VALUE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_VALUE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TOC_VALUE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TOC_VALUE_get();
  public final static String METANAME_VFS_UPNP_TOC_INDEX = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_INDEX();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TOC_INDEX = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TOC_INDEX_get();
  public final static String METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES_get();
  public final static String METANAME_VFS_UPNP_TEXT_SEARCH_VARS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_VARS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_VARS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_VARS_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_ROOT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_ROOT();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_ROOT = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_ROOT_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE();
  /**
   * Last getter to run during initialization. A failure here still leaves the whole interface
   * unusable, even though every earlier field was already read.
   */
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE_get();
}

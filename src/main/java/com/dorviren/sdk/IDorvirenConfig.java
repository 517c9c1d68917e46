/*
 * Wraps a native configuration object in a Java class. Each instance method passes the stored
 * native address swigCPtr, along with the wrapper itself, to its own DorvirenJNI entry, and turns
 * the int result into a DorvirenError with fromInt. The address comes from the two-argument
 * constructor, or from a later initialize call on an object built with the no-argument
 * constructor. In both cases the superclass gets the address converted by
 * IDorvirenConfig_SWIGUpcast, while swigCPtr keeps the unconverted one for this class's calls.
 */
package com.dorviren.sdk;

import android.content.res.AssetManager;

public class IDorvirenConfig extends IDorvirenOption {
  /**
   * Native address used by every instance call here. It is 0 on a default-built object before
   * initialize, and again after Release. transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;

  public IDorvirenConfig(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenConfig_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * The version object crosses as both its native address, from DorvirenVersion.getCPtr, and the
   * Java object. Only the public no-argument GetVersion calls this.
   */
  private DorvirenError GetVersion(DorvirenVersion version) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_GetVersion(swigCPtr, this, DorvirenVersion.getCPtr(version), version)); }

  public static long getCPtr(IDorvirenConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  /**
   * swigCPtr is zeroed before the superclass release, so later calls on this wrapper hand 0 to
   * DorvirenJNI. delete also funnels into this method.
   */
  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenConfig_getIid(); }
  public DorvirenError DeletePrsEntry(String appName) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_DeletePrsEntry(swigCPtr, this, appName)); }
  public DorvirenError GetDefaultFolders(String appName, IDorvirenUTF8 dataFolder, IDorvirenUTF8 cacheFolder) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_GetDefaultFolders(swigCPtr, this, appName, dataFolder, cacheFolder)); }
  /**
   * Always returns a new DorvirenVersion filled by the native call. The DorvirenError from that call
   * is not passed back.
   */
  public DorvirenVersion GetVersion() { DorvirenVersion version = new DorvirenVersion(); GetVersion(version); return version; }
  public DorvirenError RefreshNetworkInterfaces() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_RefreshNetworkInterfaces(swigCPtr, this)); }
  /**
   * The static DorvirenJNI.setAssetManager runs before the instance call, and only the instance
   * call's result is returned.
   */
  public DorvirenError SetAssetManager(AssetManager manager) { DorvirenJNI.setAssetManager(manager); return native_SetAssetManager(manager); }
  /**
   * With a file name this goes to the _SWIG_0 native entry, while the two-argument overload uses
   * _SWIG_1 and sends no file.
   */
  public DorvirenError SetLog(int level, int methods, String file) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetLog__SWIG_0(swigCPtr, this, level, methods, file)); }
  public DorvirenError SetLog(int level, int methods) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetLog__SWIG_1(swigCPtr, this, level, methods)); }
  public DorvirenError SetLogLevel(int level) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetLogLevel(swigCPtr, this, level)); }
  public DorvirenError SetPluginDirectory(String directory) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetPluginDirectory(swigCPtr, this, directory)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenConfig_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public DorvirenError native_SetAssetManager(Object amgr) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_native_SetAssetManager(swigCPtr, this, amgr)); }
  /**
   * Holds address 0 and owns nothing until initialize supplies a native address.
   */
  public IDorvirenConfig() {
    this(0, false);
  }

}

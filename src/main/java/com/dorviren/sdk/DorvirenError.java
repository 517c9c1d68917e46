/*
 * Maps the integer status codes of the native library to Java constants, each carrying the display
 * text that DorvirenJNI.ErrorToString returns for its code. Codes follow declaration order: a
 * constructor given an explicit code moves a shared static counter one past it, and each constant
 * without a code takes the counter's next value. The codes therefore run in blocks with gaps
 * between them; for example, False is 1 and Failed is 10. The constants are collected into a table
 * that fromInt searches to turn a code back into its constant. toInt and toString only read the
 * stored code and the stored native text.
 */
package com.dorviren.sdk;

/**
 * Typesafe enumeration of native error codes. Constants are created only here, so each code has
 * one instance and == compares codes. Class initialization calls DorvirenJNI.ErrorToString for every
 * constant, so an exception there fails initialization of the whole class.
 */
public final class DorvirenError {
  /**
   * NoError pins code 0 and sets the counter to 1, so False, the next constant, is given 1.
   */
  public final static DorvirenError NoError = new DorvirenError("NoError", 0);
  public final static DorvirenError False = new DorvirenError("False");
  /**
   * The explicit 10 leaves codes 2 to 9 with no constant, so fromInt throws for any of them.
   */
  public final static DorvirenError Failed = new DorvirenError("Failed", 10);
  public final static DorvirenError Arguments = new DorvirenError("Arguments");
  public final static DorvirenError Resources = new DorvirenError("Resources");
  public final static DorvirenError State = new DorvirenError("State");
  public final static DorvirenError Cancel = new DorvirenError("Cancel");
  public final static DorvirenError EventSignalled = new DorvirenError("EventSignalled");
  public final static DorvirenError NotImplemented = new DorvirenError("NotImplemented");
  public final static DorvirenError Unexpected = new DorvirenError("Unexpected");
  public final static DorvirenError Impossible = new DorvirenError("Impossible");
  public final static DorvirenError Deleted = new DorvirenError("Deleted");
  public final static DorvirenError MediaType = new DorvirenError("MediaType");
  public final static DorvirenError UnknownStreams = new DorvirenError("UnknownStreams");
  public final static DorvirenError Devctl = new DorvirenError("Devctl");
  public final static DorvirenError Interface = new DorvirenError("Interface");
  public final static DorvirenError Timeout = new DorvirenError("Timeout");
  public final static DorvirenError Pending = new DorvirenError("Pending");
  public final static DorvirenError Busy = new DorvirenError("Busy");
  public final static DorvirenError NotSupported = new DorvirenError("NotSupported");
  /**
   * The block before this one ends with NotSupported at 27, so 28 and 29 match no constant, and
   * Flush, which follows, is 31.
   */
  public final static DorvirenError NotConnected = new DorvirenError("NotConnected", 30);
  public final static DorvirenError Flush = new DorvirenError("Flush");
  public final static DorvirenError EOS = new DorvirenError("EOS");
  public final static DorvirenError Underflow = new DorvirenError("Underflow");
  public final static DorvirenError Overflow = new DorvirenError("Overflow");
  public final static DorvirenError Drop = new DorvirenError("Drop");
  public final static DorvirenError FrameStep = new DorvirenError("FrameStep");
  public final static DorvirenError FrameSecondField = new DorvirenError("FrameSecondField");
  public final static DorvirenError Decode = new DorvirenError("Decode");
  public final static DorvirenError RequireMoreData = new DorvirenError("RequireMoreData");
  public final static DorvirenError Resend = new DorvirenError("Resend");
  public final static DorvirenError ScanTime = new DorvirenError("ScanTime");
  public final static DorvirenError ServiceChange = new DorvirenError("ServiceChange");
  public final static DorvirenError Discontinuous = new DorvirenError("Discontinuous");
  public final static DorvirenError TrackChanged = new DorvirenError("TrackChanged");
  /**
   * TrackChanged closes the previous block at 44; the count restarts here at 50, so FileOpen is 51
   * and DiscProfile ends this block at 68.
   */
  public final static DorvirenError EOF = new DorvirenError("EOF", 50);
  public final static DorvirenError FileOpen = new DorvirenError("FileOpen");
  public final static DorvirenError FileDoesNotExist = new DorvirenError("FileDoesNotExist");
  public final static DorvirenError FileExists = new DorvirenError("FileExists");
  public final static DorvirenError FileSeek = new DorvirenError("FileSeek");
  public final static DorvirenError FileRead = new DorvirenError("FileRead");
  public final static DorvirenError FileWrite = new DorvirenError("FileWrite");
  public final static DorvirenError CRC = new DorvirenError("CRC");
  public final static DorvirenError DiscEjected = new DorvirenError("DiscEjected");
  public final static DorvirenError DiscTimeout = new DorvirenError("DiscTimeout");
  public final static DorvirenError DiscRead = new DorvirenError("DiscRead");
  public final static DorvirenError DiscSeek = new DorvirenError("DiscSeek");
  public final static DorvirenError DiscAuthentication = new DorvirenError("DiscAuthentication");
  public final static DorvirenError DiscKey = new DorvirenError("DiscKey");
  public final static DorvirenError DiscTOC = new DorvirenError("DiscTOC");
  public final static DorvirenError DiscCommand = new DorvirenError("DiscCommand");
  public final static DorvirenError SockInUse = new DorvirenError("SockInUse");
  public final static DorvirenError NotEnoughSpace = new DorvirenError("NotEnoughSpace");
  public final static DorvirenError DiscProfile = new DorvirenError("DiscProfile");
  /**
   * Restarts at 80 after DiscProfile's 68; the block runs on to OperationProhibited at 93.
   */
  public final static DorvirenError UDF = new DorvirenError("UDF", 80);
  public final static DorvirenError DVD = new DorvirenError("DVD");
  public final static DorvirenError VMG = new DorvirenError("VMG");
  public final static DorvirenError VTS = new DorvirenError("VTS");
  public final static DorvirenError Region = new DorvirenError("Region");
  public final static DorvirenError Domain = new DorvirenError("Domain");
  public final static DorvirenError StreamUnavailable = new DorvirenError("StreamUnavailable");
  public final static DorvirenError DRM = new DorvirenError("DRM");
  public final static DorvirenError ProhibitedUOP = new DorvirenError("ProhibitedUOP");
  public final static DorvirenError ParentalLevel = new DorvirenError("ParentalLevel");
  public final static DorvirenError AppRunning = new DorvirenError("AppRunning");
  public final static DorvirenError OperationMasked = new DorvirenError("OperationMasked");
  public final static DorvirenError OperationFailed = new DorvirenError("OperationFailed");
  public final static DorvirenError OperationProhibited = new DorvirenError("OperationProhibited");
  /**
   * This block of implicit codes is the longest, running from 100 here to DataIntegrity at 152.
   */
  public final static DorvirenError VideoResources = new DorvirenError("VideoResources", 100);
  public final static DorvirenError VideoClosed = new DorvirenError("VideoClosed");
  public final static DorvirenError Seeking = new DorvirenError("Seeking");
  public final static DorvirenError Gapless = new DorvirenError("Gapless");
  public final static DorvirenError KeyNotUnique = new DorvirenError("KeyNotUnique");
  public final static DorvirenError Disabled = new DorvirenError("Disabled");
  public final static DorvirenError FormatChanged = new DorvirenError("FormatChanged");
  public final static DorvirenError MaxH264Level = new DorvirenError("MaxH264Level");
  public final static DorvirenError MaxResolution = new DorvirenError("MaxResolution");
  public final static DorvirenError MaxVxdFileMemory = new DorvirenError("MaxVxdFileMemory");
  public final static DorvirenError MaxVxdTotalMemory = new DorvirenError("MaxVxdTotalMemory");
  public final static DorvirenError Redirection = new DorvirenError("Redirection");
  public final static DorvirenError ConnectionRefused = new DorvirenError("ConnectionRefused");
  public final static DorvirenError ConnectionFailed = new DorvirenError("ConnectionFailed");
  public final static DorvirenError SourcePort = new DorvirenError("SourcePort");
  public final static DorvirenError LosslessAudioCodec = new DorvirenError("LosslessAudioCodec");
  public final static DorvirenError Range = new DorvirenError("Range");
  public final static DorvirenError DNSLookup = new DorvirenError("DNSLookup");
  public final static DorvirenError NoSuchObject = new DorvirenError("NoSuchObject");
  public final static DorvirenError NoSuchContainer = new DorvirenError("NoSuchContainer");
  public final static DorvirenError NoMoreItems = new DorvirenError("NoMoreItems");
  public final static DorvirenError Authentication = new DorvirenError("Authentication");
  public final static DorvirenError SampleRate = new DorvirenError("SampleRate");
  public final static DorvirenError VolumeMounted = new DorvirenError("VolumeMounted");
  public final static DorvirenError VolumeDismounted = new DorvirenError("VolumeDismounted");
  public final static DorvirenError SortCriteria = new DorvirenError("SortCriteria");
  public final static DorvirenError SearchCriteria = new DorvirenError("SearchCriteria");
  public final static DorvirenError OutputCompliance = new DorvirenError("OutputCompliance");
  public final static DorvirenError KeyRevoked = new DorvirenError("KeyRevoked");
  public final static DorvirenError ContentVerification = new DorvirenError("ContentVerification");
  public final static DorvirenError ContentDecryption = new DorvirenError("ContentDecryption");
  public final static DorvirenError MediaNotProtected = new DorvirenError("MediaNotProtected");
  public final static DorvirenError ContentProtectionInit = new DorvirenError("ContentProtectionInit");
  public final static DorvirenError ContentPermission = new DorvirenError("ContentPermission");
  public final static DorvirenError SecondaryVideo = new DorvirenError("SecondaryVideo");
  public final static DorvirenError UnsupportedVideo = new DorvirenError("UnsupportedVideo");
  public final static DorvirenError AudioWatermarkStop = new DorvirenError("AudioWatermarkStop");
  public final static DorvirenError XMLFileOpen = new DorvirenError("XMLFileOpen");
  public final static DorvirenError XMLFileManySignatures = new DorvirenError("XMLFileManySignatures");
  public final static DorvirenError XMLFileNoSignature = new DorvirenError("XMLFileNoSignature");
  public final static DorvirenError XMLFileWrongSignature = new DorvirenError("XMLFileWrongSignature");
  public final static DorvirenError SKUFileOpen = new DorvirenError("SKUFileOpen");
  public final static DorvirenError SKUFileManySignatures = new DorvirenError("SKUFileManySignatures");
  public final static DorvirenError SKUFileNoSignature = new DorvirenError("SKUFileNoSignature");
  public final static DorvirenError SKUFileWrongSignature = new DorvirenError("SKUFileWrongSignature");
  public final static DorvirenError UnsupportedAudio = new DorvirenError("UnsupportedAudio");
  public final static DorvirenError AuthDevice = new DorvirenError("AuthDevice");
  public final static DorvirenError BadCertificate = new DorvirenError("BadCertificate");
  public final static DorvirenError Topology = new DorvirenError("Topology");
  public final static DorvirenError Configuration = new DorvirenError("Configuration");
  public final static DorvirenError MaxInstances = new DorvirenError("MaxInstances");
  public final static DorvirenError MaxBandwidth = new DorvirenError("MaxBandwidth");
  public final static DorvirenError DataIntegrity = new DorvirenError("DataIntegrity");
  /**
   * DataIntegrity above is 152, so 153 to 159 match no constant; this block ends with DeviceState
   * at 167.
   */
  public final static DorvirenError DeviceLifecycle = new DorvirenError("DeviceLifecycle", 160);
  public final static DorvirenError DeviceOccupied = new DorvirenError("DeviceOccupied");
  public final static DorvirenError DeviceSupportMissing = new DorvirenError("DeviceSupportMissing");
  public final static DorvirenError DeviceFunctionDisabled = new DorvirenError("DeviceFunctionDisabled");
  public final static DorvirenError DeviceStunned = new DorvirenError("DeviceStunned");
  public final static DorvirenError DeviceAuthentication = new DorvirenError("DeviceAuthentication");
  public final static DorvirenError DriverFailure = new DorvirenError("DriverFailure");
  public final static DorvirenError DeviceState = new DorvirenError("DeviceState");
  /**
   * FeatureNotLicensed, TargetPlatform and FeatureNotInSKU take 180 to 182, MTPProtocol restarts
   * at 200 and AccountInvalid at 220, so the largest code is 222, held by AccountPremiumRequired.
   */
  public final static DorvirenError FeatureNotLicensed = new DorvirenError("FeatureNotLicensed", 180);
  public final static DorvirenError TargetPlatform = new DorvirenError("TargetPlatform");
  public final static DorvirenError FeatureNotInSKU = new DorvirenError("FeatureNotInSKU");
  public final static DorvirenError MTPProtocol = new DorvirenError("MTPProtocol", 200);
  public final static DorvirenError MTPSessionNotOpen = new DorvirenError("MTPSessionNotOpen");
  public final static DorvirenError AccountInvalid = new DorvirenError("AccountInvalid", 220);
  public final static DorvirenError AccountInactive = new DorvirenError("AccountInactive");
  public final static DorvirenError AccountPremiumRequired = new DorvirenError("AccountPremiumRequired");

  /**
   * The same code that was passed to DorvirenJNI.ErrorToString; implicit codes are derived, so
   * Arguments gives 11.
   */
  public final int toInt() {
    return swigValue;
  }

  /**
   * Returns the text the native library gave when the class was initialized, so it makes no native
   * call and need not match the constant's field name.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Works for any int; a code that matches no constant, including any negative value, raises
   * IllegalArgumentException rather than returning null.
   */
  public static DorvirenError fromInt(int swigValue) {
    // Fast path: it hits only when a constant's code equals its own index in swigValues. With this
    // table that is true only of 0 and 1, because Failed sits at index 2 with code 10 and every
    // later code is larger still.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Slow path: a linear scan that returns the first entry with a matching code. For example,
    // fromInt(10) first checks index 10, which holds Impossible with code 18, then finds Failed at
    // index 2. fromInt(222) skips the fast path because 222 is not below the table length of 137,
    // then scans to the last entry.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DorvirenError.class + " with value " + swigValue);
  }

  // The display name comes from the native library, not from the given name.
  private DorvirenError(String swigName) {
    // Takes the current counter value and advances it, so each implicit code is one more than the
    // code of the constant declared just before it.
    this.swigValue = swigNext++;
    this.swigName = DorvirenJNI.ErrorToString(this.swigValue);
  }

  /**
   * Besides storing the given code, it moves the counter past it so the constants that follow
   * continue from it: NotConnected at 30 makes Flush 31.
   */
  private DorvirenError(String swigName, int swigValue) {
    this.swigValue = swigValue;
    this.swigName = DorvirenJNI.ErrorToString(swigValue);
    swigNext = swigValue+1;
  }

  /**
   * Copies the code of an existing constant, so both constants share one code; fromInt would then
   * return whichever of the two comes first in swigValues.
   */
  private DorvirenError(String swigName, DorvirenError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    this.swigName = DorvirenJNI.ErrorToString(this.swigValue);
    swigNext = this.swigValue+1;
  }

  /**
   * Must come after every constant, because static initializers run in textual order and each
   * entry must already be built. Entries follow declaration order, which decides which constant
   * the scan in fromInt finds first.
   */
  private static DorvirenError[] swigValues = { NoError, False, Failed, Arguments, Resources, State, Cancel, EventSignalled, NotImplemented, Unexpected, Impossible, Deleted, MediaType, UnknownStreams, Devctl, Interface, Timeout, Pending, Busy, NotSupported, NotConnected, Flush, EOS, Underflow, Overflow, Drop, FrameStep, FrameSecondField, Decode, RequireMoreData, Resend, ScanTime, ServiceChange, Discontinuous, TrackChanged, EOF, FileOpen, FileDoesNotExist, FileExists, FileSeek, FileRead, FileWrite, CRC, DiscEjected, DiscTimeout, DiscRead, DiscSeek, DiscAuthentication, DiscKey, DiscTOC, DiscCommand, SockInUse, NotEnoughSpace, DiscProfile, UDF, DVD, VMG, VTS, Region, Domain, StreamUnavailable, DRM, ProhibitedUOP, ParentalLevel, AppRunning, OperationMasked, OperationFailed, OperationProhibited, VideoResources, VideoClosed, Seeking, Gapless, KeyNotUnique, Disabled, FormatChanged, MaxH264Level, MaxResolution, MaxVxdFileMemory, MaxVxdTotalMemory, Redirection, ConnectionRefused, ConnectionFailed, SourcePort, LosslessAudioCodec, Range, DNSLookup, NoSuchObject, NoSuchContainer, NoMoreItems, Authentication, SampleRate, VolumeMounted, VolumeDismounted, SortCriteria, SearchCriteria, OutputCompliance, KeyRevoked, ContentVerification, ContentDecryption, MediaNotProtected, ContentProtectionInit, ContentPermission, SecondaryVideo, UnsupportedVideo, AudioWatermarkStop, XMLFileOpen, XMLFileManySignatures, XMLFileNoSignature, XMLFileWrongSignature, SKUFileOpen, SKUFileManySignatures, SKUFileNoSignature, SKUFileWrongSignature, UnsupportedAudio, AuthDevice, BadCertificate, Topology, Configuration, MaxInstances, MaxBandwidth, DataIntegrity, DeviceLifecycle, DeviceOccupied, DeviceSupportMissing, DeviceFunctionDisabled, DeviceStunned, DeviceAuthentication, DriverFailure, DeviceState, FeatureNotLicensed, TargetPlatform, FeatureNotInSKU, MTPProtocol, MTPSessionNotOpen, AccountInvalid, AccountInactive, AccountPremiumRequired };
  /**
   * This assignment runs only after every constant above has been built, so it resets the counter
   * without changing any code already assigned. The constructors ran against the field's default 0
   * and then their own updates.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

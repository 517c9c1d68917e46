/*
 * Runs the engine set-up that RseApplication.onCreate performs on the engine's native wrappers,
 * call for call. A log appender is created and opened, then a config is created, given log, plugin
 * and asset sources, and a list of options. It reads one option back and asks for the version,
 * then releases the wrappers. Setting each option is checked only through its returned error code.
 * The config is checked for a native attachment before and after Release, and the UTF8 value's
 * pointer after its own Release.
 */
package com.dorviren.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorviren.util.DorvirenRuntimeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DorvirenEngineConfigTest {

    /** The engine set-up of RseApplication.onCreate, call for call. */
    @Test
    public void applicationStartConfiguresTheEngine() {
        Context context = RuntimeEnvironment.getApplication();
        // Empty until CreateConfig fills it; only then is it attached to native code.
        IDorvirenConfig config = new IDorvirenConfig();

        IDorvirenLogAppender nvDECHwLogAppender = new IDorvirenLogAppender();
        assertEquals(DorvirenError.NoError, Dorviren.CreateLogAppender("nvdechw_log", nvDECHwLogAppender));
        assertEquals(DorvirenError.NoError, nvDECHwLogAppender.Open(8));
        // The appender's results are asserted against NoError directly, while the config calls
        // below go through throwOnError.
        assertEquals(DorvirenError.NoError, nvDECHwLogAppender.SetLevel(-1, "/Dorviren/nvdechw"));

        DorvirenRuntimeException.throwOnError(Dorviren.CreateConfig(config));
        assertTrue(config.IsAttachedToNative());
        // Logs go into the application's files directory.
        DorvirenRuntimeException.throwOnError(config.SetLog(8, -1, context.getFilesDir().getAbsolutePath()));
        // Plugins are looked up in the application's native library directory.
        DorvirenRuntimeException.throwOnError(config.SetPluginDirectory(context.getApplicationInfo().nativeLibraryDir));
        DorvirenRuntimeException.throwOnError(config.SetAssetManager(context.getAssets()));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_MM_ENABLE, "0"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_PLUGIN_VIDEO_DEVICE, "NmeDeviceGAVR"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_FILE_FAIL_UNSUPPORTED_VIDEO, "1"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_SPEED_STATUS_EVENTS_MILLISECS, "5000"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_HTTP_TIMEOUT, "0"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_HTTP_TIMEOUT_LOW_LEVEL, "0"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_DISTRIBUTED_SERVER_URL, "tcp://@:27643"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY, "1"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_DISTRIBUTED_ENABLE, "1"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_SSDP_SEARCH_NIC, "wlan0"));

        IDorvirenUTF8 nic = new IDorvirenUTF8();
        assertEquals(DorvirenError.NoError, config.GetOption(DorvirenConstants.OPTION_SSDP_SEARCH_NIC, nic));
        // Reading the NIC option back shows the value set last is the one the config holds.
        assertEquals("wlan0", nic.Ptr());
        DorvirenVersion sdkVersion = config.GetVersion();
        // The version's result is dropped; only that these calls complete is checked.
        sdkVersion.getBuild();

        config.Release();
        // Release detaches the config from native code.
        assertFalse(config.IsAttachedToNative());
        // released wrappers keep no pointer of their own for a later call to pass on
        assertEquals(0, IDorvirenConfig.getCPtr(config));
        // The UTF8 value is released like the config and must give 0 as its pointer afterwards.
        nic.Release();
        assertEquals(0, IDorvirenUTF8.getCPtr(nic));
    }
}

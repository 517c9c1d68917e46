import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import de.daldazo.mediacontrol.FirstLaunchActivity;
import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseMagicBaseActivity;
import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;

import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;

import extension.ExtensionContentProvider;
import headunit.HeadUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README: mvn -B -Pstart test): runs the app in Robolectric as a user would. The real
 * application from the manifest, FirstLaunchActivity with its permissions granted, then each activity
 * it starts, through the first-run popups (each answered with its first choice or OK), connected to the
 * head-unit stand-in (stubs/headunit, data stubs/headunit/car.json), until the main screen is up. It
 * prints what each screen and popup shows and writes a PNG of each into target/start-screens (on
 * machines where Robolectric's native graphics run; elsewhere it says it skipped them). Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static final File SCREENS = new File("target/start-screens");
    static final long SECONDS = Long.getLong("start.seconds", 60);

    private static final java.util.Map<ComponentName, ServiceController<? extends Service>> SERVICES = new java.util.HashMap<>();
    private static final Network[] WIFI = new Network[1];
    private static final java.util.Set<ConnectivityManager.NetworkCallback> ANNOUNCED = new java.util.HashSet<>();
    /** How long (ms, real time) the user waits for the car before tapping Reconnect. */
    static final long PATIENCE = 15000;
    private long offered;
    private int shot;
    private final java.util.Set<PopupWindow> picked = new java.util.HashSet<>();

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        HeadUnit headUnit = HeadUnit.start("stubs/headunit/car.json", 0, 0);
        try {
            Robolectric.setupContentProvider(ExtensionContentProvider.class, ExtensionContentProvider.AUTHORITY);
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(app).grantPermissions(info.requestedPermissions);
            System.out.println("START head unit at " + headUnit.address + "; application " + app.getClass().getName());

            hostServices(app);
            ActivityController<? extends Activity> current = launch(FirstLaunchActivity.class, null);
            show(current.get(), "screen");
            long end = System.currentTimeMillis() + SECONDS * 1000;
            boolean mainShown = false;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                hostServices(app);
                if (WIFI[0] == null && RseApplication.driverDistractionConfirmed) {
                    wifiUp(app); // the user has answered the first-run popups and is in the car now
                }
                announceWifi(app);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = launch(type, next);
                    show(current.get(), "screen");
                    if (current.get() instanceof MainActivity) {
                        mainShown = true;
                        // let the main screen take its data from the car, then show it again
                        settle(3000);
                        show(current.get(), "screen");
                        break;
                    }
                    continue;
                }
                if (current.get() instanceof RseMagicBaseActivity && answerPopup((RseMagicBaseActivity) current.get())) {
                    continue;
                }
                View reconnect = current.get().findViewById(R.id.reconnect);
                if (WIFI[0] != null && reconnect != null && reconnect.isShown() && reconnect.isEnabled()) {
                    // The car is in reach and the splash offers to connect. Its offer comes on the app's
                    // clock, which Robolectric moves on with every SystemClock.sleep of the app's threads,
                    // so it comes early here: the user waits for the car a while (real time) before tapping it.
                    if (offered == 0) {
                        offered = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - offered > PATIENCE) {
                        System.out.println("  -> taps " + texts(reconnect));
                        reconnect.performClick();
                        offered = 0;
                        settle(2000);
                        continue;
                    }
                } else {
                    offered = 0;
                }
                Thread.sleep(100);
            }
            System.out.println(mainShown ? "START reached the main screen" : "START did not reach the main screen in " + SECONDS + " s");
        } finally {
            headUnit.close();
        }
    }

    /**
     * Robolectric records a started service but creates none: as the device would, this creates each
     * started service, starts it and hands its binder to whoever binds it.
     */
    private static void hostServices(Application app) throws Exception {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> running = SERVICES.get(started.getComponent());
            if (running != null) {
                running.withIntent(started).startCommand(0, 2);
                continue;
            }
            Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            running = Robolectric.buildService(type, started).create().startCommand(0, 1);
            SERVICES.put(started.getComponent(), running);
            Service service = running.get();
            if (service instanceof BelvaLinService) {
                // UPnP on the loopback interface only: the car's Wi-Fi is this machine here
                ((BelvaLinService) service).belvaLin.upnp.interfaceFilter = AppStart::isLoopback;
            }
            IBinder binder = service.onBind(started);
            shadowOf(app).setComponentNameAndServiceForBindService(started.getComponent(), binder);
            System.out.println("START service " + type.getSimpleName() + " running");
        }
    }

    private static boolean isLoopback(NetworkInterface networkInterface) {
        try {
            return networkInterface.isLoopback();
        } catch (SocketException e) {
            return false;
        }
    }

    /** The car's Wi-Fi comes up: a Wi-Fi network whose address is 127.0.0.1, as the device reports it. */
    private static void wifiUp(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network wifi = ShadowNetwork.newInstance(100);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress(InetAddress.getLoopbackAddress(), 8));
        shadowOf(connectivity).addNetwork(wifi, info);
        shadowOf(connectivity).setActiveNetworkInfo(info);
        shadowOf(connectivity).setLinkProperties(wifi, link);
        // the device's receiver finds the Wi-Fi interface's address (wlan0 there; none here) and reports it
        for (ServiceController<? extends Service> running : SERVICES.values()) {
            if (running.get() instanceof BelvaLinService) {
                WifiBroadcastReceiver receiver = ((BelvaLinService) running.get()).belvaLin.wifiBroadcastReceiver;
                synchronized (receiver) {
                    receiver.initialized = true;
                    receiver.lastIpAddress = "127.0.0.1";
                    receiver.activeNetworkInfo = info;
                    receiver.notifyConnected();
                }
            }
        }
        WIFI[0] = wifi;
        System.out.println("START Wi-Fi up on 127.0.0.1");
    }

    /** Tells each network callback registered so far, once, that the Wi-Fi is there. */
    private static void announceWifi(Application app) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            if (WIFI[0] != null && ANNOUNCED.add(callback)) {
                callback.onAvailable(WIFI[0]);
            }
        }
    }

    /**
     * The activities request the orientation the application names and recreate themselves until
     * they have it. A device keeps a requested orientation across the recreation; Robolectric's new
     * instance starts without it, so it is set before the start as the device would hold it.
     */
    private static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setRequestedOrientation(((IRseApplication) RuntimeEnvironment.getApplication()).getScreenOrientation());
        return controller.setup();
    }

    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Shows and answers the newest popup: its first list entry first, then OK. */
    private boolean answerPopup(RseMagicBaseActivity activity) throws Exception {
        Pair<PopupWindow, View> newest = null;
        for (Pair<PopupWindow, View> popup : activity.popupHelper.shownPopups) {
            if (popup.first.isShowing()) {
                newest = popup;
            }
        }
        if (newest == null) {
            return false;
        }
        View content = newest.first.getContentView();
        show(content, activity.getClass().getSimpleName() + " popup");
        AdapterView<?> list = find(content, AdapterView.class);
        View ok = content.findViewById(R.id.popup_ok);
        for (View button : content.getTouchables()) {
            if (button instanceof TextView && activity.getString(R.string.MESSAGE_Info_PopUp_Agreement_Accept).contentEquals(((TextView) button).getText())) {
                ok = button; // the user accepts where a popup offers it
            }
        }
        if (list != null && list.getCount() > 0 && picked.add(newest.first)) {
            View first = list.getAdapter().getView(0, null, list);
            System.out.println("  -> picks " + texts(first));
            list.performItemClick(first, 0, list.getAdapter().getItemId(0));
        } else if (ok != null && ok.getVisibility() == View.VISIBLE) {
            System.out.println("  -> taps " + texts(ok));
            ok.performClick();
        } else {
            System.out.println("  -> closes it");
            newest.first.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private void show(Activity activity, String what) throws Exception {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        show(root, activity.getClass().getSimpleName() + " " + what);
    }

    private void show(View view, String title) throws Exception {
        System.out.println("== " + title);
        for (String text : texts(view)) {
            System.out.println("   " + text);
        }
        String name = String.format("%02d-%s.png", ++shot, title.replaceAll("[^A-Za-z0-9]+", "-"));
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("   (PNG skipped: native graphics are off on this machine)");
            return;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : 1080, height = view.getHeight() > 0 ? view.getHeight() : 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   PNG " + new File(SCREENS, name));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() == null)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

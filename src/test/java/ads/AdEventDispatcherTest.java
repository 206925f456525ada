/*
 * Covers the AdEventDispatcher roles that are not ad callbacks, each chosen by the holder and type
 * given to the constructor: the splash decision, reading device ids from a content provider, a
 * route set, an OkHttp listener factory, a permission retry and a title bar back button. Each test
 * builds real Robolectric activities or providers, calls one dispatcher method and checks a
 * visible effect, such as a started intent, a finishing activity, a permission request or the
 * cursors served. The after hook turns ads back off so the setting does not leak into the next
 * test.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.more.CommonMoreInfoActivity;

import flc.ast.HomeActivity;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.*;

import javax.net.SocketFactory;

import okhttp3.*;
import okhttp3.EventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import splashad.SplashAdLoader;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherTest {

    /** Answers each query with one row whose "value" column holds the uri's last path segment. */
    public static class VivoProvider extends ContentProvider {
        /**
         * Static, so the test can reach every cursor the provider built, to count queries and
         * check that each was closed. The vivoId test clears it first because the list outlives a
         * single test.
         */
        static final List<Cursor> served = new ArrayList<>();

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"id", "value"});
            // The value column echoes the uri's last segment, so the returned id shows which path
            // the dispatcher queried.
            c.addRow(new Object[]{"id", uri.getLastPathSegment()});
            served.add(c);
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * An empty subclass, used both as the extra the trans activity is started with and as the
     * dispatcher's holder.
     */
    static final class Delegate extends UtilsTransActivity.TransActivityDelegate {
    }

    @After
    public void resetConfig() {
        // AppConfigManager is a shared singleton, so the ads flag set by the splash test would
        // otherwise carry into later tests.
        AppConfigManager.getInstance().setAdEnabled(false);
    }

    @Test
    public void splashGoesToMainUnlessConfigAndDeviceAllowAnAd() {
        // {ads enabled, real device fingerprint, splash already finishing, ad expected}
        boolean[][] rows = {{false, true, false, false}, {true, false, false, false},
                {true, true, true, false}, {true, true, false, true}};
        // An ad is expected only in the last row, where ads are on, the fingerprint is a real
        // device's and the splash is still running. Turning off any one of these conditions sends
        // the app to HomeActivity instead.
        for (boolean[] row : rows) {
            AppConfigManager.getInstance().setAdEnabled(row[0]);
            ShadowBuild.setFingerprint(row[1] ? "google/oriole/oriole:14/AP1A/1:user/release-keys" : "robolectric");
            ADBaseSplashActivity splash = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
            if (row[2]) splash.finish();
            // A separate splash behind downHelper shows that the fallback goes through it.
            ADBaseSplashActivity helperSplash = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
            AdEventDispatcher down = new AdEventDispatcher(helperSplash, 1);
            List<Object> shown = new ArrayList<>();
            SplashAdLoader loader = new SplashAdLoader() {
                @Override public void showSplashAd(ADBaseSplashActivity a, FrameLayout f, String id, AdEventDispatcher h) {
                    shown.addAll(Arrays.asList(a, f, id, h));
                }

                @Override public boolean isReady() { return true; }
            };
            FrameLayout frame = new FrameLayout(splash);
            new AdEventDispatcher(loader, 1).showSplashAd(splash, frame, "code", down);

            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String msg = Arrays.toString(row);
            assertEquals(msg, row[3] ? Arrays.asList(splash, frame, "code", down) : Collections.emptyList(), shown);
            assertEquals(msg, row[3] ? null : HomeActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
            // Finishing is checked on helperSplash, the activity behind down, not on splash. So
            // the fallback must finish the activity of the dispatcher passed in.
            assertEquals(msg, !row[3], helperSplash.isFinishing());
        }
    }

    @Test
    public void vivoIdReadsValueOfTheProviderUriForItsType() {
        VivoProvider.served.clear();
        // Types 0 to 4 each read a distinct uri under this authority. Types 1, 2 and 4 add the app
        // name after an underscore, so type 1 with "app" reads VAID_app.
        Robolectric.buildContentProvider(VivoProvider.class).create("com.vivo.vms.IdProvider");
        AdEventDispatcher d = new AdEventDispatcher(RuntimeEnvironment.getApplication(), 2);
        String[] expected = {"OAID", "VAID_app", "AAID_app", "UDID", "OAIDSTATUS_app"};
        for (int type = 0; type < expected.length; type++) {
            assertEquals(expected[type], d.getVivoId(type, "app"));
        }
        // Five queries for five types, and each cursor was closed after its value was read.
        assertEquals(5, VivoProvider.served.size());
        for (Cursor c : VivoProvider.served) assertTrue(c.isClosed());

        // Types 5 and 6, and a holder that is not a Context, all yield null without a query, since
        // the served count stays at 5.
        assertNull(d.getVivoId(6, "app"));
        assertNull("no provider for type 5", d.getVivoId(5, "app"));
        assertNull("a holder that is no Context is caught", new AdEventDispatcher(new Object(), 2).getVivoId(0, "app"));
        assertEquals(5, VivoProvider.served.size());
    }

    @Test
    public void routeSetKeepsOrderAndStoresDuplicateOnce() {
        Address address = new Address("example.com", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route[] r = new Route[5];
        for (int i = 0; i < r.length; i++) {
            r[i] = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h" + i % 4, 80));
        }
        AdEventDispatcher d = new AdEventDispatcher();
        // The no-argument dispatcher's holder is a Set of routes. Five routes over four distinct
        // hosts, with h0 twice, leave four entries because Route compares by value.
        @SuppressWarnings("unchecked") Set<Route> set = (Set<Route>) d.holder;
        set.addAll(Arrays.asList(r));
        assertEquals(4, set.size());

        d.removeRoute(new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h1", 80)));
        // Removing an equal but distinct route drops h1, and the remaining routes stay in
        // insertion order.
        assertEquals(Arrays.asList(r[0], r[2], r[3]), new ArrayList<>(set));
    }

    @Test
    public void createHandsEveryCallTheSharedListener() {
        EventListener listener = new EventListener() { };
        AdEventDispatcher d = new AdEventDispatcher(listener, 17);
        OkHttpClient client = new OkHttpClient();
        // Type 17 wraps one EventListener, and create must return that same instance for every
        // call.
        assertSame(listener, d.create(client.newCall(new Request.Builder().url("http://example.com/a").build())));
        assertSame(listener, d.create(client.newCall(new Request.Builder().url("http://example.com/b").build())));
    }

    @Test
    public void againFinishesOrRequestsPermissionsWithCode1() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UtilsTransActivity.class)
                .putExtra("extra_delegate", new Delegate());
        UtilsTransActivity closing = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        assertFalse(closing.isFinishing());
        new AdEventDispatcher(new Delegate(), closing).again(false);
        assertTrue(closing.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("flc.ast")
                .requestedPermissions = new String[]{Manifest.permission.CAMERA};
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        // With true, the dispatcher requests the declared permissions with request code 1 and
        // leaves the activity open. With false, it only finishes the activity.
        new AdEventDispatcher(new Delegate(), asking).again(true);
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertFalse(asking.isFinishing());
    }

    @Test
    public void titleBarBackLeavesTheMoreInfoScreen() {
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // With type 4 and a more-info screen, onLeftClick acts as back: the screen finishes, and
        // the clicked view may be null.
        new AdEventDispatcher(more, 4).onLeftClick(null);
        assertTrue(more.isFinishing());
    }
}

/*
 * Drives AdEventDispatcher, built around a holder object and a numeric type, through each ad SDK
 * callback and checks what reaches the holder's attached callback as a SparseArray of results. The
 * fire helper runs each event row under four attachment states and compares the code under a fixed
 * key, and Check lambdas then inspect the other keys. Further tests cover loaders that wrap the
 * loaded SDK ad, native ad lists, mediation notifications, and a banner whose load result and
 * price reach a mediation loader only once.
 */
package ads;

import static org.junit.Assert.*;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.*;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import gdt.*;
import mediation.*;

import java.util.*;
import java.util.function.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each SDK callback of AdEventDispatcher reaches its holder's callback with its branch's code. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    /**
     * This instance is checked by identity: ERR expects the dispatcher to pass this exact object
     * inside its error wrapper, and the banner test expects its code and message to be reported.
     */
    private static final AdError ERROR = new AdError(5004, "no fill");
    /**
     * Reads key 50006 of a result, which must be a GdtAdError holding ERROR itself.
     */
    private static final Check ERR = (h, s) -> assertSame(ERROR, ((GdtAdError) s.get(50006)).adError);
    /** A load result carries the loader's loadedAd, made once around the loader's SDK ad. */
    private static final Check WRAPPED = (h, s) -> {
        // Checks run only after all four firings, so both recorded results must equal the loader's
        // final loadedAd. A wrapper rebuilt on the second firing would fail the comparison for the
        // first result.
        Object ad = field(h, "loadedAd");
        assertSame(ad, s.get(50005));
        assertSame(field(h, "ad"), field(ad, "ad"));
    };

    /**
     * Reads a public field by name through reflection, because the check lambdas see the holder
     * only as Object. Any lookup or access failure becomes an AssertionError, so the test fails
     * rather than ending with an error.
     */
    private static Object field(Object o, String name) {
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    interface Fire { void on(AdEventDispatcher d); }

    interface Check { void on(Object holder, SparseArray<Object> result); }

    /**
     * Keeps every result it receives, in order, so a test can count deliveries and inspect each
     * one.
     */
    static final class Rec implements AdCallback {
        final List<SparseArray<Object>> got = new ArrayList<>();

        @Override public void apply(SparseArray<Object> values) { got.add(values); }
    }

    /** code 0: the event must be dropped even with a callback attached. */
    static Object[] row(int code, Fire fire, Check... checks) { return new Object[]{code, fire, checks}; }

    /**
     * Fires each row on a fresh holder: with nothing attached and after attach(holder, null) (no
     * callback) nothing may happen; then twice with a recording callback, each reporting the code.
     */
    private static void fire(int type, Supplier<Object> holder, BiConsumer<Object, AdCallback> attach, Object[]... rows) {
        // For each row: fire with nothing attached, fire again after attach(h, null), then fire
        // twice with a Rec attached. Only the last two firings may be recorded, so a row with a
        // nonzero code expects exactly 2 entries. For example, row(60004, onADClick) must record
        // two arrays, each holding 60004 under key -99999987.
        for (Object[] r : rows) {
            // A new holder for each row keeps state, such as a cached loadedAd, from carrying over
            // between rows.
            Object h = holder.get();
            AdEventDispatcher d = new AdEventDispatcher(h, type);
            Fire f = (Fire) r[1];
            f.on(d);
            // attach runs twice for each row, so an attach lambda that contains assertions, such
            // as the one in rewardVideo, checks the holder both before and after the null-callback
            // firing.
            attach.accept(h, null);
            f.on(d);
            Rec rec = new Rec();
            attach.accept(h, rec);
            f.on(d);
            f.on(d);
            int code = (int) r[0];
            String msg = "type " + type + " row " + Arrays.asList(rows).indexOf(r);
            assertEquals(msg, code == 0 ? 0 : 2, rec.got.size());
            for (SparseArray<Object> s : rec.got) {
                assertEquals(msg, code, s.get(-99999987));
                for (Check c : (Check[]) r[2]) c.on(h, s);
            }
        }
    }

    @Test
    public void rewardVideo() {
        // The reward map is checked by identity under key 50010, so the dispatcher must pass it
        // through unchanged.
        Map<String, Object> reward = Collections.singletonMap("amount", 5);
        Supplier<Object> loader = () -> {
            GdtRewardVideoLoader l = new GdtRewardVideoLoader();
            l.ad = new RewardVideoAD();
            return l;
        };
        fire(8, loader, (h, cb) -> {
                    GdtRewardVideoAd a = new GdtRewardVideoAd();
                    a.eventCallback = cb;
                    ((GdtRewardVideoLoader) h).loadedAd = a;
                }, row(60004, d -> d.onADClick()), row(60006, d -> d.onADClose()), row(60002, d -> d.onADShow()),
                row(60005, d -> d.onVideoComplete()), row(60007, d -> d.onReward(reward), (h, s) -> assertSame(reward, s.get(50010))));

        // This assertion proves that neither the unattached firing nor the null-callback firing
        // built a loadedAd wrapper.
        fire(8, loader, (h, cb) -> {
                    assertNull("no wrapper without a load callback", ((GdtRewardVideoLoader) h).loadedAd);
                    ((GdtRewardVideoLoader) h).loadCallback = cb;
                }, row(60000, d -> d.onADLoad(), WRAPPED), row(60003, d -> d.onVideoCached(), WRAPPED),
                row(60001, d -> d.onError(ERROR), ERR));
    }

    @Test
    public void interstitialAndFullVideo() {
        // The same five events go to both loader kinds, and index i picks the matching codes. The
        // interstitial codes of 0 for the last two events mean those events are dropped even with
        // a callback attached.
        Fire[] events = {d -> d.onADClicked(), d -> d.onADClosed(), d -> d.onADExposure(), d -> d.onADLeftApplication(), d -> d.onADOpened()};
        int[] interstitial = {60004, 60006, 60009, 0, 0};
        int[] fullVideo = {60004, 60006, 60009, 60012, 60011};
        for (int i = 0; i < events.length; i++) {
            fire(6, GdtInterstitialLoader::new, (h, cb) -> {
                GdtInterstitialAd a = new GdtInterstitialAd();
                a.eventCallback = cb;
                ((GdtInterstitialLoader) h).loadedAd = a;
            }, row(interstitial[i], events[i]));
            fire(7, GdtFullVideoLoader::new, (h, cb) -> {
                GdtFullVideoAd a = new GdtFullVideoAd();
                a.eventCallback = cb;
                ((GdtFullVideoLoader) h).loadedAd = a;
            }, row(fullVideo[i], events[i]));
        }

        fire(6, () -> {
                    GdtInterstitialLoader l = new GdtInterstitialLoader();
                    l.ad = new UnifiedInterstitialAD();
                    return l;
                }, (h, cb) -> ((GdtInterstitialLoader) h).loadCallback = cb,
                row(60008, d -> d.onADReceive(), WRAPPED), row(60003, d -> d.onVideoCached(), WRAPPED),
                row(60001, d -> d.onNoAD(ERROR), ERR));
        // Unlike the interstitial loader, a full video loader must deliver nothing for
        // onVideoCached.
        fire(7, () -> {
                    GdtFullVideoLoader l = new GdtFullVideoLoader();
                    l.ad = new UnifiedInterstitialAD();
                    return l;
                }, (h, cb) -> ((GdtFullVideoLoader) h).loadCallback = cb,
                row(60008, d -> d.onADReceive(), WRAPPED), row(0, d -> d.onVideoCached()), row(60001, d -> d.onNoAD(ERROR), ERR));
    }

    @Test
    public void expressVideoAndDialogButton() {
        NativeExpressADView view = new NativeExpressADView();
        // An express ad receives events directly through its own eventCallback field, with no
        // loader or wrapper.
        fire(10, GdtExpressAd::new, (h, cb) -> ((GdtExpressAd) h).eventCallback = cb,
                row(60005, d -> d.onVideoComplete(view)), row(60010, d -> d.onVideoError(view, ERROR), ERR));
        // The initializer's callback sits inside a MediationInitConfig. Button index 2 must come
        // back under key 8095, together with code 8212.
        fire(11, GdtAdapterInitializer::new, (h, cb) -> ((GdtAdapterInitializer) h).initConfig = new MediationInitConfig(cb),
                row(8212, d -> d.onButtonClick(2), (h, s) -> assertEquals(2, s.get(8095))));
    }

    /** unwrap gives a wrapper's {adData, eventListener.ad}. */
    private static void nativeLoads(int type, Supplier<Object> loader, BiConsumer<Object, AdCallback> attach,
                                    Function<Object, Object[]> unwrap) {
        List<NativeUnifiedADData> items = Arrays.asList(new NativeUnifiedADData() { }, new NativeUnifiedADData() { });
        fire(type, loader, attach,
                row(60000, d -> d.onADLoaded(items), (h, s) -> {
                    List<?> ads = (List<?>) s.get(50015);
                    assertEquals(2, ads.size());
                    for (int i = 0; i < 2; i++) {
                        // Each wrapper must hold the item at its own index and must be the ad seen
                        // by its own event listener. A swapped or repeated item in the list would
                        // fail here.
                        assertArrayEquals(new Object[]{items.get(i), ads.get(i)}, unwrap.apply(ads.get(i)));
                    }
                }),
                row(60000, d -> d.onADLoaded(Collections.emptyList()), (h, s) -> assertEquals(0, ((List<?>) s.get(50015)).size())),
                row(0, d -> d.onADLoaded(null)),
                row(60001, d -> d.onNoAD(ERROR), ERR));
    }

    @Test
    public void nativeAndFeedLoadsWrapEachItemInOrder() {
        nativeLoads(5, GdtNativeLoader::new, (h, cb) -> ((GdtNativeLoader) h).loadCallback = cb,
                o -> new Object[]{((GdtNativeAd) o).adData, ((GdtNativeAd) o).eventListener.ad});
        nativeLoads(9, GdtFeedLoader::new, (h, cb) -> ((GdtFeedLoader) h).loadCallback = cb,
                o -> new Object[]{((GdtFeedAd) o).adData, ((GdtFeedAd) o).eventListener.ad});
    }

    @Test
    public void mediationNativeAndFeedNotifyClickAndShow() {
        // counts holds native clicks, native shows, feed clicks and feed shows. A new dispatcher
        // for each call shows that no attached callback is needed for these notifications.
        int[] counts = new int[4];
        GdtMediationNativeAd nativeAd = new GdtMediationNativeAd() {
            @Override public void notifyOnClickAd() { counts[0]++; }
            @Override public void notifyOnShowAd() { counts[1]++; }
        };
        GdtMediationFeedAd feedAd = new GdtMediationFeedAd() {
            @Override public void notifyOnClickAd() { counts[2]++; }
            @Override public void notifyOnShowAd() { counts[3]++; }
        };
        new AdEventDispatcher(nativeAd, 12).onADClicked();
        new AdEventDispatcher(nativeAd, 12).onADExposed();
        new AdEventDispatcher(feedAd, 13).onADClicked();
        new AdEventDispatcher(feedAd, 13).onADExposed();
        assertArrayEquals(new int[]{1, 1, 1, 1}, counts);
    }

    /** The mediation loader of a banner: its bidding mode and the results reported to it. */
    static final class Custom implements MediationCustomLoader {
        /**
         * The prices table below pairs these two flags with the cpm and level the banner must
         * report.
         */
        final boolean client, multi;
        final List<Object> results = new ArrayList<>();

        Custom(boolean client, boolean multi) {
            this.client = client;
            this.multi = multi;
        }

        @Override public boolean isClientBidding() { return client; }
        @Override public boolean isMultiBidding() { return multi; }
        /**
         * Both notify methods append to one list, so the test can see which one ran, in what
         * order, and how often.
         */
        @Override public void notifyAdSuccess(Object ad, AdCallback cb) { results.addAll(Arrays.asList(ad, cb)); }
        @Override public void notifyAdFailed(int code, String message) { results.addAll(Arrays.asList(code, message)); }
    }

    private static GdtBannerAd banner(Custom custom, Integer ecpm) {
        GdtBannerAd ad = new GdtBannerAd();
        ad.loader = new GdtBannerLoader();
        ad.loader.customLoader = custom;
        if (ecpm != null) {
            // When no eCPM is given, the banner gets no view at all; the last prices row uses this
            // for a client-bidding ad with nothing to price.
            ad.bannerView = new UnifiedBannerView() {
                @Override public int getECPM() { return ecpm; }
                @Override public String getECPMLevel() { return "level" + ecpm; }
            };
        }
        return ad;
    }

    @Test
    public void bannerEventsAndOnceOnlyLoadResult() {
        Fire[] events = {d -> d.onADClicked(), d -> d.onADClosed(), d -> d.onADExposure(), d -> d.onADLeftApplication()};
        int[] codes = {1009, 1014, 1008, 1016};
        for (int i = 0; i < events.length; i++) {
            fire(14, GdtBannerAd::new, (h, cb) -> ((GdtBannerAd) h).mGMAd = cb, row(codes[i], events[i]));
        }

        // {client bidding, multi bidding, eCPM of the view or null for no view, cpm, cpm level}
        Object[][] prices = {{true, false, -5, 0, null}, {true, false, 300, 300, null},
                {false, true, 300, 0, "level300"}, {false, false, 300, 0, null}, {true, false, null, 0, null}};
        // For each row, two receives followed by a failure must report only the first success,
        // (ad, mGMAd). For example, {true, false, 300} gives cpm 300 and no level, while an eCPM
        // of -5 gives cpm 0.
        for (Object[] p : prices) {
            Custom custom = new Custom((boolean) p[0], (boolean) p[1]);
            GdtBannerAd ad = banner(custom, (Integer) p[2]);
            ad.mGMAd = new Rec();
            AdEventDispatcher d = new AdEventDispatcher(ad, 14);
            d.onADReceive();
            d.onADReceive();
            d.onNoAD(ERROR);
            String msg = Arrays.toString(p);
            assertEquals(msg, Arrays.asList(ad, ad.mGMAd), custom.results);
            assertEquals(msg, p[3], ad.getCpm());
            assertEquals(msg, p[4], ad.getCpmLevel());
        }

        // With the failure first, two failures followed by a receive report only the first
        // failure. It carries ERROR's code and message, or -1 and a fixed message when the error
        // is null.
        for (AdError error : new AdError[]{ERROR, null}) {
            Custom custom = new Custom(true, false);
            AdEventDispatcher d = new AdEventDispatcher(banner(custom, 300), 14);
            d.onNoAD(error);
            d.onNoAD(error);
            d.onADReceive();
            assertEquals(error == null ? Arrays.asList(-1, "位置错误") : Arrays.asList(5004, "no fill"), custom.results);
        }
    }
}

package ads;

import static org.junit.Assert.*;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import gdt.*;
import mediation.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each SDK callback of AdEventDispatcher reaches its holder's callback with its branch's code. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    private static final int CODE = -99999987;
    private static final AdError ERROR = new AdError(5004, "no fill");

    interface Fire { void on(AdEventDispatcher d); }

    interface Check { void on(Object holder, SparseArray<Object> result); }

    static final class Rec implements AdCallback {
        final List<SparseArray<Object>> got = new ArrayList<>();

        @Override public void apply(SparseArray<Object> values) { got.add(values); }

        /** Code 0: nothing may arrive; otherwise exactly one result with that code. */
        SparseArray<Object> expect(String msg, int code) {
            if (code == 0) {
                assertTrue(msg, got.isEmpty());
                return null;
            }
            assertEquals(msg, 1, got.size());
            assertEquals(msg, code, got.get(0).get(CODE));
            return got.get(0);
        }
    }

    static Object[] row(int code, Fire fire) { return row(code, fire, null); }

    static Object[] row(int code, Fire fire, Check check) { return new Object[]{code, fire, check}; }

    /**
     * Fires each row on a fresh holder three times: with nothing attached, with attach(holder, null)
     * (no callback), and with a recording callback; only the last may report, and only once.
     */
    private static void fire(int type, Supplier<Object> holder, BiConsumer<Object, AdCallback> attach, Object[]... rows) {
        for (Object[] r : rows) {
            Object h = holder.get();
            AdEventDispatcher d = new AdEventDispatcher(h, type);
            Fire f = (Fire) r[1];
            f.on(d);
            attach.accept(h, null);
            f.on(d);
            Rec rec = new Rec();
            attach.accept(h, rec);
            f.on(d);
            String msg = "type " + type + " row " + Arrays.asList(rows).indexOf(r);
            SparseArray<Object> result = rec.expect(msg, (int) r[0]);
            if (r[2] != null) ((Check) r[2]).on(h, result);
        }
    }

    private static final Check ERROR_UNDER_50006 = (h, s) -> assertSame(ERROR, ((GdtAdError) s.get(50006)).adError);

    @Test
    public void rewardVideoEventsAndLoads() {
        Map<String, Object> reward = Collections.singletonMap("amount", 5);
        Supplier<Object> loader = () -> {
            GdtRewardVideoLoader l = new GdtRewardVideoLoader();
            l.ad = new RewardVideoAD();
            return l;
        };
        fire(8, loader, (h, cb) -> {
                    GdtRewardVideoAd ad = new GdtRewardVideoAd();
                    ad.eventCallback = cb;
                    ((GdtRewardVideoLoader) h).loadedAd = ad;
                },
                row(60004, AdEventDispatcher::onADClick), row(60006, AdEventDispatcher::onADClose),
                row(60002, AdEventDispatcher::onADShow), row(60005, AdEventDispatcher::onVideoComplete),
                row(60007, d -> d.onReward(reward), (h, s) -> assertSame(reward, s.get(50010))));

        Check wrapsSdkAd = (h, s) -> {
            GdtRewardVideoLoader l = (GdtRewardVideoLoader) h;
            assertSame(l.loadedAd, s.get(50005));
            assertSame(l.ad, l.loadedAd.ad);
        };
        fire(8, loader, (h, cb) -> {
                    assertNull("no wrapper without a load callback", ((GdtRewardVideoLoader) h).loadedAd);
                    ((GdtRewardVideoLoader) h).loadCallback = cb;
                },
                row(60000, AdEventDispatcher::onADLoad, wrapsSdkAd), row(60003, AdEventDispatcher::onVideoCached, wrapsSdkAd),
                row(60001, d -> d.onError(ERROR), ERROR_UNDER_50006));

        // A second load reports the wrapper made by the first.
        GdtRewardVideoLoader l = (GdtRewardVideoLoader) loader.get();
        Rec rec = new Rec();
        l.loadCallback = rec;
        AdEventDispatcher d = new AdEventDispatcher(l, 8);
        d.onADLoad();
        d.onVideoCached();
        assertSame(rec.got.get(0).get(50005), rec.got.get(1).get(50005));
    }

    @Test
    public void interstitialAndFullVideoEventsAndLoads() {
        Fire[] events = {AdEventDispatcher::onADClicked, AdEventDispatcher::onADClosed, AdEventDispatcher::onADExposure,
                AdEventDispatcher::onADLeftApplication, AdEventDispatcher::onADOpened};
        int[] interstitial = {60004, 60006, 60009, 0, 0};
        int[] fullVideo = {60004, 60006, 60009, 60012, 60011};
        for (int i = 0; i < events.length; i++) {
            fire(6, GdtInterstitialLoader::new, (h, cb) -> {
                GdtInterstitialAd ad = new GdtInterstitialAd();
                ad.eventCallback = cb;
                ((GdtInterstitialLoader) h).loadedAd = ad;
            }, row(interstitial[i], events[i]));
            fire(7, GdtFullVideoLoader::new, (h, cb) -> {
                GdtFullVideoAd ad = new GdtFullVideoAd();
                ad.eventCallback = cb;
                ((GdtFullVideoLoader) h).loadedAd = ad;
            }, row(fullVideo[i], events[i]));
        }

        Check interstitialWrapped = (h, s) -> {
            GdtInterstitialLoader l = (GdtInterstitialLoader) h;
            assertSame(l.loadedAd, s.get(50005));
            assertSame(l.ad, l.loadedAd.ad);
        };
        fire(6, () -> {
                    GdtInterstitialLoader l = new GdtInterstitialLoader();
                    l.ad = new UnifiedInterstitialAD();
                    return l;
                }, (h, cb) -> ((GdtInterstitialLoader) h).loadCallback = cb,
                row(60008, AdEventDispatcher::onADReceive, interstitialWrapped),
                row(60003, AdEventDispatcher::onVideoCached, interstitialWrapped),
                row(60001, d -> d.onNoAD(ERROR), ERROR_UNDER_50006));
        fire(7, () -> {
                    GdtFullVideoLoader l = new GdtFullVideoLoader();
                    l.ad = new UnifiedInterstitialAD();
                    return l;
                }, (h, cb) -> ((GdtFullVideoLoader) h).loadCallback = cb,
                row(60008, AdEventDispatcher::onADReceive, (h, s) -> {
                    GdtFullVideoLoader l = (GdtFullVideoLoader) h;
                    assertSame(l.loadedAd, s.get(50005));
                    assertSame(l.ad, l.loadedAd.ad);
                }),
                row(0, AdEventDispatcher::onVideoCached),
                row(60001, d -> d.onNoAD(ERROR), ERROR_UNDER_50006));
    }

    @Test
    public void expressVideoAndDialogButtonEvents() {
        NativeExpressADView view = new NativeExpressADView();
        fire(10, GdtExpressAd::new, (h, cb) -> ((GdtExpressAd) h).eventCallback = cb,
                row(60005, d -> d.onVideoComplete(view)),
                row(60010, d -> d.onVideoError(view, ERROR), ERROR_UNDER_50006));
        fire(11, GdtAdapterInitializer::new, (h, cb) -> ((GdtAdapterInitializer) h).initConfig = new MediationInitConfig(cb),
                row(8212, d -> d.onButtonClick(2), (h, s) -> assertEquals(2, s.get(8095))));
    }

    @Test
    public void nativeAndFeedLoadsWrapEachItemInOrder() {
        NativeUnifiedADData a = new NativeUnifiedADData() { };
        NativeUnifiedADData b = new NativeUnifiedADData() { };
        List<NativeUnifiedADData> items = Arrays.asList(a, b);
        fire(5, GdtNativeLoader::new, (h, cb) -> ((GdtNativeLoader) h).loadCallback = cb,
                row(60000, d -> d.onADLoaded(items), (h, s) -> {
                    List<?> ads = (List<?>) s.get(50015);
                    assertEquals(2, ads.size());
                    for (int i = 0; i < 2; i++) {
                        GdtNativeAd ad = (GdtNativeAd) ads.get(i);
                        assertSame(items.get(i), ad.adData);
                        assertSame(ad, ad.eventListener.ad);
                    }
                }),
                row(60000, d -> d.onADLoaded(Collections.emptyList()), (h, s) -> assertEquals(0, ((List<?>) s.get(50015)).size())),
                row(0, d -> d.onADLoaded(null)),
                row(60001, d -> d.onNoAD(ERROR), ERROR_UNDER_50006));
        fire(9, GdtFeedLoader::new, (h, cb) -> ((GdtFeedLoader) h).loadCallback = cb,
                row(60000, d -> d.onADLoaded(items), (h, s) -> {
                    List<?> ads = (List<?>) s.get(50015);
                    assertEquals(2, ads.size());
                    for (int i = 0; i < 2; i++) {
                        GdtFeedAd ad = (GdtFeedAd) ads.get(i);
                        assertSame(items.get(i), ad.adData);
                        assertSame(ad, ad.eventListener.ad);
                    }
                }),
                row(0, d -> d.onADLoaded(null)),
                row(60001, d -> d.onNoAD(ERROR), ERROR_UNDER_50006));
    }

    @Test
    public void mediationNativeAndFeedNotifyClickAndShow() {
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
        final boolean client, multi;
        final List<Object> results = new ArrayList<>();

        Custom(boolean client, boolean multi) {
            this.client = client;
            this.multi = multi;
        }

        @Override public boolean isClientBidding() { return client; }
        @Override public boolean isMultiBidding() { return multi; }
        @Override public void notifyAdSuccess(Object ad, AdCallback cb) { results.addAll(Arrays.asList(ad, cb)); }
        @Override public void notifyAdFailed(int code, String message) { results.addAll(Arrays.asList(code, message)); }
    }

    private static GdtBannerAd banner(Custom custom, Integer ecpm) {
        GdtBannerAd ad = new GdtBannerAd();
        ad.loader = new GdtBannerLoader();
        ad.loader.customLoader = custom;
        if (ecpm != null) {
            ad.bannerView = new UnifiedBannerView() {
                @Override public int getECPM() { return ecpm; }
                @Override public String getECPMLevel() { return "level" + ecpm; }
            };
        }
        return ad;
    }

    @Test
    public void bannerEventsAndOnceOnlyLoadResult() {
        Fire[] events = {AdEventDispatcher::onADClicked, AdEventDispatcher::onADClosed,
                AdEventDispatcher::onADExposure, AdEventDispatcher::onADLeftApplication};
        int[] codes = {1009, 1014, 1008, 1016};
        for (int i = 0; i < events.length; i++) {
            fire(14, GdtBannerAd::new, (h, cb) -> ((GdtBannerAd) h).mGMAd = cb, row(codes[i], events[i]));
        }

        // {client bidding, multi bidding, eCPM of the view or null for no view, cpm, cpm level}
        Object[][] prices = {{true, false, -5, 0, null}, {true, false, 300, 300, null},
                {false, true, 300, 0, "level300"}, {false, false, 300, 0, null}, {true, false, null, 0, null}};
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

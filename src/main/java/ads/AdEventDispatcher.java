/*
 * Forwards callbacks from the com.qq.e ad SDK, a title bar, a permission rationale prompt, an
 * OkHttp event-listener factory and a splash loader through one class. What each call does depends
 * on the final integer type and the untyped holder. Each shared callback switches on type and
 * casts holder to the loader, ad or activity that type expects, so a dispatcher must only receive
 * callbacks meant for its type; a mismatched holder throws ClassCastException. Load results go
 * into a SparseArray keyed by fixed integers, which is passed to the loader's loadCallback. Events
 * after loading go to the loaded ad's eventCallback, or to a banner's mGMAd.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.bytedance.msdk.adapter.baidu.a_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;

import gdt.GdtAdError;
import gdt.GdtExpressAd;
import gdt.GdtFeedAd;
import gdt.GdtFeedAdListener;
import gdt.GdtFeedLoader;
import gdt.GdtFullVideoAd;
import gdt.GdtFullVideoLoader;
import gdt.GdtInterstitialAd;
import gdt.GdtInterstitialLoader;
import gdt.GdtNativeAd;
import gdt.GdtNativeAdListener;
import gdt.GdtNativeLoader;
import gdt.GdtRewardVideoAd;
import gdt.GdtRewardVideoLoader;

import logging.AdLog;

import mediation.GdtAdapterInitializer;
import mediation.GdtBannerAd;
import mediation.GdtBannerLoader;
import mediation.GdtMediationFeedAd;
import mediation.GdtMediationNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import splashad.SplashAdLoader;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.TitleBarClickListener;

/**
 * The holder for each type, as the casts show: 5 is a GdtNativeLoader, 6 a GdtInterstitialLoader,
 * 7 a GdtFullVideoLoader, 9 a GdtFeedLoader in onNoAD, 12 a GdtMediationNativeAd, 13 a
 * GdtMediationFeedAd, 3 a UtilsTransActivity and 16 a LinkedHashSet. Default branches differ by
 * method: most treat holder as a GdtBannerAd, onADExposed as a GdtMediationFeedAd, and
 * onVideoCached as a GdtRewardVideoLoader.
 */
public final class AdEventDispatcher implements SplashAdLoader, PermissionUtils.OnRationaleListener.ShouldRequest, TitleBarClickListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, EventListener.Factory, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener {

    /**
     * Set once in a constructor and read by every type switch, so one dispatcher cannot change the
     * holder kind it serves.
     */
    public final int type;

    /**
     * Public and mutable; its runtime class must match what the callbacks reached for this type
     * expect, since each one casts it without checking.
     */
    public Object holder;

    /**
     * Leaves holder null, so the caller must assign it before any callback dereferences it, or a
     * NullPointerException follows.
     */
    public AdEventDispatcher(int type) {
        this.type = type;
    }

    /**
     * Type 16 starts with an empty LinkedHashSet, which removeRoute later shrinks.
     */
    public AdEventDispatcher() {
        type = 16;
        holder = new LinkedHashSet();
    }

    /**
     * Type 3 wraps a UtilsTransActivity; the delegate argument is not kept.
     */
    public AdEventDispatcher(UtilsTransActivity.TransActivityDelegate t, UtilsTransActivity activity) {
        type = 3;
        holder = activity;
    }

    private void onAdDismissed() {
    }

    private void onAdHidden() {
    }

    private void onAdPrepared() {
    }

    private void onAdReady() {
    }

    private void handleAdFailure(AdError adError) {
    }

    private void handleAdNoFill(AdError adError) {
    }

    private void onAdCompleted() {
    }

    private void onAdResumed() {
    }

    private void onAdPaused() {
    }

    private void onAdStarted() {
    }

    private void onAdSkipped() {
    }

    /**
     * General form used for every other pairing of holder and type listed on the class.
     */
    public AdEventDispatcher(Object holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * Acts as a gate in front of another SplashAdLoader held in holder. The splash is passed on
     * only when all three checks pass; otherwise the flow goes straight to the main screen.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity squatterActivity, FrameLayout frameLayout, String codeId, AdEventDispatcher downHelper) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        // shouldSkipAd is checked first, so when it returns true, isAdEnabled and the device check
        // are not evaluated.
        if (!appConfig.shouldSkipAd(squatterActivity) && appConfig.isAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) holder).showSplashAd(squatterActivity, frameLayout, codeId, downHelper);
        } else {
            // downHelper must itself wrap an ADBaseSplashActivity, because goToMain casts its
            // holder to that class.
            downHelper.goToMain();
        }
    }

    // Reads one identifier from the vivo id provider; providerType selects which one.
    public String getVivoId(int providerType, String adIdentifier) {
        // Cases 1, 2 and 4 append adIdentifier to the path; for example, providerType 2 with
        // identifier "x" queries the path ending in AAID_x. Cases 0, 3 and 5 ignore the
        // identifier.
        Uri uri;
        switch (providerType) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + adIdentifier);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + adIdentifier);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + adIdentifier);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        // Any providerType outside 0 to 5 returns null without touching the content resolver.
        if (uri == null) {
            return null;
        }
        String value = null;
        Cursor cursor = null;
        try {
            // holder must be a Context here, since its content resolver runs the query.
            cursor = ((Context) holder).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read, and only its "value" column; an empty cursor leaves
                // value null.
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            // Runs on every path, including the early return inside catch, so a cursor opened by
            // the query is released.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when the provider returned no cursor or no rows; otherwise the string from the
        // first row.
        return value;
    }

    /**
     * holder must be an ADBaseSplashActivity; showSplashAd calls this on the downHelper it
     * receives when the splash is skipped.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) holder).goToMainActivity();
    }

    /**
     * Delegates to the wrapped splash loader in holder, as showSplashAd does.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdLoader) holder).isReady();
    }

    /**
     * Reward-video click: holder is a GdtRewardVideoLoader. Nothing happens until a loaded ad
     * exists with an eventCallback set. Then a_2.i is called with code 60004, the new array and
     * the two key constants, and the array is passed to that callback.
     */
    @Override
    public void onADClick() {
        AdLog.d("adn onADClick");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) holder).loadedAd;
        if (!(rewardAd == null || rewardAd.eventCallback == null)) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(60004, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * Shared click callback: types 6 and 7 report code 60004 to the loaded ad's eventCallback,
     * types 12 and 13 call notifyOnClickAd, and any other type is treated as a banner.
     */
    @Override
    public void onADClicked() {
        switch (type) {
            case 6:
                AdLog.d("onADClicked");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) holder).loadedAd;
                if (!(interstitialAd == null || interstitialAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60004, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                AdLog.d("onADClicked");
                GdtFullVideoAd fullVideoAd = ((GdtFullVideoLoader) holder).loadedAd;
                if (!(fullVideoAd == null || fullVideoAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60004, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            // The mediation wrappers in types 12 and 13 are held directly, not through a loader,
            // so no loaded-ad check applies.
            case 12:
                ((GdtMediationNativeAd) holder).notifyOnClickAd();
                return;
            case 13:
                ((GdtMediationFeedAd) holder).notifyOnClickAd();
                return;
            // Banners use a different event code, 1009, and report to mGMAd instead of an
            // eventCallback; a banner without mGMAd ignores the click.
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) holder;
                if (bannerAd.mGMAd != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    a_2.i(1009, sparseArray2, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video close reports code 60006 under the same guard as onADClick: a loaded ad with an
     * eventCallback.
     */
    @Override
    public void onADClose() {
        AdLog.d("adn onADClose");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) holder).loadedAd;
        if (!(rewardAd == null || rewardAd.eventCallback == null)) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(60006, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * Close codes by type: 60006 for the interstitial and full-video loaders, and 1014 for any
     * other type, handled as a banner.
     */
    @Override
    public void onADClosed() {
        switch (type) {
            case 6:
                AdLog.d("onADClose");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) holder).loadedAd;
                if (!(interstitialAd == null || interstitialAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60006, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                AdLog.d("onADClose");
                GdtFullVideoAd fullVideoAd = ((GdtFullVideoLoader) holder).loadedAd;
                if (!(fullVideoAd == null || fullVideoAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60006, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) holder;
                if (bannerAd.mGMAd != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    a_2.i(1014, sparseArray2, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (type) {
        }
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Only type 12 is routed to the native wrapper; every other type, including 13, casts holder
     * to GdtMediationFeedAd.
     */
    @Override
    public void onADExposed() {
        switch (type) {
            case 12:
                ((GdtMediationNativeAd) holder).notifyOnShowAd();
                return;
            default:
                ((GdtMediationFeedAd) holder).notifyOnShowAd();
                return;
        }
    }

    /**
     * Exposure codes by type: 60009 for types 6 and 7, and 1008 for the banner default. Each is
     * skipped when its target callback is absent.
     */
    @Override
    public void onADExposure() {
        switch (type) {
            case 6:
                AdLog.d("onADExposure");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) holder).loadedAd;
                if (!(interstitialAd == null || interstitialAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60009, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                AdLog.d("onADExposure");
                GdtFullVideoAd fullVideoAd = ((GdtFullVideoLoader) holder).loadedAd;
                if (!(fullVideoAd == null || fullVideoAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60009, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) holder;
                if (bannerAd.mGMAd != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    a_2.i(1008, sparseArray2, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Type 6 returns without reporting. Type 7 reports 60012, and other types report 1016 to the
     * banner's mGMAd.
     */
    @Override
    public void onADLeftApplication() {
        switch (type) {
            case 6:
                return;
            case 7:
                AdLog.d("onADLeftApplication");
                GdtFullVideoAd fullVideoAd = ((GdtFullVideoLoader) holder).loadedAd;
                if (!(fullVideoAd == null || fullVideoAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60012, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) holder;
                if (bannerAd.mGMAd != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    a_2.i(1016, sparseArray2, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video load result. The wrapper is built only while a loadCallback exists. The array
     * carries 60000 under -99999987, null under -99999985 and the wrapper under 50005.
     */
    @Override
    public void onADLoad() {
        AdLog.d("adn onADLoad");
        GdtRewardVideoLoader rewardLoader = (GdtRewardVideoLoader) holder;
        if (rewardLoader.loadCallback != null) {
            // The wrapper is created once and reused, so a later onVideoCached in the default
            // branch reports the same GdtRewardVideoAd object instead of a new one.
            if (rewardLoader.loadedAd == null) {
                RewardVideoAD rewardVideoAD = rewardLoader.ad;
                GdtRewardVideoAd rewardAd = new GdtRewardVideoAd();
                rewardAd.ad = rewardVideoAD;
                rewardLoader.loadedAd = rewardAd;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, rewardLoader.loadedAd);
            rewardLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Type 5 wraps results as GdtNativeAd, and any other type wraps them as GdtFeedAd; both put
     * the wrapper list under 50015 with code 60000. A null list reports nothing, while an empty
     * list still delivers an empty ArrayList.
     */
    @Override
    public void onADLoaded(List list) {
        switch (type) {
            case 5:
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtNativeLoader nativeLoader = (GdtNativeLoader) holder;
                if (nativeLoader.loadCallback != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    // The wrappers keep the SDK list's order; for example, three ad data items
                    // yield three wrappers, with index 0 wrapping the first item.
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        GdtNativeAd nativeAd = new GdtNativeAd();
                        nativeAd.destroyed = false;
                        // Each wrapper gets its own listener bound to that wrapper, and each
                        // starts with destroyed set to false.
                        nativeAd.eventListener = new GdtNativeAdListener(nativeAd);
                        // Each element is cast to NativeUnifiedADData, so a list holding any other
                        // type throws at this point.
                        nativeAd.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(nativeAd);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtFeedLoader feedLoader = (GdtFeedLoader) holder;
                if (feedLoader.loadCallback != null && list != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        GdtFeedAd feedAd = new GdtFeedAd();
                        feedAd.destroyed = false;
                        feedAd.eventListener = new GdtFeedAdListener(feedAd);
                        feedAd.adData = (NativeUnifiedADData) it2.next();
                        arrayList2.add(feedAd);
                    }
                    // These keys are put in a different order from the native branch, but a
                    // SparseArray keeps its keys sorted, so both arrays end up the same.
                    sparseArray2.put(50015, arrayList2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    feedLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Type 6 ignores this event; every other type is handled as a full-video loader and reports
     * code 60011.
     */
    @Override
    public void onADOpened() {
        switch (type) {
            case 6:
                return;
            default:
                AdLog.d("onADOpened");
                GdtFullVideoAd fullVideoAd = ((GdtFullVideoLoader) holder).loadedAd;
                if (!(fullVideoAd == null || fullVideoAd.eventCallback == null)) {
                    SparseArray sparseArray = new SparseArray();
                    a_2.i(60011, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Types 6 and 7 report code 60008 with a lazily created wrapper under 50005. Any other type is
     * handled as a banner, which reports success through its custom loader.
     */
    @Override
    public void onADReceive() {
        switch (type) {
            case 6:
                AdLog.d("adn onADReceive");
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) holder;
                if (interstitialLoader.loadCallback != null) {
                    if (interstitialLoader.loadedAd == null) {
                        UnifiedInterstitialAD interstitialAD = interstitialLoader.ad;
                        GdtInterstitialAd interstitialAd = new GdtInterstitialAd();
                        interstitialAd.ad = interstitialAD;
                        interstitialLoader.loadedAd = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialLoader.loadedAd);
                    interstitialLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                AdLog.d("adn onADReceive");
                GdtFullVideoLoader fullVideoLoader = (GdtFullVideoLoader) holder;
                if (fullVideoLoader.loadCallback != null) {
                    if (fullVideoLoader.loadedAd == null) {
                        // The full-video loader also holds a UnifiedInterstitialAD, so its wrapper
                        // is built from the same SDK class as the interstitial branch.
                        UnifiedInterstitialAD interstitialAD2 = fullVideoLoader.ad;
                        GdtFullVideoAd fullVideoAd = new GdtFullVideoAd();
                        fullVideoAd.ad = interstitialAD2;
                        fullVideoLoader.loadedAd = fullVideoAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, fullVideoLoader.loadedAd);
                    fullVideoLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) holder;
                // notified is shared with the banner branch of onNoAD, so only the first of a
                // success or failure is reported and any later callback is ignored.
                if (!bannerAd.notified) {
                    bannerAd.notified = true;
                    UnifiedBannerView bannerView = bannerAd.bannerView;
                    GdtBannerLoader bannerLoader = bannerAd.loader;
                    if (bannerView != null) {
                        // With client bidding, a non-positive eCPM is clamped to 0; for example,
                        // -1 becomes 0 and 350 stays 350. With multi-bidding, only the eCPM level
                        // is passed.
                        if (bannerLoader.customLoader.isClientBidding()) {
                            int eCPM = bannerAd.bannerView.getECPM();
                            if (eCPM <= 0) {
                                eCPM = 0;
                            }
                            bannerAd.setCpm(eCPM);
                        } else if (bannerLoader.customLoader.isMultiBidding()) {
                            bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when bannerView is null; in that case no price or
                    // level is set.
                    bannerLoader.customLoader.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video show reports code 60002 to the loaded ad's eventCallback, when one exists.
     */
    @Override
    public void onADShow() {
        AdLog.d("adn onADShow");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) holder).loadedAd;
        if (!(rewardAd == null || rewardAd.eventCallback == null)) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(60002, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (type) {
        }
    }

    /**
     * holder is a GdtAdapterInitializer. The clicked button index is added under 8095 after a_2.i
     * is called with code 8212, and both go to the init callback. The call is skipped when there
     * is no config or no callback.
     */
    @Override
    public void onButtonClick(int index) {
        GdtAdapterInitializer initializer = (GdtAdapterInitializer) holder;
        MediationInitConfig mediationInitConfig = initializer.initConfig;
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, index);
            initializer.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    /**
     * Reward-video load failure: code 60001, with the SDK error wrapped in a GdtAdError under
     * 50006, goes to the loadCallback. No loaded ad is created here.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.d("adnOnError adError = " + adError);
        GdtRewardVideoLoader rewardLoader = (GdtRewardVideoLoader) holder;
        if (rewardLoader.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new GdtAdError(adError));
            rewardLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * holder must be a CommonMoreInfoActivity; the left title-bar button acts like the back key.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) holder).onBackPressed();
    }

    /**
     * Load failure by type: 5, 6 and 7 send 60001 with a wrapped error to their loadCallback, type
     * 9 passes to GdtFeedLoader.notifyLoadFailed, and any other type is handled as a banner.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (type) {
            case 5:
                AdLog.d("onNoAD adError = " + adError);
                GdtNativeLoader nativeLoader = (GdtNativeLoader) holder;
                if (nativeLoader.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new GdtAdError(adError));
                    nativeLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 6:
                AdLog.d("adnOnError adError = " + adError);
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) holder;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new GdtAdError(adError));
                    interstitialLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 7:
                AdLog.d("adnOnError adError = " + adError);
                GdtFullVideoLoader fullVideoLoader = (GdtFullVideoLoader) holder;
                if (fullVideoLoader.loadCallback != null) {
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new GdtAdError(adError));
                    fullVideoLoader.loadCallback.apply(sparseArray3);
                    return;
                }
                return;
            case 9:
                AdLog.d("onNoAD adError = " + adError);
                GdtFeedLoader.notifyLoadFailed((GdtFeedLoader) holder, adError);
                return;
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) holder;
                if (!bannerAd.notified) {
                    bannerAd.notified = true;
                    // A null adError is reported as code -1 with a fixed fallback message, so
                    // notifyAdFailed receives a code and text in every case.
                    bannerAd.loader.customLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
        switch (type) {
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (type) {
        }
    }

    /**
     * Reward delivery passes the SDK's map unchanged under 50010, along with code 60007, to the
     * loaded ad's eventCallback.
     */
    @Override
    public void onReward(Map map) {
        a_2.x("adn onReward map = ", map);
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) holder).loadedAd;
        if (!(rewardAd == null || rewardAd.eventCallback == null)) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Type 6 reports code 60003 for the interstitial. Type 7 returns without reporting. In this
     * method, any other type is handled as a reward-video loader, not a banner, and also reports
     * 60003.
     */
    @Override
    public void onVideoCached() {
        switch (type) {
            case 6:
                AdLog.d("adn onVideoCached");
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) holder;
                if (interstitialLoader.loadCallback != null) {
                    if (interstitialLoader.loadedAd == null) {
                        UnifiedInterstitialAD interstitialAD = interstitialLoader.ad;
                        GdtInterstitialAd interstitialAd = new GdtInterstitialAd();
                        interstitialAd.ad = interstitialAD;
                        interstitialLoader.loadedAd = interstitialAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialLoader.loadedAd);
                    interstitialLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 7:
                return;
            default:
                AdLog.d("adn onVideoCached");
                GdtRewardVideoLoader rewardLoader = (GdtRewardVideoLoader) holder;
                if (rewardLoader.loadCallback != null) {
                    if (rewardLoader.loadedAd == null) {
                        RewardVideoAD rewardVideoAD = rewardLoader.ad;
                        GdtRewardVideoAd rewardAd = new GdtRewardVideoAd();
                        rewardAd.ad = rewardVideoAD;
                        rewardLoader.loadedAd = rewardAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, rewardLoader.loadedAd);
                    rewardLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video completion reports code 60005, the same code that express-ad completion uses
     * further below.
     */
    @Override
    public void onVideoComplete() {
        AdLog.d("adn onVideoComplete");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) holder).loadedAd;
        if (!(rewardAd == null || rewardAd.eventCallback == null)) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(60005, sparseArray, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray);
        }
    }

    /**
     * holder is a GdtExpressAd. Code 60010 goes with the wrapped error under 50006; unlike the
     * load callbacks, -99999985 holds Void.class here rather than null.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.d("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        GdtExpressAd expressAd = (GdtExpressAd) holder;
        if (expressAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new GdtAdError(adError));
            expressAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Express-ad completion reports code 60005 to the ad's eventCallback, and only when that
     * callback is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.d("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        GdtExpressAd expressAd = (GdtExpressAd) holder;
        if (expressAd.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            a_2.i(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAd.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    public void again(boolean again) {
        // A false argument closes the activity; true requests the permissions in
        // PermissionUtils.getPermissions() (every permission the manifest declares) with request code 1.
        Activity activity = (UtilsTransActivity) holder;
        if (!again) {
            activity.finish();
        } else {
            activity.requestPermissions((String[]) PermissionUtils.getPermissions().toArray(new String[0]), 1);
        }
    }

    /**
     * The lock is the dispatcher itself, so removals made through this method do not interleave;
     * removing a route that is not present leaves the set unchanged.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) holder).remove(route);
    }

    /**
     * Every call receives the same holder instance regardless of the Call, so holder must be an
     * EventListener for this factory to work.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) holder;
    }
}

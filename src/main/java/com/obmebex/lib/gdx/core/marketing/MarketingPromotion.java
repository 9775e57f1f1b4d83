/*
 * Shows a promotion for another app on the home screen, except on iOS and TV launches.
 * showMarketing loads the home-app list. selectMarketData removes this app, installed Android apps
 * and already purchased modules, then picks one entry at random. showWings builds a Spine
 * animation and swaps in the chosen app's icon once it has loaded. Tapping plays the click
 * animation and, a third of a second later, opens the store page for the running platform. The
 * world and asset are taken from the game at construction.
 */
package com.obmebex.lib.gdx.core.marketing;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.base.ProductPurchasePlugin;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketDataLoader;

import app.config.ScreenConfig;
import app.config2.AppConfig;
import app.timing.DelayedAction;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class MarketingPromotion {

    private JadeAsset asset;
    private JadeWorld world;
    /**
     * The repeating task created in showWings; its own body cancels it once the icon is ready.
     */
    private DelayedAction runnable;

    /**
     * Holds the most recently built animation; another showWings call replaces this reference.
     */
    private SpineAnimationEntity2 wingsEntity;

    public MarketingPromotion(JadeGame game) {
        this.world = game.getWorld();
        this.asset = game.getAsset();
    }

    /**
     * Removes entries from a copy, so the loop over m is unaffected. Thanks to continue and break,
     * each rule removes an entry at most once. The self and installed rules apply only when the
     * cloud service plugin exists, and the installed rule also requires Android. Example: of three
     * entries, one whose module equals ScreenConfig.title and one whose Android id is installed,
     * only the third remains.
     */
    private List<MarketData> filterOwned(List<MarketData> m) {
        List<MarketData> copy = new ArrayList<>();
        copy.addAll(m);
        for (MarketData data : m) {
            String tag = data.getModule();
            String androidId = data.getAndroidAppId();
            // remove self.
            if (Plugins.cloudService != null && tag.equals(ScreenConfig.title)) {
                copy.remove(data);
                continue;
            }
            // remove installed.
            if (Plugins.cloudService != null && Gdx.app.getType() == Application.ApplicationType.Android && Plugins.cloudService.isInstalled(androidId)) {
                copy.remove(data);
                continue;
            }
            // remove owned.
            if (PluginBase.accountService != null && PluginBase.accountService instanceof ProductPurchasePlugin
                    && PluginBase.accountService.isLoggedIn()) {
                ProductPurchasePlugin plugin = (ProductPurchasePlugin) PluginBase.paymentPlugin;
                ProductInfo.V1_1[] products = plugin.getPurchasedProducts();
                for (ProductInfo product : products) {
                    if (product.isPurchased() && product.getModuleId().equals(tag)) {
                        copy.remove(data);
                        break;
                    }
                }
            }
        }
        return copy;
    }

    /**
     * Returns null for null input, and also when filtering leaves nothing; showMarketing then
     * shows nothing.
     */
    private MarketData selectMarketData(List<MarketData> input) {
        if (input == null) {
            return null;
        }
        MarketData selected = null;
        List<MarketData> filtered = filterOwned(input);
        if (!filtered.isEmpty()) {
            selected = RandomUtil.pickFromList(filtered);
        }
        return selected;
    }

    /**
     * Runs from the runnable that showMarketing posts. The entity is added invisible and centred
     * in the world, so nothing appears until the icon has loaded.
     */
    private void showWings(final MarketData data) {
        wingsEntity = new SpineAnimationEntity2(createWingsAnimation());
        wingsEntity.setVisibility(Entity.INVISIBLE);
        wingsEntity.setPosition(world.getWorldWidth() / 2f, world.getWorldHeight() / 2f);
        // There are two touch listeners. This one plays the non-looping click animation on press,
        // and PromoEntityListener opens the store on click.
        wingsEntity.addTouchListener(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                wingsEntity.playSpine("click", false);
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {

            }
        });
        wingsEntity.addTouchListener(new PromoEntityListener(this, data));
        world.getContent().addChild(wingsEntity);

        final WebSprite icon = new WebSprite(asset, data.getHomeIconUrl(Gdx.app.getType()));
        icon.draw(null);

        // poll until the icon has loaded, then attach it and show the wings
        runnable = world.scheduleRun(new Runnable() {
            @Override
            public void run() {
                // Each tick posts the state check to the application thread, so the icon check and
                // the entity changes happen there.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (icon.getState() == 301) {
                            // Cancelling first stops further ticks. The wings become visible and
                            // start idling 1.5 seconds after the icon is attached.
                            runnable.cancel();
                            wingsEntity.setAttachmentImageAs("att", "att", icon);
                            world.delayRun(new Runnable() {
                                @Override
                                public void run() {
                                    wingsEntity.setVisibility(Entity.VISIBLE);
                                    playIdle(wingsEntity);
                                }
                            }, 1.5f);
                        }
                    }
                });
            }
        }, 0, 0.1f, -1);
    }

    /**
     * Null data is reported to the exception handler rather than thrown. Android uses the Android
     * app id and adds the two extra market fields only when ScreenConfig.packageName is "HUI" or
     * "HUI2". iOS uses the Apple id, and Desktop also uses the Android id. A null id, or any other
     * platform, opens nothing.
     */
    private void openStore(MarketData data) {
        if (data == null) {
            ExceptionHandler.reportException(new Throwable("market data cannot be null"));
            return;
        }
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            String appid = data.getAndroidAppId();
            if (appid == null) {
                return;
            }
            if (ScreenConfig.packageName.equals("HUI") || ScreenConfig.packageName.equals("HUI2")) {
                Plugins.cloudService.openMarket(appid, data.getHuaweiIAD(), data.getHuaweiDeeplink());
            } else {
                Plugins.cloudService.openMarket(appid);
            }
        } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            String appid = data.getIosAppleId();
            if (appid != null) {
                Plugins.cloudService.openMarket(appid);
            }
        } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            String appid = data.getAndroidAppId();
            if (appid != null) {
                Plugins.cloudService.openMarket(appid);
            }
        }
    }

    public SpineAssets2 createWingsAnimation() {
        return asset.loadSpine2Animation("core/ui/homeapps/wings.skel");
    }

    /**
     * Called once the icon is attached and the wings are visible.
     */
    public void playIdle(SpineAnimationEntity2 wingsEntity) {
        wingsEntity.setAnimation("idle", true);
        wingsEntity.setRepeatDelay(5f);
        wingsEntity.play();
    }

    /**
     * The list loads asynchronously. Selection happens in the callback, and showWings is posted so
     * the entity work runs on the application thread.
     */
    public void showMarketing() {
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            // no promotion for iOS
            return;
        }
        if (AppConfig.launchType == LaunchType.TV) {
            // no promotion for TV.
            return;
        }
        MarketDataLoader loader = new MarketDataLoader();
        loader.loadHomeApps(new MarketDataLoader.LoadCallback() {
            @Override
            public void onLoaded(final List<MarketData> data) {
                MarketData selected = selectMarketData(data);
                if (selected != null) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            showWings(selected);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed load is only reported; no promotion is shown.
                ExceptionHandler.reportException(new Throwable("fail to fetch market data", t));
            }
        });
    }

    /**
     * On click, schedules PromoDismissRunnable 0.33 seconds later on the promotion's world, which
     * then opens the store for the stored data.
     */
    static class PromoEntityListener extends ClickListener {
        final MarketingPromotion marketing;
        final MarketData data;

        PromoEntityListener(MarketingPromotion marketing, MarketData data) {
            super();
            this.marketing = marketing;
            this.data = data;
        }

        @Override
        public void onClick(Entity entity) {
            marketing.world.delayRun(new PromoDismissRunnable(this), 0.33f);
        }
    }

    static class PromoDismissRunnable implements Runnable {
        final PromoEntityListener entityListener;

        PromoDismissRunnable(PromoEntityListener entityListener) {
            this.entityListener = entityListener;
        }

        @Override
        public void run() {
            entityListener.marketing.openStore(entityListener.data);
        }
    }
}

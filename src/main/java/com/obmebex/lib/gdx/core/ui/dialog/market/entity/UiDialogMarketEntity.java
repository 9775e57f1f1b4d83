/*
 * One tile in the recommended-apps table: a web-loaded icon, plus an "installed" overlay when the
 * cloud service reports the Android app as installed. Both images start as transparent
 * placeholders of IMAGE_WIDTH by IMAGE_HEIGHT. The tile stays invisible until a world trigger sees
 * the needed images loaded, then it fades in. Tapping the icon scales it and, 0.2 seconds later,
 * launches the app or opens its store page through Plugins.cloudService, depending on the
 * platform.
 */
package com.obmebex.lib.gdx.core.ui.dialog.market.entity;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.drawable.web.WebSprite;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameAsset;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.widget.FrameLayout;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketDataLoader;

import condition.BooleanCondition;

import listener.ClickListener;

import app.config.ScreenConfig;

public class UiDialogMarketEntity extends FrameLayout {

    public static final String TAG = "UiDialogMarketEntity";

    /**
     * Placeholder size, so the tile has its size in the table before the image arrives.
     */
    public static final int IMAGE_WIDTH = 246;
    public static final int IMAGE_HEIGHT = 272;
    private SpriteEntity iconEntity;
    private SpriteEntity installedEntity;

    private WebSprite netInstalled;
    private WebSprite netIcon;

    /**
     * Set once in the constructor; it decides the overlay, what the tap does and which images the
     * fade-in waits for.
     */
    private boolean isAppInstalled;
    private JadeWorld world;

    public UiDialogMarketEntity(final MarketData data, final JadeWorld world) {
        this.world = world;
        GameAsset asset = world.getAsset();
        isAppInstalled = false;
        // Checked only on Android with a cloud service present; elsewhere it stays false and no
        // overlay is made.
        if (Plugins.cloudService  != null && Gdx.app.getType() == Application.ApplicationType.Android) {
            String androidId = data.getAndroidAppId();
            isAppInstalled = Plugins.cloudService.isInstalled(androidId);
        }

        // 创建小图图标
        Sprite placeholder = new Sprite(
                new TextureRegion(asset.getTransparentTexture(), IMAGE_WIDTH, IMAGE_HEIGHT));
        // The URL depends on platform type and module; the placeholder shows until the download
        // finishes.
        String url = data.getIconUrl(Gdx.app.getType());

        netIcon = new WebSprite(asset, url, placeholder);
        iconEntity = new SpriteEntity(netIcon);
        // 居中 (0x11)
        iconEntity.setLayoutGravity(Entity.CENTER);
        addChild(iconEntity);

        // 已安装图标
        if (isAppInstalled) {
            // A separate placeholder, so the overlay does not share the icon's sprite.
            placeholder = new Sprite(
                    new TextureRegion(asset.getTransparentTexture(), IMAGE_WIDTH, IMAGE_HEIGHT));
            url = MarketDataLoader.INSTALLED_ICON_URL;
            netInstalled = new WebSprite(asset, url, placeholder);
            installedEntity = new SpriteEntity(netInstalled);
            installedEntity.setLayoutGravity(Entity.CENTER);

            // Added after the icon, so it follows the icon in the child order.
            addChild(installedEntity);
        }

        // 缩放按钮
        iconEntity.addTouchListener(
                new ScaleTouchHandler<Entity>(0.8f, 0.2f));

        // 触摸事件
        iconEntity.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // The store or launch action runs 0.2 seconds after the click, through
                // world.delayRun.
                world.delayRun(new Runnable() {
                    @Override
                    public void run() {
                        // Without a cloud service the tap has no effect beyond the scale feedback.
                        if (Plugins.cloudService == null) return;
                        String id = "";
                        if (Gdx.app.getType() == Application.ApplicationType.Android) {
                            id = data.getAndroidAppId();
                            // On Android an installed app is launched. Otherwise the
                            // ScreenConfig.packageName check decides between plain openMarket and
                            // openMarketWithDeeplink with the extra deep-link fields.
                            if (isAppInstalled) {
                                Plugins.cloudService.launchApp(id, 0);
                            } else {
                                if (!ScreenConfig.packageName.equals("") && !ScreenConfig.packageName.equals("")) {
                                    Plugins.cloudService.openMarket(id);
                                } else {
                                    Plugins.cloudService.openMarketWithDeeplink(
                                            id, data.getHuaweiIAD(), data.getHuaweiDeeplink());
                                }
                            }
                        } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                            // iOS opens the store by Apple id; Desktop uses the Android id; any
                            // other platform type does nothing.
                            id = data.getIosAppleId();
                            Plugins.cloudService.openMarket(id);
                        } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                            id = data.getAndroidAppId();
                            Plugins.cloudService.openMarket(id);
                        }
                    }
                }, 0.2f);
            }
        });


        setupAppearAnimation();
    }

    /**
     * 入场动画
     */
    private void setupAppearAnimation() {
        // Starts fully transparent. The condition waits for the icon, and also for the overlay
        // when one exists, before the action tweens the tile toward 1 over 0.4 seconds.
        setAlpha(0);
        BooleanCondition condition = new BooleanCondition() {
            @Override
            public boolean value() {
                if (isAppInstalled) {
                    return netInstalled.isLoaded() && netIcon.isLoaded();
                } else {
                    return netIcon.isLoaded();
                }
            }
        };

        Runnable action = new Runnable() {
            @Override
            public void run() {
                Tween.to(UiDialogMarketEntity.this, 303, 0.4f).target(1)
                        .start(world.getActionTarget());
            }
        };

        // The condition and action go to the world's trigger, so the fade starts only once the
        // images are loaded.
        world.createTrigger(condition, action);

    }
}

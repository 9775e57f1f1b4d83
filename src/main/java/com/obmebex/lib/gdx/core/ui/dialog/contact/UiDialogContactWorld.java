/*
 * Builds the contact dialog for the mode given as the first game argument. Home mode adds an info
 * text, a FAQ button that opens the FAQ popup and an invisible tap area for the beian link. On iOS
 * in home mode the frame switches to "frame_ios" when the atlas has it, and a user id label is
 * added if an account is already logged in or if a login started after the bounce succeeds. start
 * bounces the group in from below while dimming the background and enables cancel when the bounce
 * ends. Cancel simply dismisses.
 */
package com.obmebex.lib.gdx.core.ui.dialog.contact;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;
import com.obmebex.lib.gdx.core.ui.dialog.faq.UiDialogFaqGame;
import com.obmebex.ws.data.v3.UserInfoV3;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import listener.ClickListener;

import app.config.ScreenConfig;

import app.config2.Fonts;

/**
 * 逻辑类，用于更新游戏逻辑。
 */
public class UiDialogContactWorld extends DialogWorld<UiDialogContactGame, UiDialogContactAsset> {

    public static final String TAG = "UiDialogContactWorld";

    public final static float MAX_DIM = 0.8f;
    public final static float DURATION_APPEAR = 0.75f;
    public final static float DURATION_EXIT = 0.25f;

    /**
     * libGDX reads this int as RGBA8888; it colours both the user id and info labels.
     */
    public static final Color COLOR = new Color(0x4a0000ff);

    private SpriteEntity frame;

    private EntitySet entities;

    private String mode;

    /** 在 iOS 上以首页模式打开 **/
    private boolean iosHome;

    public UiDialogContactWorld(UiDialogContactAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    @Override
    public void init() {
        super.init();

        // On iOS the mode.equals check below needs this value to be non-null.
        mode = game.getArguments()[0];
        entities = new EntitySet();
        frame = (SpriteEntity) getEntity("frame");

        // True only when running on iOS in home mode.
        if (Gdx.app.getType() == Application.ApplicationType.iOS && mode.equals(UiDialogContactGame.CONTACT_MODE_HOME)) {
            iosHome = true;
        } else {
            iosHome = false;
        }

        if (iosHome) {
            TextureRegion region = asset.getTextureRegion("frame_ios");
            // Without a "frame_ios" region the frame stays as it is and no id label is added here,
            // though start() may still log in.
            if (region != null) {
                frame.fitToRegion(region);

                // When already logged in the id shows at once; otherwise start() attempts the
                // login after the bounce.
                if (PluginBase.accountService.isLoggedIn()) {
                    addNumberLabel();
                }
            }
        }

        if (StringUtil.equal(mode, UiDialogContactGame.CONTACT_MODE_HOME)) {
            addInfoLabel();
            setupFaqButton();
            addBeianLink();
        }

        setupCancelButton();

        entities.addAll(frame, getEntity("cancel"));
    }

    public void setupCancelButton() {
        ButtonEntity cancel = (ButtonEntity) getEntity("cancel");
        cancel.put("tv_default_entity", true);
        cancel.setEnabled(false);
        // Places the cancel button at the frame's right edge, at the frame's y.
        cancel.setPosition(frame.getX() + frame.getWidth(), frame.getY());

        cancel.setDimAmount(0.2f);
        cancel.setScaleDownDelay(0.2f);

        cancel.addTouchListener(new AnimationTouchHandler<>(null, "click_1"));
        cancel.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // Only dismisses after 0.2 s; this dialog has no listener to notify, and input is
                // not disabled first.
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        game.dismiss();
                    }
                }, 0.2f);
            }
        }.withBlockSeconds(0.2f));

        entities.addMember(cancel);
    }

    @Override
    public void start() {
        super.start();
        enable();

        setFadeAlpha(0);
        new BounceEffect(entities).setReturnPosition(entities.getX(), -entities.getHeight())
                .setTargetPosition(entities.getX(), entities.getY()).setDuration(DURATION_APPEAR)
                .onComplete(new EffectCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        // The cancel button is enabled only here, once the bounce finishes.
                        getEntity("cancel").enable();

                        // 未登录时先登录，成功后显示编号
                        if (iosHome && !PluginBase.accountService.isLoggedIn()) {
                            String region = Plugins.cloudService.getDeviceId();
                            // The device id is passed as the first and third arguments, with "ios"
                            // between them and null as the fourth.
                            PluginBase.accountService.purchase(region, "ios", region,
                                    null, new AccountService.LoginCallback() {
                                        @Override
                                        public void onLogin(UserInfoV3 userInfoV3) {
                                            // postRunnable defers addNumberLabel to the libGDX
                                            // render thread on a later frame instead of running it
                                            // inside the callback.
                                            Gdx.app.postRunnable(new Runnable() {
                                                @Override
                                                public void run() {
                                                    addNumberLabel();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {
                                            // A failure is only reported; no label appears and no
                                            // retry is made.
                                            ExceptionHandler.reportException(e);
                                        }
                                    });
                        }
                    }
                }).start();

        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
    }

    private void setupFaqButton() {
        // A press scales the button to 0.9 and plays "click_1"; a click opens the FAQ dialog as a
        // popup game after 0.2 s.
        Entity faq = (SpriteEntity) getEntity("faq");
        faq.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f).withBlockSeconds(0.2f));
        faq.addTouchListener(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                asset.getSound("click_1").play();
            }
        });
        faq.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                delayRun(() -> openFaq(), 0.2f);

            }

            private void openFaq() {
                Plugins.gameLauncher.addPopupGame(UiDialogFaqGame.getInstance());
            }
        }.withBlockSeconds(0.2f));

        entities.addMember(faq);
    }

    /**
     * The user id text goes at x = width / 2 - 180, and its scaled width is height / 2 + 88, e.g.
     * a 1280 by 720 world gives x 460 and width 448.
     */
    private void addNumberLabel() {
        TextEntity entity = new TextEntity(String.valueOf(PluginBase.accountService.getUserId()),
                26, UiDialogContactWorld.COLOR, asset.getFont(Fonts.DEFAULT_FONT));
        entity.setX(getWorldWidth() / 2f - 180);
        entity.setScaledWidth(getWorldHeight() / 2f + 88);
        addEntity(entity);
        entities.addMember(entity);
    }

    /**
     * Same placement rule as the id label with offsets -200 and +72; the text comes from the cloud
     * service.
     */
    private void addInfoLabel() {
        TextEntity entity = new TextEntity(Plugins.cloudService.getInfoText(),
                26, UiDialogContactWorld.COLOR, asset.getFont(Fonts.DEFAULT_FONT));
        entity.setX(getWorldWidth() / 2f - 200);
        entity.setScaledWidth(getWorldHeight() / 2f + 72);
        addEntity(entity);
        entities.addMember(entity);
    }

    private void addBeianLink() {
        // A 300 by 60 hit area at (width / 2 - 170, height / 2 + 90). Alpha 0 hides it, but it
        // still takes clicks, which open the beian URI through Gdx.net. It is not in entities, so
        // the bounce leaves it in place.
        RectangleEntity beian = new RectangleEntity(getWorldWidth() / 2f - 170, getWorldHeight() / 2f + 90, 300 ,60);
        beian.setAlpha(0);
        addEntity(beian);
        beian.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                Gdx.net.openURI("https://beian.miit.gov.cn");
            }
        }.withBlockSeconds(0.2f));
    }

}

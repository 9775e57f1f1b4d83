/*
 * Builds the user-center dialog. init wires the user (login/logout), delete-account, protocol-link
 * and cancel buttons, adds the coupon button only in cdkey mode for a logged-in user, and
 * registers an event-bus listener that keeps the user button's icon in step with the login state.
 * start slides the grouped entities into place and tweens the dim alpha to MAX_DIM. The cancel
 * button stays disabled until markGameStarted. The coupon, delete-account and user buttons act 0.4
 * s after the tap through delayRun.
 */
package com.obmebex.lib.gdx.core.ui.dialog.usercenter;

import com.obmebex.gdx.tween.Tween;
import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.config2.AppConfig;
import app.storage.Storage;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.event.object.UserLoginEvent;
import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tv.manager.BaseTVIM;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVSelectionIM;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;
import com.obmebex.lib.gdx.core.ui.dialog.deleteaccount.UiDialogDeleteaccountGame;
import com.obmebex.lib.gdx.core.ui.dialog.listcdkey.UiDialogListcdkeyGame;

import listener.ClickListener;

import event.LoginEventListener;

import response.EmptyReplyResult;
import response.UserInfoResult;

import java.util.ArrayList;
import java.util.List;

public class UiDialogUsercenterWorld extends DialogWorld<UiDialogUsercenterGame, UiDialogUsercenterAsset> {

    public static final String TAG = "UiDialogUsercenterWorld";

    public static final Color COLOR = new Color(0x4a0000ff);

    public static final float DURATION_APPEAR = 0.75f;
    public static final float DURATION_EXIT = 0.25f;

    /**
     * Final fade alpha that the dim tween in start() reaches.
     */
    public static final float MAX_DIM = 0.8f;

    private SpriteEntity frame;
    private SpriteEntity userEntity;
    private EntitySet entities;

    /**
     * Registered on the event bus in init(); onEnter() unregisters whichever listener is stored
     * here.
     */
    private LoginEventListener loginListener;

    /**
     * Regions read from the login and logout layout entries; the user button is refit to one or
     * the other.
     */
    private TextureRegion loginIcon, logoutIcon;

    public UiDialogUsercenterWorld(final UiDialogUsercenterAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * 兑换码按钮
     */
    private void setupCouponButton() {
        // The button joins the set so it slides in with the dialog, even though init sets it up
        // last.
        Entity entity = (SpriteEntity) getEntity("coupon");
        entities.addMember(entity);
        entity.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        entity.addTouchListener(new ClickListener() {
            @Override
            public void onClick(final Entity entity) {
                createSoundNamed("click_1");
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        // Login is checked when the delayed action runs, not at tap time; when
                        // logged out, a cloud-service notice is shown instead of the list.
                        if (PluginBase.accountService.isLoggedIn()) {
                            UiDialogListcdkeyGame.getInstance().show();
                        } else {
                            Plugins.cloudService.show("需要登录后才能查看兑换码");
                        }
                    }
                }, 0.4f);
            }
        });
    }

    /**
     * 删除账号按钮
     */
    private void setupDeleteAccountButton() {
        Entity entity = (SpriteEntity) getEntity("delete_account");
        entities.addMember(entity);
        entity.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        entity.addTouchListener(new ClickListener() {
            @Override
            public void onClick(final Entity entity) {
                createSoundNamed("click_1");
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the delete-account dialog without dismissing this one.
                        UiDialogDeleteaccountGame.getInstance().show();
                    }
                }, 0.4f);
            }
        }.withBlockSeconds(0.5f));
    }

    /**
     * 隐私协议按钮
     */
    private void setupProtocolButtons() {
        Entity button;
        // The footer image and its three links join the set so they move with the dialog; the
        // links open their page at once, without the 0.4 s delay.
        SpriteEntity footer = (SpriteEntity) getEntity("text_protocol");
        button = (SpriteEntity) getEntity("privacy");
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_1");
                Plugins.cloudService.showPrivacy();
            }
        }.withBlockSeconds(0.5f));

        button = (SpriteEntity) getEntity("privacy_child");
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_1");
                Plugins.cloudService.showPrivacyChild();
            }
        }.withBlockSeconds(0.5f));

        button = (SpriteEntity) getEntity("terms");
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_1");
                Plugins.cloudService.showTerms();
            }
        }.withBlockSeconds(0.5f));

        entities.addAll(footer, getEntity("privacy"), getEntity("privacy_child"), getEntity("terms"));
    }

    /**
     * 用户中心按钮（用来登录/登出）
     */
    private void setupUserButton() {
        // Kept in a field because updateLoginIcon and the logout callback refit it later.
        userEntity = (SpriteEntity) getEntity("user");
        entities.addMember(userEntity);

        // Needs loginIcon and logoutIcon loaded first; init reads them before it calls this
        // method.
        updateLoginIcon();

        userEntity.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        userEntity.addTouchListener(new ClickListener() {

            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_1");
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        // With no network, the tap only shows the network notice and returns. The
                        // user must tap again once online.
                        if (!Plugins.webSocketClient.isConnected()) {
                            Plugins.webSocketClient.disconnect();
                            return;
                            //有网络
                        } else {
                            // When logged in, the button asks for confirmation with the logout
                            // entry. On confirm, the dialog closes before logout starts, and a
                            // successful logout puts the login icon back on the button.
                            if (PluginBase.accountService.isLoggedIn()) {
                                GameDialogs.confirmGame.showConfirm(new String[]{"logout"},
                                        new ConfirmGame.ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                game.dismiss();
                                                PluginBase.accountService.logout(new AccountService.ResultCallback() {
                                                    @Override
                                                    public void onFailure(Throwable t) {
                                                        Plugins.cloudService.show("登出失败");
                                                        // A failed logout is both shown to the user and
                                                        // reported.
                                                        ExceptionHandler.reportException(t);
                                                    }

                                                    @Override
                                                    public void onSuccess() {
                                                        Plugins.cloudService.show("登出成功");
                                                        userEntity.fitToRegion(loginIcon);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // When logged out, the button closes the dialog and removes the
                                // flags named after each storage the storage manager lists.
                                game.dismiss();
                                List<String> names = new ArrayList<String>();
                                for (Storage item : Plugins.storageManager.getStorages()) {
                                    names.add(item.getName());
                                }
                                Plugins.flagPlugin.removeFlags(names.toArray(new String[0]));
                            }
                        }
                    }
                }, 0.4f);
            }
        }.withBlockSeconds(0.5f));
    }

    /**
     * Picks the icon from the login state at call time: logout while logged in, login otherwise.
     */
    private void updateLoginIcon() {
        if (PluginBase.accountService.isLoggedIn()) {
            userEntity.fitToRegion(logoutIcon);
        } else {
            userEntity.fitToRegion(loginIcon);
        }

    }

    @Override
    public void resumeGame() {

    }

    @Override
    public void onEnter() {
        // Runs the superclass step first, then unregisters the stored login listener if one
        // exists.
        super.onEnter();

        if (loginListener != null) {
            Plugins.eventBus.unregister(loginListener);
        }
    }

    @Override
    public void init() {
        super.init();

        entities = new EntitySet();
        frame = (SpriteEntity) getEntity("frame");

        logoutIcon = asset.getTextureRegion("logout");
        loginIcon = asset.getTextureRegion("login");

        setupUserButton();
        setupDeleteAccountButton();
        setupProtocolButtons();

        // The length check keeps an empty argument array from failing; the user must already be
        // logged in when init runs.
        if (PluginBase.accountService.isLoggedIn() && game.getArguments().length > 0 && game.getArguments()[0].equals(UiDialogUsercenterGame.MODE_CDKEY)) {
            setupCouponButton();
        }
        setupCancelButton();

        // Cancel joins the set here, not in setupCancelButton.
        entities.addAll(frame, getEntity("cancel"), getEntity("title"));

        // Login and empty-reply events both refresh the user icon; user-info events are ignored.
        loginListener = new LoginEventListener() {

            @Override
            public void onEvent(UserInfoResult evt) { }

            @Override
            public void onEvent(UserLoginEvent evt) {
                updateLoginIcon();
            }

            @Override
            public void onEvent(EmptyReplyResult evt) {
                updateLoginIcon();
            }

        };
        Plugins.eventBus.register(loginListener);

        // On TV launches, a selection input manager is attached and the default focus is the
        // cancel button.
        if (AppConfig.launchType == LaunchType.TV) {
            BaseTVIM inputManager = new TVSelectionIM(this);
            putComponent(TVInputManager.class, inputManager);
            inputManager.setDefaultEntity(getEntity("cancel"));
        }
    }

    public void setupCancelButton() {
        Entity button = (SpriteEntity) getEntity("cancel");
        // Marked as the TV default entity and disabled here; it is enabled only in
        // markGameStarted().
        button.put("tv_default_entity", true);
        button.disable();
        button.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        button.addTouchListener(new AnimationTouchHandler(null, "click_1").withBlockSeconds(0.5f));
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // Closes at once, with no delay.
                game.dismiss();
            }
        }.withBlockSeconds(0.5f));
    }

    @Override
    public void start() {
        super.start();
        enable();
        // The fade starts at 0 and the tween raises it to MAX_DIM (0.8) over the same 0.75 s as
        // the slide.
        setFadeAlpha(0);
        PositionEffect appear = new PositionEffect(entities);
        appear.setReturnPosition(entities.getX(), -entities.getHeight());
        appear.setTargetPosition(entities.getX(), entities.getY());
        appear.setDuration(DURATION_APPEAR);
        appear.start();
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Cancel starts to accept touches only from this point.
        Entity button = getEntity("cancel");
        button.enable();
    }
}

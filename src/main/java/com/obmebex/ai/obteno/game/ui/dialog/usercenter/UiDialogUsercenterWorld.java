/*
 * Builds and runs the user-center dialog. init() creates dialogEntities from the frame and cancel
 * button, then adds the account text, login and logout buttons, delete-account button and legal
 * links, wiring their touch listeners. It also registers a login listener on the event bus, which
 * dispose() removes. start() bounces the group in from below and fades the background dim up to
 * MAX_DIM, and markGameStarted() then enables the cancel button. Login state decides which of
 * login and logout is visible and enabled; it is refreshed on login events and after a successful
 * logout.
 */
package com.obmebex.ai.obteno.game.ui.dialog.usercenter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.obmebex.ai.obteno.game.ui.dialog.deleteaccount.UiDialogDeleteaccountGame;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.event.object.UserLoginEvent;
import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

import com.obmebex.gdx.tween.Tween;

import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.storage.Storage;
import render.ShaderStep;
import event.LoginEventListener;
import response.EmptyReplyResult;
import response.UserInfoResult;

import java.util.ArrayList;
import java.util.List;

public class UiDialogUsercenterWorld extends DialogWorld<UiDialogUsercenterGame, UiDialogUsercenterAsset> {

    /**
     * 显现动画时间
     */
    public static final float DURATION_APPEAR = 0.75f;

    public static final float DURATION_EXIT = 0.25f;

    /**
     * 背景透明度
     */
    public static final float MAX_DIM = .8f;

    /**
     * 账号文本颜色
     */
    public static final Color COLOR_ACCOUNT = new Color(0xeba852ff);

    private SpriteEntity loginButton;

    private SpriteEntity logoutButton;

    private SpriteEntity deleteAccountButton;

    /**
     * Group that start() animates as one unit, so every entity added here bounces in with the
     * frame.
     */
    private EntitySet dialogEntities;

    /**
     * Kept so dispose() can unregister it, and stays null until init() runs.
     */
    private LoginEventListener userLoginListener;

    public UiDialogUsercenterWorld(UiDialogUsercenterAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * Cancel stays disabled until markGameStarted(). A click scales the button, plays back_effect,
     * then dismisses the dialog 0.2 seconds later.
     */
    public void setupCancelButton() {
        SpriteEntity exit = (SpriteEntity) getEntity("cancel");
        exit.put("tv_default_entity", true);
        // Starts disabled here; markGameStarted() enables it.
        exit.disable();
        // 点击缩放
        exit.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f)
                .withBlockSeconds(0.5f));
        // 抬起关闭
        exit.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("back_effect");
                // The delay lets the sound start before the dialog is dismissed.
                delayRun(()->{
                    closeDialog();
                }, 0.2f);
            }

            private void closeDialog() {
                game.dismiss();
            }
        }.withBlockSeconds(0.5f));
    }

    /**
     * 设置账号文本
     */
    private void setupAccountText() {
        // The account row is filled only while logged in; otherwise the txt_account image is
        // hidden and no text entity is created.
        if (PluginBase.accountService.isLoggedIn()) {
            SpriteEntity txtCdkey = (SpriteEntity)getEntity("txt_account");
            dialogEntities.addMember(txtCdkey);
            String uid = PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountId();
            BitmapFont font = asset.getBitmapFont("font_text");
            final TextEntity text = new TextEntity(uid, font);
            // Creates a FontShader with COLOR_ACCOUNT and alpha 1, so the id is drawn in that
            // colour whatever the batch colour is.
            ShaderProgram fontShader = asset.createDisposable(FontShader.class, asset, COLOR_ACCOUNT, 1f);
            text.addRenderer(new ShaderStep(fontShader));
            text.setScale(1.4f);
            // Places the text 30 units past txt_account's aligned x, using alignment 5.
            text.setX(txtCdkey.getAlignedX(5) + 30);
            text.setScaledWidth(txtCdkey.getCenterY() - 6);
            addEntity(text);
            dialogEntities.addMember(text);
        } else {
            getEntity("txt_account").setVisible(false);
        }
    }

    /**
     * A click opens the delete-account dialog after 0.2 seconds, without dismissing this one.
     */
    private void setupDeleteAccountButton() {
        deleteAccountButton = (SpriteEntity) getEntity("delete_account");
        deleteAccountButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f)
                .withBlockSeconds(0.5f));
        deleteAccountButton.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("click_effect");
                delayRun(()->{
                    showDeleteDialog();
                }, 0.2f);
            }

            private void showDeleteDialog() {
                UiDialogDeleteaccountGame.getInstance().show();
            }
        }.withBlockSeconds(0.5f));
        dialogEntities.addMember(deleteAccountButton);
    }

    /**
     * These links have no scale handler and no delay: a click plays the sound and opens the cloud
     * service page at once. text_protocol joins the group only to move with it and gets no
     * listener.
     */
    private void setupPrivacyLinks() {
        SpriteEntity privacy = (SpriteEntity) getEntity("privacy");
        privacy.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("click_effect");
                Plugins.cloudService.showPrivacy();
            }
        }.withBlockSeconds(0.5f));
        SpriteEntity privacyChild = (SpriteEntity) getEntity("privacy_child");
        privacyChild.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("click_effect");
                Plugins.cloudService.showPrivacyChild();
            }
        }.withBlockSeconds(0.5f));
        SpriteEntity terms = (SpriteEntity) getEntity("terms");
        terms.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("click_effect");
                Plugins.cloudService.showTerms();
            }
        }.withBlockSeconds(0.5f));

        dialogEntities.addAll(getEntity("text_protocol"), privacy, privacyChild, terms);
    }

    /**
     * 初始化登入、登出按钮
     */
    private void setupLoginButtons() {
        // 找到按钮
        loginButton = (SpriteEntity) getEntity("login");
        logoutButton = (SpriteEntity) getEntity("logout");

        // Both buttons join the group whether or not they are visible, so they move with the frame
        // in the bounce.
        dialogEntities.addAll(loginButton, logoutButton);

        // Must run after both fields are assigned, since updateLoginButtons reads them.
        updateLoginButtons();

        // 点击缩放
        loginButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f)
                .withBlockSeconds(0.5f));
        // 点击登入
        loginButton.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("click_effect");
                delayRun(()->{
                    doLogin();
                }, 0.2f);
            }

            // When the socket is not connected, it calls disconnect and returns with the dialog
            // still open. Otherwise it dismisses the dialog and removes the flags named after
            // every storage.
            private void doLogin() {
                // 检查网络
                if (!Plugins.webSocketClient.isConnected()) {
                    Plugins.webSocketClient.disconnect();
                    return;
                }

                // 关闭对话框
                game.dismiss();

                // 登入
                List<String> accounts = new ArrayList<>();
                for (Storage storage : Plugins.storageManager.getStorages()) {
                    accounts.add(storage.getName());
                }
                // An empty storage list passes an empty array.
                Plugins.flagPlugin.removeFlags(accounts.toArray(new String[0]));
            }
        }.withBlockSeconds(0.5f));

        // 点击缩放
        logoutButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f)
                .withBlockSeconds(0.5f));
        // 点击登出
        logoutButton.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity e) {
                createSoundNamed("click_effect");
                delayRun(()->{
                    doLogout();
                }, 0.2f);
            }

            // Has the same connection check as doLogin. It then asks for confirmation with the key
            // "logout"; only onConfirm dismisses the dialog and logs out, while cancelling does
            // nothing.
            private void doLogout() {
                // 检查网络
                if (!Plugins.webSocketClient.isConnected()) {
                    Plugins.webSocketClient.disconnect();
                    return;
                }
                GameDialogs.confirmGame.showConfirm(
                        new String[] {"logout"}, new ConfirmGame.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // 关闭对话框
                                game.dismiss();
                                // 登出
                                PluginBase.accountService.logout(new AccountService.ResultCallback() {
                                    @Override
                                    public void onFailure(Throwable throwable) {
                                        // On failure the buttons are left as they were; the error
                                        // is only logged and reported.
                                        Gdx.app.debug("UiDialogUsercenterWorld", "登出失败, " + throwable.getMessage());
                                        ExceptionHandler.reportException(throwable);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Gdx.app.debug("UiDialogUsercenterWorld", "登出成功");
                                        // Sets the same state as the logged-out branch of
                                        // updateLoginButtons, reaching the fields through the
                                        // static helpers.
                                        getLoginButton(UiDialogUsercenterWorld.this).setVisible(true);
                                        getLogoutButton(UiDialogUsercenterWorld.this).setVisible(false);
                                        getLoginButton(UiDialogUsercenterWorld.this).setEnabled(true);
                                        getLogoutButton(UiDialogUsercenterWorld.this).setEnabled(false);
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }.withBlockSeconds(0.5f));
    }

    /**
     * 重新设置登入、登出按钮的状态
     */
    private void updateLoginButtons() {
        // Keeps the pair in step: exactly one button is visible and enabled, and the other is
        // hidden and disabled.
        if (PluginBase.accountService.isLoggedIn()) {
            loginButton.setVisible(false);
            logoutButton.setVisible(true);
            loginButton.setEnabled(false);
            logoutButton.setEnabled(true);
        } else {
            loginButton.setVisible(true);
            logoutButton.setVisible(false);
            loginButton.setEnabled(true);
            logoutButton.setEnabled(false);
        }
    }

    @Override
    public void dispose() {
        // The null check covers a world that is disposed before init() has created the listener.
        super.dispose();
        if (userLoginListener != null) {
            Plugins.eventBus.unregister(userLoginListener);
        }
    }

    @Override
    public void init() {
        super.init();

        // Must be created before the setup calls, because each of them adds members to this group.
        dialogEntities = new EntitySet(getEntity("frame"), getEntity("cancel"));

        setupAccountText();

        // 初始化登入按钮
        setupLoginButtons();

        // 初始化删除账号
        setupDeleteAccountButton();

        // 初始化隐私协议链接
        setupPrivacyLinks();

        // 初始化关闭按钮
        setupCancelButton();

        // 更新按钮状态
        userLoginListener = new LoginEventListener() {
            @Override
            public void onEvent(UserInfoResult data) {
            }

            @Override
            public void onEvent(UserLoginEvent data) {
                // A login event re-reads isLoggedIn and swaps the buttons; UserInfoResult events
                // change nothing.
                updateLoginButtons();
            }

            @Override
            public void onEvent(EmptyReplyResult data) {
                updateLoginButtons();
            }
        };
        // Stays registered until dispose(), so the buttons follow login changes made elsewhere
        // while the dialog exists.
        Plugins.eventBus.register(userLoginListener);

    }

    @Override
    public void start() {
        // The background dim starts at 0. The group starts one group height below y = 0 and
        // returns to its current position over DURATION_APPEAR, 0.75 seconds.
        super.start();

        enable();

        // 初始状态
        setFadeAlpha(0);

        // 弹进效果
        new BounceEffect(dialogEntities).setReturnPosition(dialogEntities.getX(), -dialogEntities.getHeight())
                .setTargetPosition(dialogEntities.getX(), dialogEntities.getY()).setDuration(DURATION_APPEAR)
                .start();

        // Raises fadeAlpha to MAX_DIM, 0.8, over the same 0.75 seconds as the bounce.
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Enables the cancel button that setupCancelButton left disabled.
        getEntity("cancel").enable();
    }

    /**
     * Static accessor that gives callbacks and package code the world's login button.
     */
    static SpriteEntity getLoginButton(UiDialogUsercenterWorld world) {
        return world.loginButton;
    }

    static SpriteEntity getLogoutButton(UiDialogUsercenterWorld world) {
        return world.logoutButton;
    }

    /**
     * Re-runs updateLoginButtons on the given world from outside the instance.
     */
    static void refreshLoginState(UiDialogUsercenterWorld world) {
        world.updateLoginButtons();
    }
}

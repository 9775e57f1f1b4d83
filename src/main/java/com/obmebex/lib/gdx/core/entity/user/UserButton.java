/*
 * Account button whose image and tap action depend on whether login is supported on the running
 * platform and whether an account is logged in. updateRegion picks the image, and each tap goes
 * through the parental control gate, then, when the socket client is connected, either clears
 * flags, asks to confirm a logout, or clears flags for stored accounts. isLoginSupported is
 * checked on every call rather than cached, so the same rules hold in the constructor, the region
 * setters and the tap handler.
 */
package com.obmebex.lib.gdx.core.entity.user;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.rad.RadWorld;

import listener.ClickListener;

import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.storage.Storage;

import java.util.ArrayList;
import java.util.List;

public class UserButton extends SpriteEntity {

    private JadeWorld world;
    private TextureRegion mRegionLogin;
    private TextureRegion mRegionLogout;

    public UserButton(TextureRegion region, RadWorld world) {
        // Uses one region for both states, so the image never changes with login state.
        this(region, region, world);
    }

    /**
     * Android depends on the package name in ScreenConfig, iOS is always unsupported, and every
     * other platform type is supported.
     */
    private boolean isLoginSupported() {
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            return !ScreenConfig.packageName.equals("NAX");
        }

        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            return false;
        }

        return true;
    }

    public void setRegions(TextureRegion regionLogin, TextureRegion regionLogout) {
        // When login is unsupported the call is ignored and the earlier regions stay.
        if (isLoginSupported()) {
            this.mRegionLogin = regionLogin;
            this.mRegionLogout = regionLogout;
        }
    }

    /**
     * When login is unsupported both slots get the fallback, which updateRegion then shows since
     * it uses mRegionLogin in that case.
     */
    public void setRegionsWithFallback(TextureRegion regionFallback, TextureRegion regionLogin, TextureRegion regionLogout) {
        if (isLoginSupported()) {
            this.mRegionLogin = regionLogin;
            this.mRegionLogout = regionLogout;
        } else {
            this.mRegionLogin = regionFallback;
            this.mRegionLogout = regionFallback;
        }
    }

    public void updateRegion() {
        if (isLoginSupported()) {
            // A logged-in account shows the logout image, since a tap then offers to log out.
            if (PluginBase.accountService.isLoggedIn()) {
                fitToRegion(mRegionLogout);
            } else {
                fitToRegion(mRegionLogin);
            }
        } else {
            fitToRegion(mRegionLogin);
        }
    }

    public UserButton(TextureRegion regionLogin, TextureRegion regionLogout, RadWorld world) {
        // Starts with an empty sprite; the regions must be assigned before updateRegion so it has
        // an image to fit.
        super(new Sprite());

        this.mRegionLogin = regionLogin;
        this.mRegionLogout = regionLogout;
        this.world = world;

        updateRegion();

        addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
        addTouchListener(new ClickListener() {

            @Override
            public void onClick(Entity entity) {
                world.createSoundNamed("click_1");

                GameDialogs.parentalControlGame.requireParentalControl(new Runnable() {
                    @Override
                    public void run() {
                        // Without a network, only the network notice is shown and the tap ends
                        // here. The user must tap again once online.
                        if (!Plugins.webSocketClient.isConnected()) {
                            Plugins.webSocketClient.disconnect();
                            return;
                        }

                        if (!isLoginSupported()) {
                            // Login unsupported: flags are removed for this game's package name
                            // only.
                            Plugins.flagPlugin.removeFlags(world.getGame().getPackageName());
                        } else if (PluginBase.accountService.isLoggedIn()) {
                            // Logged in: a confirm dialog with the logout entry; cancelling does
                            // nothing.
                            GameDialogs.confirmGame.showConfirm(new String[] {"logout"}, new ConfirmGame.ConfirmCallback() {

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    // On failure a notice is shown and the error reported; on
                                    // success the button switches straight to the login image
                                    // without asking the account service again.
                                    PluginBase.accountService.logout(new AccountService.ResultCallback() {
                                        @Override
                                        public void onFailure(Throwable error) {
                                            Plugins.cloudService.show("登出失败");
                                            ExceptionHandler.reportException(error);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            Plugins.cloudService.show("登出成功");

                                            fitToRegion(mRegionLogin);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Not logged in: for the academy package, flags are removed under
                            // every storage name at once; any other package clears only its own
                            // name.
                            if (world.getGame().getPackageName().equals("academy")) {
                                List<String> accounts = new ArrayList<>();
                                for (Storage storage : Plugins.storageManager.getStorages()) {
                                    accounts.add(storage.getName());
                                }

                                // An empty storage list passes an empty array.
                                Plugins.flagPlugin.removeFlags(accounts.toArray(new String[0]));
                            } else {
                                Plugins.flagPlugin.removeFlags(world.getGame().getPackageName());
                            }
                        }
                    }
                });
            }
        }.withBlockSeconds(0.5f));
    }
}

/*
 * Reports network state from AppHolder and, through disconnect, tells the user that the network
 * failed. Speaker launches get a text message through Plugins.cloudService, and all other launches
 * get a modal dialog on the Android UI thread. The dialog's first button clears
 * PluginBase.typedCache and opens Wi-Fi settings, and its second button only closes the dialog.
 * isConnecting combines the two AppHolder checks, so a device that has a network but is not yet
 * online counts as connecting.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.IWebSocketClient;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.android.LocalizedMessages;
import com.obmebex.lib.gdx.core.LaunchType;
import lib.rmad.app.AppHolder;
import app.config2.AppConfig;

/**
 * android通过java检查网络连通性
 */
public class AndroidNetworkPlugin implements IWebSocketClient {

    public static final String TAG = "AndroidNetworkPlugin";

    @Override
    public boolean isOpen() {
        // Online status, kept apart from the network-available check in isConnected; isConnecting
        // relies on the two being able to differ.
        return AppHolder.isOnline();
    }

    @Override
    public void connect(String url, String cookie, ConnectionListener listener) {
    }

    @Override
    public void disconnect() {
        if (AppConfig.launchType == LaunchType.Speaker) {
            Plugins.cloudService.showMessage("网络连接失败，请检查网络后重试");
        } else {
            ((GdxAndroidApplication) Gdx.app).getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dialog texts come from LocalizedMessages by numeric key, and
                    // setCancelable(false) leaves the two buttons as the only way to close the
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(((GdxAndroidApplication) Gdx.app).getActivity());
                    builder.setTitle(LocalizedMessages.getInstance().getString(Integer.valueOf(2001)))
                            .setMessage(LocalizedMessages.getInstance().getString(Integer.valueOf(2002)))
                            .setCancelable(false)
                            .setPositiveButton(LocalizedMessages.getInstance().getString(Integer.valueOf(1001)),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // 清除缓存
                                            if (PluginBase.typedCache != null) {
                                                PluginBase.typedCache.clear();
                                            }

                                            // Gdx.app is checked again at click time before the
                                            // cast, and FLAG_ACTIVITY_NEW_TASK starts the settings
                                            // screen in its own task.
                                            if (Gdx.app != null) {
                                                Intent it = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                ((GdxAndroidApplication) Gdx.app).getActivity().startActivity(it);
                                            }
                                        }
                                    }).setNegativeButton(LocalizedMessages.getInstance().getString(Integer.valueOf(1003)), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                }
            });
        }
    }

    @Override
    public boolean isConnecting() {
        // Example: with the network available, not on TV and not yet online, the result is true;
        // on TV or with no network it is always false.
        if (isConnected()) {
            if (AppConfig.launchType == LaunchType.TV) {
                return false;
            } else {
                // 连接尚未打开时判断为连接中
                return !isOpen();
            }
        }
        // 否则为未连接
        return false;
    }

    @Override
    public boolean isConnected() {
        return AppHolder.isNetworkAvailable();
    }

}

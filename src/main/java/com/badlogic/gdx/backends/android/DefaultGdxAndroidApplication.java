/*
 * Wraps a libGdx Android application around a host Activity, supplying its own audio and input
 * back ends and running pause and resume by hand. On resume it points the global Gdx references at
 * this instance and resumes input, graphics and audio. It then starts a retried background sync of
 * the payment plugin, plus the account service when logged in, and requests audio focus. A sync
 * that raises the purchased-product count reloads the current game, and certain sync failures
 * remove the stored account and show a toast. Resume and onWindowFocusChanged share
 * wasFocusChanged and isWaitingForAudio to decide when audio resumes.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.widget.Toast;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.base.ProductPurchasePlugin;
import com.obmebex.gdx.sync.AsyncAction;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.sync.TaskGroup;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.analytics.AnalyticsManager;

public class DefaultGdxAndroidApplication extends ModifiedAndroidApplication implements GdxAndroidApplication {

    /**
     * Set in pause, cleared in resume and reported by isPaused.
     */
    private boolean isPaused;

    public DefaultGdxAndroidApplication(Activity activity) {
        super(activity);
    }

    /**
     * Reloads the current game after new purchases appear. It is skipped when the activity is null
     * or finishing or no game is running, and any Throwable from the reload is swallowed so it
     * cannot escape the sync callback.
     */
    private void refreshIAP() {
        if (activity != null && !activity.isFinishing() && Plugins.gameLauncher != null && Plugins.gameLauncher.getCurrentGame() != null) {
            try {
                Plugins.gameLauncher.getCurrentGame().reloadGame();
            } catch (Throwable ignored) {
                // ignored
            }
        }
    }

    private void syncIAP() {
        // Product count taken before the sync so onSuccess can tell whether purchases were added.
        // For example, 2 before and 3 after calls refreshIAP, while 3 and 3 does nothing.
        final int prevPurchases = ((ProductPurchasePlugin) PluginBase.paymentPlugin).getPurchasedProducts().length;

        AsyncAction[] actions;
        // The account service joins the sync only while logged in.
        if (PluginBase.accountService.isLoggedIn()) {
            actions = new AsyncAction[] {PluginBase.paymentPlugin, PluginBase.accountService};
        } else {
            actions = new AsyncAction[] {PluginBase.paymentPlugin};
        }

        // Runs the actions as one group, with 3 as the retry argument, and reports to this
        // callback.
        TaskGroup.runAllWithRetry(new AsyncCallback() {
            @Override
            public void onSuccess() {
                if (((ProductPurchasePlugin) PluginBase.paymentPlugin).getPurchasedProducts().length > prevPurchases) {
                    refreshIAP();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

                // Errors that are not AppRuntimeException get -1, which matches none of the codes
                // below, so they can only match through the message text.
                int errorCode = throwable instanceof AppRuntimeException ? ((AppRuntimeException) throwable).getCode() : -1;
                boolean userNotFoundError = StringUtil.equal(throwable.getMessage(), "用户不存在") || errorCode == 2001;
                boolean invalidTokenError = errorCode == 2002 || errorCode == 2003;

                // Codes 2001, 2002 and 2003, or the specific message, all remove the stored
                // account. The toast is posted through runOnUiThread because Android toasts must
                // be shown on the UI thread.
                if (userNotFoundError || invalidTokenError) {
                    PluginBase.accountService.remove();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "设备已登出", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }, 3, actions);
    }

    @Override
    public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
        return new GdxAndroidAudio(context, config);
    }

    @Override
    public AndroidInput createInput(Application app, Context context, Object view, AndroidApplicationConfiguration config) {
        // Passes graphics.view instead of the view argument, so graphics must already exist when
        // input is created.
        return new ModifiedAndroidInput(app, context, graphics.view, config);
    }

    @Override
    public void dispose() {
        // 不需要执行
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public boolean isPaused() {
        return isPaused;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Holds the listener array's lock so other code that locks the same array cannot change it
        // during the loop.
        synchronized (androidEventListeners) {
            for (int i = 0; i < androidEventListeners.size; i++) {
                androidEventListeners.get(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        boolean keyboardAvailable = false;
        // Only HARDKEYBOARDHIDDEN_NO counts as available; any other value, including undefined,
        // reports no keyboard.
        if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) keyboardAvailable = true;
        input.setKeyboardAvailable(keyboardAvailable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplies immersive mode and status-bar hiding on every focus change, whether focus was
        // gained or lost.
        useImmersiveMode(useImmersiveMode);
        hideStatusBar(hideStatusBar);
        if (hasFocus) {
            // 1 means the window has focus and 0 means it does not. Resume also treats -1 as ready
            // for audio.
            wasFocusChanged = 1;
            // Finishes an audio resume that resume deferred because focus was not yet held.
            if (isWaitingForAudio) {
                audio.resume();
                isWaitingForAudio = false;
            }
        } else {
            wasFocusChanged = 0;
        }
    }

    @Override
    public void pause() {
        isPaused = true;

        // Continuous rendering is forced on while the GL thread pauses, then the enforcement flag
        // and the setting are restored below.
        boolean isContinuous = graphics.isContinuousRendering();
        boolean isContinuousEnforced = AndroidGraphics.enforceContinuousRendering;
        AndroidGraphics.enforceContinuousRendering = true;
        graphics.setContinuousRendering(true);

        graphics.pause();

        input.onPause();
        // GL caches are cleared and graphics destroyed only when the activity is finishing, not on
        // an ordinary pause.
        if (activity.isFinishing()) {
            graphics.clearManagedCaches();
            graphics.destroy();
        }

        AndroidGraphics.enforceContinuousRendering = isContinuousEnforced;
        graphics.setContinuousRendering(isContinuous);
        graphics.onPauseGLSurfaceView();

        AnalyticsManager.getInstance().onResume(activity);
    }

    @Override
    public void resume() {
        isPaused = false;
        // Points the global Gdx references back at this instance on every resume.
        Gdx.app = this;
        Gdx.input = this.getInput();
        Gdx.audio = this.getAudio();
        Gdx.files = this.getFiles();
        Gdx.graphics = this.getGraphics();
        Gdx.net = this.getNet();

        input.onResume();
        if (graphics != null) {
            graphics.onResumeGLSurfaceView();
        }
        // The first resume skips graphics.resume and only clears firstResume.
        if (graphics != null && !firstResume) {
            graphics.resume();
        } else
            firstResume = false;

        // Audio resumes here only if focus is held (1) or was never reported (-1). Otherwise the
        // flag stays set and onWindowFocusChanged resumes audio when focus arrives.
        isWaitingForAudio = true;
        if (wasFocusChanged == 1 || wasFocusChanged == -1) {
            audio.resume();
            isWaitingForAudio = false;
        }

        // 刷新IAP产品
        syncIAP();

        AnalyticsManager.getInstance().onPause(activity);

        // 获取音频焦点
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // API 26 and above request focus with an AudioFocusRequest carrying game and music
        // attributes. Older versions use the stream-based call with an empty listener. The request
        // result is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .build();
            audioManager.requestAudioFocus(focusRequest);
        } else {
            audioManager.requestAudioFocus(focusChange -> {
            }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    public void setFiles(AndroidFiles files) {
        // Also replaces Gdx.files, so global file access and LocalAndroidFileHandle.file() use the
        // new instance at once.
        this.files = files;
        Gdx.files = files;
    }
}

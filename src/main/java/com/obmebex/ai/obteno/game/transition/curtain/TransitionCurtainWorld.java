/*
 * Drives a Spine curtain entity. Prepare fetches the transition entity, swaps in the game_name
 * image when the asset has one, and readies both music effects. closeCurtain plays the out clip;
 * when that clip ends, its task clears the flag and runs the callback. openCurtain starts a timed
 * action whose task is onFinished. The action plays the in clip and, when a second game argument
 * names a music asset, waits for it to load, plays it, unloads it and waits 0.2s. Each path ends
 * by calling setDelay(0.5f).
 */
package com.obmebex.ai.obteno.game.transition.curtain;

import com.badlogic.gdx.assets.GameAssetManager;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;

public class TransitionCurtainWorld extends JadeWorld<TransitionCurtainGame, TransitionCurtainAsset> {

    private SpineAnimationEntity3 curtain;

    private boolean transitioning;

    public TransitionCurtainWorld(TransitionCurtainAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        curtain = (SpineAnimationEntity3) getEntity("transition");

        // 修改游戏名图片
        if (asset.hasTextureRegion("game_name")) {
            curtain.setRegionWithPremultiply("game_name", asset.getTextureRegion("game_name"), true);
        }

        curtain.setAnimationName("in");

        asset.getMusic("opining").runWhenReady();
        asset.getMusic("out").runWhenReady();
    }

    public void closeCurtain(JadeGame fromGame, JadeGame toGame, Runnable onFinished) {
        transitioning = true;
        // The task attached to the out clip is what clears the flag, so isTransitioning stays true
        // for the whole clip.
        curtain.setAnimation("out").setTask(() -> onCurtainClosed(onFinished));
    }

    private void onCurtainClosed(Runnable onFinished) {
        transitioning = false;
        if (onFinished != null) {
            onFinished.run();
        }
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    public void openCurtain(JadeGame fromGame, JadeGame toGame, Runnable onFinished) {
        transitioning = true;

        new TimedFunctionAction() {
            @Override
            public void execute() {

                curtain.setAnimation("in").setTask(() -> {
                    // The flag clears when the in clip's task fires, which can come before the
                    // music and the action have finished.
                    transitioning = false;
                    setDelay(0.5f);
                });

                curtain.setSlotKeyword(1, "idle_1");

                // 若传入了音乐参数，等其加载完成后播放，播放完毕再卸载
                if (game.getArguments().length > 1) {
                    String music = game.getArguments()[1];
                    GameAssetManager assets = Plugins.gameLauncher.getAssets();

                    // playThenUnload runs only once isLoaded reports the music present in the
                    // asset manager.
                    addTriggerIf(() -> isLoaded(assets, music), () -> playThenUnload(assets, music));
                } else {
                    setDelay(0.5f);
                }


            }

            private void playThenUnload(GameAssetManager assets, String music) {
                // Assumes the loaded asset is a ManagedMusic; unloadAndFinish runs from the
                // music's task when playback ends.
                Audio.newMusic((ManagedMusic) assets.get(music)).startIn(Plugins.gameLauncher).setTask(() -> unloadAndFinish(assets, music));
            }

            private void unloadAndFinish(GameAssetManager assets, String music) {
                assets.unload(music);
                // The music is unloaded first; the closing steps are this 0.2s delay and then the
                // action's 0.5s delay.
                delayRun(() -> finishAfterDelay(), 0.2f);
            }

            private void finishAfterDelay() {
                setDelay(0.5f);
            }

            private boolean isLoaded(GameAssetManager assets, String music) {
                // Only a non-null lookup counts as loaded.
                return assets.get(music) != null;
            }
        }.setTask(onFinished).startIn(asActionRoot());
    }

}

/*
 * Runs the song-finish dialog with back and restart images. onPrepare attaches press handlers and
 * collects both sprites into spriteList, which start's entry animation scales in while the
 * backdrop fades. Back dismisses the dialog, switches to the blackout transition and asks the
 * launcher to go back. Restart dismisses and reloads the current game, carrying its world's event
 * listeners over to the reloaded world. resumeGame takes the back path too, and enable() is called
 * only from markGameStarted.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songfinish;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.NamedEventListener;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.List;

public class UiDialogSongfinishWorld extends BaseDialogWorld<UiDialogSongfinishGame, UiDialogSongfinishAsset> {

    private static float enterScale = 0.8f;

    private static float enterDuration = 1f;

    private static float childDelay = 0.5f;
    public EntityList<SpriteEntity> spriteList;

    public UiDialogSongfinishWorld(UiDialogSongfinishAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        final SpriteEntity backSprite = (SpriteEntity) getEntity("back");
        // Acts on press rather than release, and, unlike the scene-mode buttons, neither disables
        // the world nor waits before acting.
        backSprite.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
            @Override
            public void onPress(SpriteEntity entity, float x, float y) {
                super.onPress(entity, x, y);
                onBackClicked(UiDialogSongfinishWorld.this);
            }
        });

        final SpriteEntity restartSprite = (SpriteEntity) getEntity("restart");
        restartSprite.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
            @Override
            public void onPress(SpriteEntity entity, float x, float y) {
                super.onPress(entity, x, y);
                onRestartClicked(UiDialogSongfinishWorld.this);
            }
        });


        // spriteList is rebuilt on every onPrepare, replacing any list from an earlier showing.
        spriteList = new EntityList<SpriteEntity>();
        spriteList.add((SpriteEntity) getEntity("back"));
        spriteList.add((SpriteEntity) getEntity("restart"));
    }

    private void closeWithBlackout() {
        game.dismiss();
        switchToGame("transition.blackout");
        Plugins.gameLauncher.goBack();
    }


    private void restartGame3() {
        game.dismiss();
        JadeGame plugin = Plugins.gameLauncher.getCurrentGame();
        // The listeners are read before reloadGame and re-added after it, so the reloaded world
        // receives the same listeners the old world had.
        List<NamedEventListener> listeners = plugin.getWorld().getEventListeners();
        plugin.reloadGame();
        for (NamedEventListener listener : listeners) {
            plugin.getWorld().addEventListener(listener);
        }
    }

    private void playEnterAnimation() {

        // The backdrop alpha is reset to 0 before tweenFadeAlpha gets enterScale (0.8) and
        // enterDuration (1); each sprite then scales from 0 with childDelay (0.5) as the second
        // argument.
        fadeAlpha.value = 0;
        tweenFadeAlpha(enterScale, enterDuration);
        for (SpriteEntity entity : spriteList) {
            entity.tweenScaleFrom(0, childDelay);

        }

    }

    /**
     * Static entry points called from the anonymous press handlers, which pass the world
     * explicitly.
     */
    static void onBackClicked(UiDialogSongfinishWorld world) {
        world.closeWithBlackout();
    }

    static void onRestartClicked(UiDialogSongfinishWorld world) {
        world.restartGame3();
    }
    @Override
    public void resumeGame() {
        // Disables the world, then leaves by the same path as the back image.
        disable();
        closeWithBlackout();
    }

    @Override
    public void start() {
        super.start();
        playEnterAnimation();
    }
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // enable() runs after the base call; no other method in this class enables the world.
        enable();

    }
}

/*
 * Shows download progress on a Spine scene. onPrepare builds a percentage label pinned to a bone
 * and sets a progress animation on its own track. After that, update seeks that track and rewrites
 * the label from progress on each frame. updateProgress is what the game's onProgress calls: it
 * posts the value to the render thread, where applyProgress stores it.
 */
package com.obmebex.ai.obteno.game.ui.dialog.download;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config2.Fonts;

import com.obmebex.gdx.tween.Tween;

public class UiDialogDownloadWorld extends DialogWorld<UiDialogDownloadGame, UiDialogDownloadAsset> {

    private static final float MAX_DIM = 0.6f;
    private static final float DURATION_APPEAR = 1f;
    /**
     * Spine track that holds the progress animation; update seeks it on each frame.
     */
    private static final int PROGRESS_TRACK = 11;

    private SpineAnimationEntity3 scene;
    private TextEntity percentText;
    /**
     * Downloaded fraction; only applyProgress writes it and only update reads it.
     */
    private FloatObject progress = new FloatObject(0);

    private void applyProgress(float value) {
        // Caps the value at 1, so 1.03 becomes 1 and the label reads 100%.
        progress.value = Math.min(value, 1f);
    }

    public UiDialogDownloadWorld(UiDialogDownloadGame game) {
        super(game);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        percentText = new TextEntity("0%", 28, Color.WHITE, asset.getFont(Fonts.CENTURY_GOTHIC_FONT));
        // Follows the percent2 bone at an offset of -20, -10, so the label moves with the
        // skeleton.
        percentText.addLink(new BoneLink(scene.findBone("percent2")).setLinkOffset(-20f, -10f));
        percentText.setZOrder(0);
        addEntity(percentText);

        scene.setAttachment("word", "word_new");

        scene.setTrackAnimation(PROGRESS_TRACK, "progress");
        scene.setAnimation("in");
    }

    @Override
    public void resumeGame() {
        // Cancels the download through the download service rather than resuming anything.
        Plugins.downloadService.cancel();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        scene.seekTrack(PROGRESS_TRACK, progress.value);
        // Truncates rather than rounds: 0.456 shows as 45%.
        percentText.setText((int) (progress.value * 100) + "%");
    }

    public void updateProgress(float value) {
        // Posting runs the write on the libGDX render thread, the same thread that runs update.
        Gdx.app.postRunnable(() -> applyProgress(value));
    }

    @Override
    public void start() {
        super.start();
        // Resets fadeAlpha to 0 before tweening it to MAX_DIM (0.6) over 1 s.
        fadeAlpha.value = 0f;
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());

        scene.setAnimation("in");
        playEffectNamed("v_download");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

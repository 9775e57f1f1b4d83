/*
 * Shows a one-shot ready-go Spine effect with its sound and music. The stage advances through two
 * half-second elapsed additions: one when the effect animation's task fires and one when the
 * music's task fires. The chained setters choose overlay placement, a position and the music name,
 * and take effect only if called before onStart.
 */
package com.obmebex.ai.obteno.stage;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * Ready Go场景
 */
public class ReadyGoScene extends JadeStage {

    private boolean overlay;

    private Vector2 position;

    private SpineAnimationEntity3 readyGoEntity;

    private String musicName;

    @Override
    public void onStart() {
        readyGoEntity = new SpineAnimationEntity3(world3.getAsset().getSpine3("readygo"));
        if (position != null) {
            readyGoEntity.setPosition(position);
        } else {
            // With no position set, the effect is centred in the world.
            readyGoEntity.setPosition(world3.getWorldWidth() / 2F, world3.getWorldHeight() / 2F);
        }
        readyGoEntity.setZOrder(1000);
        if (overlay) {
            // Overlay placement attaches the effect to the world's overlay instead of the entity
            // list.
            world3.getOverlay().addChild(readyGoEntity);
        } else {
            world3.addEntity(readyGoEntity);
        }
        readyGoEntity.setAnimation("effect").setTask(this::onEffectFrame);
        world3.createSoundNamed("sfx_readygo");
        // A null music name falls back to music_readygo.
        if (this.musicName == null) {
            this.musicName = "music_readygo";
        }
        world3.createMusicNamed(this.musicName).setTask(this::onMusicFinished);
    }

    private void onEffectFrame() {
        addElapsed(0.5f);
    }

    private void onMusicFinished() {
        addElapsed(0.5f);
    }

    public ReadyGoScene setOverlay() {
        this.overlay = true;
        return this;
    }

    public ReadyGoScene setPosition(float x, float y) {
        this.position = new Vector2(x, y);
        return this;
    }

    public ReadyGoScene setMusicName(String musicName) {
        this.musicName = musicName;
        return this;
    }
}

/*
 * Drives the Spine entities that make up a song's backdrop as one group. load must run before any
 * other looping method, because it builds the list by looking up each SPINE asset of the song in
 * the world by name. It then puts every entity on cutscene_1 and binds image assets to slots.
 * Later calls pause, resume, loop, restart, step or cancel all entities together, and fitToArea
 * scales, places and clips them into a rectangle.
 */
package com.obmebex.ai.obteno.game.song.base;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.StringUtil;

import render.ScissorStep;

import java.util.ArrayList;
import java.util.List;

public class SongAnimations {
    private JadeGame game;
    private String songName;
    private List<SpineAnimationEntity3> animations;


    public SongAnimations(JadeGame game, String songName) {
        this.game = game;
        this.songName = songName;
    }

    /**
     * The first attribute of each IMAGE asset lists comma-separated entity.slot pairs. With
     * a.hat,b.arm, the asset's texture region is set on slot hat of entity a and slot arm of
     * entity b. Pairs without a dot are skipped, as are assets whose first attribute is missing or
     * empty.
     */
    private void bindSlotAttachments() {
        List<JadeAssetInfo> imageAssets = SongAssets.getImageAssets(songName);
        for (JadeAssetInfo asset : imageAssets) {
            String name = asset.Name;
            String[] attributes = asset.Attributes;

            if (attributes.length <= 0 || StringUtil.isEmpty(attributes[0])) {
                continue;
            }
            String[] slots = asset.Attributes[0].split(",");
            for (String slot : slots) {
                if (slot.contains(".")) {
                    String[] parts = slot.split("\\.");
                    String animName = parts[0];
                    String slotName = parts[1];
                    SpineAnimationEntity3 animation = (SpineAnimationEntity3) game.getWorld().getEntity(animName);
                    animation.setRegion(slotName, game.getAsset().getTextureRegion(name));
                }
            }
        }
    }


    private void advanceAnimations(float seconds) {
        for (SpineAnimationEntity3 animation : animations) {
            animation.mixAllAnimations(seconds);
            animation.stopTweens();
        }
    }


    public List<SpineAnimationEntity3> getAnimations() {
        return animations;
    }

    public void load() {
        animations = new ArrayList<>();

        List<JadeAssetInfo> assets = SongAssets.getSpineAssets(songName);
        for (JadeAssetInfo asset : assets) {
            // Each SPINE asset name is also the name of a world entity. That entity must already
            // exist and be a SpineAnimationEntity3 for the cast to hold.
            SpineAnimationEntity3 animation = (SpineAnimationEntity3) game.getWorld().getEntity(asset.Name);
            animations.add(animation);
        }

        // Every entity is set to cutscene_1 with its tweens stopped before any slot binding runs.
        for (SpineAnimationEntity3 animation : animations) {
            animation.getTracks();
            animation.setAnimationName("cutscene_1");
            animation.stopTweens();
        }

        bindSlotAttachments();
    }

    /**
     * Marks each entity stopped. stopAnimations clears the mark again through resetStopped.
     */
    public void pauseAnimations() {
        for (SpineAnimationEntity3 animation : animations) {
            animation.markStopped();
        }
    }

    public void playCutscene() {
        for (SpineAnimationEntity3 animation : animations) {
            animation.getTracks();
            animation.loopAnimation("cutscene_1");
        }
    }

    public void stopAnimations() {
        for (SpineAnimationEntity3 animation : animations) {
            animation.resetStopped();
        }
    }

    /**
     * The interval is counted in thirtieths of a second, so advance(15) mixes every animation 0.5
     * seconds forward and then stops its tweens.
     */
    public void advance(int interval) {
        advanceAnimations(interval / 30f);
    }

    /**
     * Uses the larger of the two ratios against an 1800 by 900 design size, so the art covers the
     * whole area and may overflow one side. For a 900 by 600 area the factor is max(0.5, 0.667) =
     * 0.667, and the scissor step added below cuts off the overflow.
     */
    public void fitToArea(Rectangle area) {
        // 计算缩放比例
        float factor = Math.max(area.width / 1800, area.height / 900);

        for (SpineAnimationEntity3 animation : animations) {
            animation.setScale(factor);
        }
        // 调整到指定位置
        Vector2 position = new Vector2();
        // Every entity gets the area's x and y as its position.
        area.getPosition(position);

        for (SpineAnimationEntity3 animation : animations) {
            animation.setPosition(position);
        }

        // 剪切，限制动画在指定区域
        ScissorStep step = new ScissorStep(game.getWorld().getViewport(), area);
        // One ScissorStep instance is shared by all entities.
        for (SpineAnimationEntity3 animation : animations) {
            animation.addRenderer(step);
        }
    }

    /**
     * Resets each entity's animations, sets cutscene_1 again and then reapplies the slot bindings.
     */
    public void restartCutscene() {
        for (SpineAnimationEntity3 animation : animations) {
            animation.resetAnimations();
            animation.setAnimation("cutscene_1");
        }
        bindSlotAttachments();
    }

    public void resetPose() {
        for (SpineAnimationEntity3 animation : animations) {
            animation.getTracks();
        }
    }

    public void completeAnimations() {
        for (SpineAnimationEntity3 animation : animations) {
            animation.cancelRunningTracks();
        }
    }
}

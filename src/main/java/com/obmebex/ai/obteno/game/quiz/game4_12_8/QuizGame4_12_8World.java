/*
 * Sets up a single-choice round with four picture slots taken from the question skeleton.
 * onPrepare registers the question audio, then handles each of the first four "$_control" slots.
 * For each one it finds the matching "_base2" bone, tilts it at random, builds a sprite from
 * image_1 to image_4, and adds an updater that keeps the sprite on that bone. After shuffling the
 * slots, it marks the slot given image_4 as correct and the rest as extras. Selecting a slot shows
 * it and deselecting hides it, by setting its alpha.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_8;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.List;

/**
 * 游戏世界
 */
public class QuizGame4_12_8World extends BaseQuizSingleChoiceWorld<QuizGame4_12_8Game, QuizGame4_12_8Asset, BoneSlotEntity> {

    /**
     * Largest width and height, in region pixels, an image may take inside a slot before ratio
     * shrinks it.
     */
    private static final float MAX_WIDTH = 270f;
    private static final float MAX_HEIGHT = 243f;

    public QuizGame4_12_8World(QuizGame4_12_8Asset asset) {
        super(asset);
    }

    /**
     * The key must match the id defined in this package's VoiceInfo.
     */
    private AudioGroup getQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_12_8_q1_yangyang");
    }

    /**
     * Copies the bone's world position, its world scale times ratio, and its rotation onto the
     * sprite. The updater calls this so the sprite keeps following the bone.
     */
    private static void layoutSprite(SpriteEntity entity, Bone bone, float ratio, Entity control, float delta) {
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        entity.setScale(bone.getWorldScaleX() * ratio, bone.getWorldScaleY() * ratio);
        entity.setRotation(bone.getRotation());
    }

    /**
     * Selection feedback: the chosen slot's control becomes fully opaque, and
     * createDisableSlotAction hides it again with alpha 0.
     */
    private Action createEnableSlotAction(BoneSlotEntity control) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                control.setAlpha(1f);
            }
        };
    }

    private Action createDisableSlotAction(BoneSlotEntity control) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                control.setAlpha(0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        final QuizGame4_12_8World world = this;
        setAudioFactory(() -> {
            return world.getQuestionAudio();
        });
        List<BoneSlotEntity> controls = questionEntity.findBoneSlots("$_control");
        // Indexes 0 to 3 must exist, so the skeleton needs at least four matching slots; any
        // further slots are left untouched.
        for (int i = 0; i < 4; i++) {
            final BoneSlotEntity control = controls.get(i);
            control.suspendBoneSlots();
            control.setZOrder(1);
            // The sprite hangs on a sibling bone; for example, a bone named left_control maps to
            // left_base2.
            String name = control.getBoneName().replace("_control", "_base2");
            Bone bone = questionEntity.findBone(name);
            // Each picture gets a random tilt between -15 and 15 degrees. It is set on the bone,
            // so the updater keeps reapplying it.
            bone.setRotation(RandomUtil.nextFloatRange(-15f, 15f));
            // If region.getRegionWidth() returns 540 and region.getRegionHeight() returns 243, ratio is min(270/540, 243/243,
            // 1) = 0.5. A smaller region keeps ratio 1.
            TextureRegion region = asset.getTextureRegion("image_" + (i + 1));
            // fit the image into the slot without scaling it up
            float ratio = Math.min(Math.min(MAX_WIDTH / region.getRegionWidth(), MAX_HEIGHT / region.getRegionHeight()), 1);
            final SpriteEntity entity = new SpriteEntity(region);
            // Places the sprite once here so it is already positioned before the first updater
            // call.
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            entity.setScale(bone.getWorldScaleX() * ratio, bone.getWorldScaleY() * ratio);
            entity.setRotation(bone.getRotation());
            addEntity(entity);
            control.addUpdater((c, d) -> {
                QuizGame4_12_8World.layoutSprite(entity, bone, ratio, c, d);
            });
            control.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        }
        EntityLayoutUtil.shufflePositions(controls);
        // The loop bound index 3 to image_4, the secondWords picture, so that slot is correct and
        // the three targetWord slots are extras. This holds as long as the shuffle moves slots on
        // screen without reordering the list.
        setCorrectEntity(controls.get(3));
        setExtraEntities(ListUtils.without(controls, controls.get(3)));
        setSelectActionProvider((c) -> {
            return world.createEnableSlotAction(c);
        });
        setDeselectActionProvider((c) -> {
            return world.createDisableSlotAction(c);
        });
        // Refreshes the skeleton's bones after the rotations set in the loop.
        questionEntity.updateBones();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

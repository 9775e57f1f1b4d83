/*
 * Sets up a single-choice round on the Spine question entity. It picks the skin for the choice
 * count and places one choice image on each control bone, with an updater keeping each image on
 * its bone. Bone positions are then shuffled; the bone given choice 0 is marked correct and the
 * rest extra. Selecting a bone plays its combined choice voice and shows it; deselecting hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_2;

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

import java.util.List;

public class QuizGame9_1_2World extends BaseQuizSingleChoiceWorld<QuizGame9_1_2Game, QuizGame9_1_2Asset, BoneSlotEntity> {
    public QuizGame9_1_2World(QuizGame9_1_2Asset data) {
        super(data);
    }

    /**
     * Plays the question voice entry defined in VoiceInfo through the tutor entity; onPrepare
     * registers this as the audio factory.
     */
    private AudioGroup questionAction() {
        return this.playTalkSound(this.tutorEntity, "quiz_game9_1_2_q1_yangyang");
    }

    /**
     * 同步sprite位置
     */
    private static void syncSpritePosition(final SpriteEntity spriteEntity,
                                           final BoneSlotEntity bone,
                                           Entity entity,
                                           float delta) {
        // Runs on every bone update, so the sprite copies the bone's current position and takes
        // the bone radius as its scale, following the bone after shuffling.
        spriteEntity.setPosition(bone.getPosition());
        spriteEntity.setScale(bone.getRadius());
    }

    /**
     * 选择选项后显示选项内容
     */
    private Action chooseAction(final BoneSlotEntity bone) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                // Plays the v_choice_<tag> entry that the asset registers as the English voice
                // followed by the Chinese audio for that choice.
                QuizGame9_1_2World.this.playEffectNamed(
                        "v_choice_" + bone.getTag());
                bone.setAlpha(1);
            }
        };
    }

    /**
     * 取消选择选项后隐藏选项内容
     */
    private Action unchooseAction(final BoneSlotEntity bone) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                bone.setAlpha(0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The skin is "type_<count>", for example "type_3", and bones are updated before they are
        // looked up so the lookup sees that skin.
        this.questionEntity.setSkinName("type_" + this.asset.choiceCount);
        this.questionEntity.updateBones();
        setAudioFactory(() -> QuizGame9_1_2World.this.questionAction());
        // For a count of 3 the pattern is "3_$_control"; at least choiceCount bones must be found,
        // or bones.get(i) below throws IndexOutOfBoundsException.
        List<BoneSlotEntity> bones = this.questionEntity.findBoneSlots(this.asset.choiceCount
                + "_$_control");
        for (int i = 0; i < this.asset.choiceCount; i++) {
            final BoneSlotEntity bone = bones.get(i);
            // Choice i goes to bone i, so bone 0 carries the target word's image.
            String choice = this.asset.choices.get(i);
            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + choice));
            image.setPosition(bone.getPosition());
            this.addEntity(image);
            // 固定image位置
            bone.addUpdater((entity, delta) -> syncSpritePosition(image, bone, entity, delta));
            // 点击时缩放
            bone.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Shuffling runs after the images are attached; the per-bone updater moves each image to
        // its bone's new position.
        EntityLayoutUtil.shufflePositions(bones);

        // Choice 0 is the target word, so the bone at index 0 is correct and every other bone
        // becomes an extra entity.
        setCorrectEntity(bones.get(0));
        setExtraEntities(ListUtils.without(bones, bones.get(0)));
        setSelectActionProvider(bone -> QuizGame9_1_2World.this.chooseAction(bone));
        setDeselectActionProvider(bone -> QuizGame9_1_2World.this.unchooseAction(bone));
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

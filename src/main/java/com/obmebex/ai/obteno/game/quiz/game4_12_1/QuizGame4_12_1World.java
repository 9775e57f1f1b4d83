/*
 * Builds the right-or-wrong screen on the "question" skeleton. It wires a mouth that replays the
 * sentence, fits the picture at the "hint" bone, and marks one of two check controls correct
 * according to the asset's random flag. Selecting a check swaps its slot attachment to the "_2"
 * variant, and deselecting swaps it back to "_1". All of this is set up in onPrepare, after the
 * base class has prepared.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_1;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.List;

public class QuizGame4_12_1World extends BaseQuizSingleChoiceWorld<QuizGame4_12_1Game, QuizGame4_12_1Asset, BoneSlotEntity> {

    /**
     * Box the picture is fitted into; the scale keeps the aspect ratio and is capped at 1, so
     * small images keep their size.
     */
    private static final float HINT_MAX_WIDTH = 270f;
    private static final float HINT_MAX_HEIGHT = 243f;

    public QuizGame4_12_1World(QuizGame4_12_1Asset assetManager) {
        super(assetManager);
    }

    private AudioGroup createQuestionAudio() {
        return this.playTalkSound(this.tutorEntity, "quiz_game4_12_1_q1_yangyang");
    }

    /**
     * The control's tag supplies the index in the attachment name, so a tag of 1 gives "check_1_2"
     * on that control's slot.
     */
    private Action createCheck2Action(final BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                int index = (int) c.getTag();
                questionEntity.setAttachment(c.getSlotName(), "check_" + index + "_2");
            }
        };
    }

    /**
     * Deselected counterpart to the select action, so a tag of 1 gives "check_1_1".
     */
    private Action createCheck1Action(final BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                int index = (int) c.getTag();
                questionEntity.setAttachment(c.getSlotName(), "check_" + index + "_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        QuizGame4_12_1World world = this;

        setAudioFactory(() -> {
            return world.createQuestionAudio();
        });

        // Tapping the mouth replays "v_mouth", the sentence carrying the chosen word, so the child
        // can hear it again without the full prompt.
        Entity v_mouth = questionEntity.getBoneSlot("mouth");
        v_mouth.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
            @Override
            public void onPress(BoneSlotEntity entity, float x, float y) {
                playEffectNamed("v_mouth");
            }
        });
        v_mouth.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        Entity hint = new SpriteEntity(asset.getTextureRegion("image"));
        hint.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("hint")));
        // 等比缩放
        float scale = Math.min(HINT_MAX_WIDTH / hint.getWidth(), HINT_MAX_HEIGHT / hint.getHeight());
        // 不需要放大
        scale = Math.min(scale, 1);
        hint.setScale(scale);
        addEntity(hint);

        // At least two matches are required, because indices 0 and 1 are read below; the first
        // match is the correct control when isFirstCorrect holds, the second otherwise.
        List<BoneSlotEntity> checks = questionEntity.findBoneSlots("check_$_control");
        for (BoneSlotEntity check : checks) {
            check.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        if (asset.isFirstCorrect) {
            setCorrectEntity(checks.get(0));
            setExtraEntity(checks.get(1));
        } else {
            setCorrectEntity(checks.get(1));
            setExtraEntity(checks.get(0));
        }

        setSelectActionProvider((c) -> world.createCheck2Action(c));
        setDeselectActionProvider((c) -> world.createCheck1Action(c));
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

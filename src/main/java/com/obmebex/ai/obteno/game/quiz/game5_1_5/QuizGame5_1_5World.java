/*
 * Builds a memory quiz on the Spine question skeleton. Each sampled choice becomes a card slot
 * that shows its image, shrinks when touched, and speaks its word when pressed. Cards split into
 * targets, which are the primary choices, and distractors. Targets start parked at layout bones;
 * the quiz sequence then shrinks them, returns every card to its shuffled original position and
 * regrows them. For q1 the targets are the correct answers, and for any other type the distractors
 * are. init installs the sequence and voice factories that drive this flow.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_5;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_5World extends BaseQuizMultiChoiceWorld<QuizGame5_1_5Game, QuizGame5_1_5Asset, BoneSlotEntity> {
    /**
     * These bounds fit each card image inside 270 by 243, used with MAX_IMAGE_HEIGHT below.
     */
    private final static float MAX_IMAGE_WIDTH = 270;
    private final static float MAX_IMAGE_HEIGHT = 243;

    private List<BoneSlotEntity> choiceEntities; // 卡片slot列表
    private List<BoneSlotEntity> targetEntities;
    private List<BoneSlotEntity> distractorEntities;

    public QuizGame5_1_5World(QuizGame5_1_5Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The animation name follows the choice count; for example, 4 choices select type_4.
        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();

        targetEntities = new ArrayList<>();
        distractorEntities = new ArrayList<>();
        // Slots are looked up by a name pattern built from the choice count, such as 4_$_control.
        // The loop indexes them by choice position, so there must be at least as many slots as
        // choices.
        choiceEntities = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        for (int i = 0; i < asset.allChoices.size(); i++) {
            BoneSlotEntity boneSlot = choiceEntities.get(i);
            String item = asset.allChoices.get(i);
            // The image follows the slot's matching _base2 bone, found by swapping the _control
            // suffix in the slot's bone name.
            Bone bone = questionEntity.findBone(boneSlot.getBoneName().replace("_control", "_base2"));

            // Worked case for the multiplier: a 540 by 243 image gives min(0.5, 1, 1) = 0.5, while
            // a 100 by 100 image gives 1 and keeps its size.
            TextureRegion image = asset.getTextureRegion("image_" + (i + 1));
            // 缩放图片以适应卡片大小，不放大
            float multiplier = Math.min(Math.min(MAX_IMAGE_WIDTH / image.getRegionWidth(),
                    MAX_IMAGE_HEIGHT / image.getRegionHeight()), 1);
            SpriteEntity spriteEntity = new SpriteEntity(image);

            // Applying the transform once now places the sprite before the first update; the
            // updater below then reapplies it so the sprite tracks the animated bone.
            applyImageTransform(spriteEntity, bone, multiplier, boneSlot, 0);
            addEntity(spriteEntity);

            boneSlot.addUpdater((entity, delta) -> applyImageTransform(spriteEntity, bone, multiplier, boneSlot, delta));

            boneSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            boneSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The voice keys run v_choice_1 to v_choice_n, so this finds a voice only when
                    // the slot's tag is that 1-based choice number.
                    QuizGame5_1_5World.this.playEffectNamed("v_choice_" + entity.getTag());
                }
            });


            // Membership is checked by word value, not by position in allChoices.
            if (asset.primaryChoices.contains(item))
                targetEntities.add(boneSlot);
            else
                distractorEntities.add(boneSlot);
        }

        // Positions are recorded after shuffling, and the quiz sequence later moves every card
        // back to the recorded ORG_POSITION.
        EntityLayoutUtil.shufflePositions(choiceEntities);
        for (BoneSlotEntity slot : choiceEntities) {
            slot.put(ViewState.ORG_POSITION, slot.getPosition());
        }

        // The q1 voice asks for the cards that were there from the start, so targets are correct;
        // the q2 voice asks for the new cards, so distractors are.
        if (asset.questionType.equals("q1")) {
            setCorrectEntities(targetEntities);
            setExtraEntities(distractorEntities);
        } else {
            setCorrectEntities(distractorEntities);
            setExtraEntities(targetEntities);
        }

        // The position of target i comes from bone N_i, where N is the target count; for example, two
        // targets read 2_1 and 2_2.
        for (int i = 0; i < targetEntities.size(); i++) {
            BoneSlotEntity boneSlot = targetEntities.get(i);
            boneSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetEntities.size() + "_" + (i + 1))));
        }

        for (BoneSlotEntity boneSlot : distractorEntities) {
            boneSlot.setOriginY(0);
        }

        QuizGame5_1_5World context = this;
        // Selecting a card makes it fully opaque, and deselecting makes it fully transparent.
        setSelectActionProvider(entity -> context.createShowAction(entity));
        setDeselectActionProvider(entity -> context.createHideAction(entity));
    }

    private Action createShowAction(BoneSlotEntity boneSlotEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                boneSlotEntity.setAlpha(1);
            }
        };
    }

    private Action createHideAction(BoneSlotEntity boneSlotEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                boneSlotEntity.setAlpha(0);
            }
        };
    }

    /**
     * Steps run in order: first prompt, a 1 second pause, targets shrink over 0.25 s, every card
     * returns to ORG_POSITION and regrows, then the second prompt. Each TimedFunctionAction ends
     * through stop() only when its voice completes, so the chain waits on audio length.
     */
    private Action createQuizSequence() {
        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        // The key is built from the question type; for q1 it is
                        // quiz_game5_1_5_q1_1_yangyang, which must exist in VoiceInfo.
                        playTalkSound(tutorEntity, "quiz_game5_1_5_" + asset.questionType + "_1_yangyang").onComplete(() -> advance());
                    }

                    private void advance() {
                        stop();
                    }
                })
                .delay(1)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        for (BoneSlotEntity boneSlot : targetEntities) {
                            boneSlot.tweenScale(0, 0.25f);
                        }
                    }
                })
                .delay(0.25f)
                .append(new InstantFunctionAction() {
                    // This runs after the 0.25 s shrink delay, so targets jump back to their
                    // original spots while at scale 0 and then grow in place.
                    @Override
                    public void execute() {
                        for (BoneSlotEntity boneSlot : choiceEntities) {
                            boneSlot.setPosition((Vector2) boneSlot.get(ViewState.ORG_POSITION));
                            boneSlot.tweenScale(1, 0.25f);
                        }
                    }
                })
                .delay(0.25f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        playTalkSound(tutorEntity, "quiz_game5_1_5_" + asset.questionType + "_2_yangyang").onComplete(() -> advance());
                    }

                    private void advance() {
                        stop();
                    }
                });
    }

    /**
     * This plays the same second prompt as the sequence's last step and is handed to the base
     * class as its audio factory.
     */
    private AudioGroup createSecondVoice() {
        return playTalkSound(this.tutorEntity, "quiz_game5_1_5_" + asset.questionType + "_2_yangyang");
    }

    private static void applyImageTransform(SpriteEntity entity, Bone bone, float multiplier, Entity owner,
                                            float delta) {
        // The sprite takes the bone's current world position, and its scale is the bone's world
        // scale times the fit multiplier.
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        entity.setScale(bone.getWorldScaleX() * multiplier, bone.getWorldScaleY() * multiplier);
    }

    @Override
    public void init() {
        super.init();

        QuizGame5_1_5World context = this;

        // The factories defer building, so each call creates a fresh action chain that reads the
        // current asset and entity lists.
        setActionFactory(() -> context.createQuizSequence());
        setAudioFactory(() -> context.createSecondVoice());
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

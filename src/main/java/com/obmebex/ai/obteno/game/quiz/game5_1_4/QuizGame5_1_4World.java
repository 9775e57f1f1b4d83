/*
 * Builds a drag quiz. First, count target images are shown in bubbles; then three cards carrying
 * choice images are dealt out, and the target cards are matched to target slots. onPrepare lays
 * out the bubbles, the cards and their images, and wires the drag callbacks. init grays the bubble
 * images, hides the cards at scale 0, and installs the intro and the replay audio. The intro plays
 * the instruction, fades the bubbles and their images, then grows the cards back to their stored
 * ORG_SCALE. The drop reset returns each card to its stored ORG_ROTATION.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_4;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.shader.GrayscaleShader;
import com.obmebex.gdx.util.RandomUtil;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_4World extends BaseQuizMoveEntityWorld<QuizGame5_1_4Game, QuizGame5_1_4Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Images are fitted into a 200 by 200 box, so a 400 by 100 image gets min(0.5, 2) = 0.5.
     */
    private static final float MAX_WIDTH = 200;
    private static final float MAX_HEIGHT = 200;

    private List<BoneSlotEntity> bubbleEntities;
    private List<SpriteEntity> imageEntities;
    private List<SpineAnimationEntity3> cardEntities;

    public QuizGame5_1_4World(QuizGame5_1_4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        bubbleEntities = questionEntity.findBoneSlots(asset.count + "_$_bubble");

        imageEntities = new ArrayList<>();
        for (int i=0; i< asset.count ;i++) {
            BoneSlotEntity bubbleEntity = bubbleEntities.get(i);
            SpriteEntity img = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            img.setPosition(bubbleEntity.getPosition());
            float scale = Math.min(MAX_WIDTH / img.getWidth(), MAX_HEIGHT / img.getHeight());
            // Bubble images are drawn at half the fitted size, so that example ends at 0.25.
            img.setScale(scale * 0.5f);
            addEntity(img);

            imageEntities.add(img);
        }

        cardEntities = new ArrayList<>();

        List<SpineAnimationEntity3> targetCards = new ArrayList<>();
        List<SpineAnimationEntity3> extraCards = new ArrayList<>();
        // Exactly three cards are built, from image_1 to image_3. Indices below count become
        // targets and the rest become extras.
        for (int i=0; i< 3 ;i++) {

            Bone controlBone = questionEntity.findBone((i+1) + "_control");
            final SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            card.setScale(controlBone.getWorldScaleX(), controlBone.getWorldScaleY());
            // The random tilt is saved as ORG_ROTATION and restored on drop. The scale is saved
            // before init shrinks the cards to 0, so the intro can grow them back.
            card.setRotation(RandomUtil.nextFloatRange(-20, 20));
            addEntity(card);
            card.setTag(i + 1);
            card.put(ViewState.ORG_SCALE, card.getScale());
            card.put(ViewState.ORG_ROTATION, card.getRotation());

            TextureRegion regionImg = asset.getTextureRegion("image_" + (i + 1));
            // The fit factor comes from the region size. The updater multiplies it by the card's
            // scale, so the image grows and shrinks with its card.
            float scale = Math.min(MAX_WIDTH / regionImg.getRegionWidth(), MAX_HEIGHT / regionImg.getRegionHeight());

            SpriteEntity img = new SpriteEntity(regionImg);
            img.setPosition(card.getPosition());
            img.setScale(card.getScale() * scale);
            img.setRotation(card.getRotation());
            addEntity(img);
            // Z order is copied too, so the image stays on its card's layer if the card's z order
            // changes.
            card.addUpdater((entity, delta) -> syncCardTransform(img, card, scale, entity, delta));

            card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            cardEntities.add(card);

            if (i < asset.count) {
                targetCards.add(card);
            } else {
                extraCards.add(card);
            }
        }
        // Shuffling positions after the target split keeps the targets from always sitting at the
        // first control bones.
        EntityLayoutUtil.shufflePositions(cardEntities);

        List<BoneSlotEntity> slotsTargets = questionEntity.findBoneSlots(asset.count + "_$_target");

        // Target cards are matched to the target slots found for the count, such as "2_$_target"
        // for count 2.
        setTargets(targetCards, new BaseQuizMoveEntityWorld.IndexMatchStrategy(slotsTargets));
        setExtras(extraCards);

        // Dragging plays the card's word and straightens the card over 0.1; dropping tweens it
        // back to its stored tilt over 0.3.
        setOnDragStartAction((SpineAnimationEntity3 entity, Vector2 startPosition) -> createChoiceAction(entity, startPosition));
        setOnDropAction((SpineAnimationEntity3 entity, Vector2 entityPosition) -> createResetAction(entity, entityPosition));
    }

    @Override
    public void init() {
        super.init();

        // Only bubble images get the grayscale step; card images stay in color.
        ShaderStep shaderStep = new ShaderStep(new GrayscaleShader(asset, 1));
        for (SpriteEntity img : imageEntities) {
            img.addRenderer(shaderStep);
        }

        // Cards start hidden at scale 0 until the intro tweens them to ORG_SCALE.
        for (SpineAnimationEntity3 card : cardEntities) {
            card.setScale(0);
        }

        setActionFactory(() -> createIntroAction());
        setAudioFactory(() -> createWordSound());
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private static void syncCardTransform(SpriteEntity img, SpineAnimationEntity3 card, float scale, Entity entity, float delta) {
        img.setPosition(card.getPosition());
        img.setScale(card.getScale() * scale);
        img.setRotation(card.getRotation());
        img.setZOrder(card.getZOrder());
    }

    private Action createChoiceAction(SpineAnimationEntity3 card, Vector2 startPosition) {

        return new InstantFunctionAction() {

            @Override
            public void execute() {
                playEffectNamed("v_choice_" + card.getTag());
                card.tweenRotation(0, 0.1f);
            }
        };
    }

    private Action createResetAction(final SpineAnimationEntity3 card, Vector2 entityPosition) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {

                card.stopOwnTweensOfType(100);

                // The stored value is cast back to Float; it is the tilt saved in onPrepare.
                card.tweenRotation((Float)card.get(ViewState.ORG_ROTATION), 0.3f);
            }
        };
    }

    /**
     * 创建导入动画
     */
    private Action createIntroAction() {

        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        // The step stops when the instruction voice ends, so the delays below
                        // count from that point.
                        playTalkSound(tutorEntity, "quiz_game5_1_4_q1_yangyang").onComplete(() -> stop());
                    }
                })
                .delay(1.0f)
                .append(new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        // After a delay of 1.0, the bubbles and images fade out over 0.25, and the
                        // following 0.25 delay lets the fade finish before the cards grow.
                        for (BoneSlotEntity bubbleEntity : bubbleEntities) {
                            bubbleEntity.tweenAlpha(0, 0.25f);
                        }
                        for (SpriteEntity img : imageEntities) {
                            img.tweenAlpha(0, 0.25f);
                        }
                    }
                })
                .delay(0.25f)
                .append(new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        for (SpineAnimationEntity3 card : cardEntities) {
                            card.tweenScale((Float) card.get(ViewState.ORG_SCALE), 0.25f);
                        }
                    }
                })
                // 等待完全执行完后再执行下一步
                .delay(0.25f)
        ;
    }

    /**
     * Replay repeats only the instruction, not the card words.
     */
    private AudioGroup createWordSound() {
        return playTalkSound(tutorEntity, "quiz_game5_1_4_q1_yangyang");
    }
}

/*
 * Builds a drag-to-order letter quiz on BaseQuizMoveEntityWorld. onPrepare picks the question
 * layout by letter count, places one coloured card per letter on the layout's control bones,
 * scrambles their positions and hands cards and target slots to the base world with click-and-drag
 * touch. Dragging a card speaks its letter through speakChoice, and a match runs moveCardToTarget
 * to glide the card onto its slot.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_5World extends BaseQuizMoveEntityWorld<QuizGame1_4_5Game, QuizGame1_4_5Asset, SpineAnimationEntity3, BoneSlotEntity> {
    /**
     * Seven colours feed the colour ShuffleBag, from which each card takes its control-slot colour
     * in onPrepare.
     */
    private static final Color[] palette = {
            Color.valueOf("ff8428"),
            Color.valueOf("fb3562"),
            Color.valueOf("4c48ca"),
            Color.valueOf("ffbb31"),
            Color.valueOf("35a08c"),
            Color.valueOf("4178ed"),
            Color.valueOf("d55025")
    };


    private ShuffleBag<Color> colorCycle;

    public QuizGame1_4_5World(QuizGame1_4_5Asset asset) {
        super(asset);
    }

    /**
     * Builds the prompt key from the question type; for example, q2 gives
     * quiz_game1_4_5_q2_yangyang, one of the ids declared in VoiceInfo.
     */
    private AudioGroup createYangyangSound() {
        return playTalkSound(this.tutorEntity,"quiz_game1_4_5_" + asset.questionType + "_yangyang");
    }

    private Action speakChoice(SpineAnimationEntity3 entity, Vector2 pos) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The tag is the card's 1-based letter index, set before positions are shuffled,
                // so it names the v_choice_ voice for this card's own letter wherever the card now
                // sits.
                QuizGame1_4_5World.this.playEffectNamed("v_choice_" + entity.getTag());
            }
        };
    }

    private Action moveCardToTarget(SpineAnimationEntity3 entity, BoneSlotEntity target) {
        return new TimedFunctionAction() {

            // Inside the anonymous action, stop() ends this action, not the world; it runs as the
            // X tween's completion task.
            private void stopSelf() {
                stop();
            }

            @Override
            public void execute() {
                // Existing tweens of each kind are stopped before new ones start, so they cannot
                // fight over the same property.
                entity.stopOwnTweensOfType(200);

                entity.stopOwnTweensOfType(205);
                entity.tweenX(target.getX(), 0.3F)
                        .setTask(this::stopSelf);
                // Lands the card's bottom edge 60 above the target's Y; every tween here lasts 0.3
                // seconds, so ending the action on the X tween ends it with the others.
                entity.tweenYAligned(target.getY() + 60.0F, Entity.BOTTOM, 0.3F);

                entity.stopOwnTweensOfType(100);
                if (target.getRotation() != entity.getRotation()) {
                    entity.tweenRotation(target.getRotation(), 0.3F);
                }

                entity.stopOwnTweensOfType(303);
                if (target.getRadius() != entity.getRadius()) {
                    // The target's radius is used as the card's scale.
                    entity.tweenScale(target.getRadius(), 0.3F);
                }
            }
        };
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        colorCycle = new ShuffleBag(palette);

        // Layout animations are named by count, for example type_3 for three letters.
        questionEntity.setAnimationName("type_" + asset.letterCount);
        questionEntity.stopTweens();
        setAudioFactory(this::createYangyangSound);

        List<SpineAnimationEntity3> entities = new ArrayList<SpineAnimationEntity3>();
        for (int i = 0; i < asset.letterCount; i++) {
            String l = asset.letters.get(i);
            boolean isCapital = Character.isUpperCase(l.charAt(0));
            SpineAnimationEntity3 card = new SpineAnimationEntity3(this.asset.getSpine3("quiz_card_1_" + l.toLowerCase()));
            // Bone names follow count_index_control; for example, the first of three cards sits at
            // 3_1_control.
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.letterCount + "_" + (i+1) + "_control")));
            card.setScale(0.68F);
            card.setSkinName(isCapital ? "b" : "s");
            card.findSlotByName("control").getColor().set(colorCycle.next());
            card.setTag(i + 1);

            addEntity(card);
            card.addTouchListener(new LayerRestoreHandler<>());
            card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));


            entities.add(card);
        }

        // Only positions are shuffled; the list stays in letter order for setTargets.
        EntityLayoutUtil.shufflePositions(entities);


        List<BoneSlotEntity> targets = questionEntity.findBoneSlots(asset.letterCount + "_$_target");
        setTargets(entities, new IndexMatchStrategy(targets));
        setTouchMode(TouchMode.ClickAndDrag);

        setOnDragStartAction((entity, pos) -> speakChoice(entity, pos));
        setOnMatchAction((c, t) -> moveCardToTarget(c, t));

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

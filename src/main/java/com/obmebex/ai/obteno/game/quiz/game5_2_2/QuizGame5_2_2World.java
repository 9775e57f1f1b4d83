/*
 * Runs a position-memory game. start places each card on a target slot of the question, the intro
 * tweens the cards to shuffled spots, and the player drags them back. For each choice, onPrepare
 * builds a base card at its count_index_control bone and a letter card that an updater keeps
 * aligned to a bone of that base card. The base cards form cardEntities, whose index order matches
 * choices, the v_choice voice tags, targetEntities and the IndexMatchStrategy built from them.
 * init installs the intro sequence and the replay voice as factories.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_2World extends BaseQuizMoveEntityWorld<QuizGame5_2_2Game, QuizGame5_2_2Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Holds only the base cards, in choices order; each letter card is moved through its base
     * card's updater.
     */
    private List<SpineAnimationEntity3> cardEntities;
    /**
     * Target slots from the question skeleton; start places card i at slot i.
     */
    private List<BoneSlotEntity> targetEntities;

    public QuizGame5_2_2World(QuizGame5_2_2Asset asset) {
        super(asset);
    }

    /**
     * Copies the bone's world position, rotation and world scale onto the letter card, and gives
     * it the z-order of its third argument. onPrepare passes the base card as that argument, so
     * the letter tracks the base card whenever it moves.
     */
    private static void alignCard(SpineAnimationEntity3 card, com.esotericsoftware.spine.Bone bone, SpineAnimationEntity3 questionEntity, Entity e, float dt) {
        card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        card.setRotation(bone.getRotation());
        card.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
        card.setZOrder(questionEntity.getZOrder());
    }

    /**
     * Drag-start action: it plays v_choice_ plus the card's tag, so dragging the card tagged 2
     * speaks choices.get(1).
     */
    private Action createChoiceAction(final SpineAnimationEntity3 c, Vector2 p) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + c.getTag());
            }
        };
    }

    private Action createIntroSequence() {
        ChainedSequenceAction saciton = new ChainedSequenceAction();

        // Each TimedFunctionAction calls stop only when its clip completes, so the next step waits
        // for the voice; this first prompt also has delay(2) attached.
        saciton.append(new TimedFunctionAction() {
            @Override
            public void execute() {
                playTalkSound(tutorEntity, "quiz_game5_2_2_q1_1_yangyang").onComplete(() -> finish());
            }

            private void finish() {
                stop();
            }
        }).delay(2);

        // Tweens every base card from where start put it to its stored ORG_POSITION over 0.25 s;
        // the attached delay matches that length.
        saciton.append(new InstantFunctionAction() {
            @Override
            public void execute() {
                for (SpineAnimationEntity3 card : cardEntities) {
                    Vector2 orgPos = (Vector2) card.get(ViewState.ORG_POSITION);
                    card.tweenPosition(orgPos, 0.25f);
                }
            }
        }).delay(0.25f);

        // The second prompt is the same clip that createReplayVoice replays.
        saciton.append(new TimedFunctionAction() {
            @Override
            public void execute() {
                playTalkSound(tutorEntity, "quiz_game5_2_2_q1_2_yangyang").onComplete(() -> finish());
            }

            private void finish() {
                stop();
            }
        });

        return saciton;
    }

    /**
     * Replay plays only the second prompt, not the first one asking to remember positions.
     */
    private AudioGroup createReplayVoice() {
        return playTalkSound(tutorEntity, "quiz_game5_2_2_q1_2_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The card count picks the question animation, e.g. count 3 plays type_3; the bone and
        // slot names below use the same count prefix.
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        cardEntities = new ArrayList<>();
        // asset.count drives the loop, so choices must hold at least count entries or get(i)
        // throws.
        for (int i = 0; i < asset.count; i++) {
            String choice = asset.choices.get(i);
            // The case of the first character picks skin b or s for the letter card; an empty
            // choice throws StringIndexOutOfBoundsException here.
            boolean isUpper = Character.isUpperCase(choice.charAt(0));

            // 创建背景卡片
            com.esotericsoftware.spine.Bone controlBone = questionEntity.findBone((asset.count + "_" + (i + 1) + "_control"));
            SpineAnimationEntity3 cardBaseEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_base"));
            // Base card takes its scale from the bone named count_index_control, e.g.
            // 3_2_control for the second of three cards.
            cardBaseEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            cardBaseEntity.setScale(controlBone.getWorldScaleX(), controlBone.getWorldScaleY());
            // The tag is i+1 to match the 1-based v_choice_ voices that the asset registers.
            cardBaseEntity.setTag(i + 1);
            addEntity(cardBaseEntity);

            // 创建字母卡片
            SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + choice.toLowerCase()));
            // Initial placement only; the updater added below re-applies position, rotation and
            // scale from alignBone.
            cardEntity.setPosition(cardBaseEntity.getPosition());
            cardEntity.setScale(cardBaseEntity.getRadius());
            cardEntity.setSkinName(isUpper ? "b" : "s");
            // Tints the control slot with a hex color parsed by Color.valueOf.
            cardEntity.findSlotByName("control").getColor().set(Color.valueOf("df632b"));
            addEntity(cardEntity);

            // 设置字母和背景卡片对齐
            com.esotericsoftware.spine.Bone alignBone = cardBaseEntity.findBone(("control_" + cardEntity.getSkinSet().getName() + choice.toLowerCase()));
            cardBaseEntity.addUpdater((e, dt) -> alignCard(cardEntity, alignBone, cardBaseEntity, e, dt));

            // Touch handlers go on the base card, the entity kept in cardEntities and moved by the
            // drag logic.
            cardBaseEntity.addTouchListener(new SmoothScaleOnTouchHandler<SpineAnimationEntity3>(0.9f));
            cardBaseEntity.addTouchListener(new LayerRestoreHandler<SpineAnimationEntity3>());

            cardEntities.add(cardBaseEntity);
        }

        // ORG_POSITION is stored after shuffling, so the intro tweens cards to the shuffled spots,
        // not back to their control bones.
        EntityLayoutUtil.shufflePositions(cardEntities);
        for (SpineAnimationEntity3 card : cardEntities) {
            card.put(ViewState.ORG_POSITION, card.getPosition());
        }

        // The lookup uses the same count prefix as the control bones; the resulting list order is
        // the order start and the match strategy use.
        targetEntities = questionEntity.findBoneSlots(asset.count + "_$_target");
        setTargets(cardEntities, new IndexMatchStrategy((List) targetEntities));
        setOnDragStartAction((entity, vector) -> createChoiceAction(entity, vector));
    }

    @Override
    public void init() {
        super.init();

        // Each factory call builds a new sequence or audio group, so the intro and replay can be
        // started more than once.
        setActionFactory(() -> createIntroSequence());
        setAudioFactory(() -> createReplayVoice());
    }

    @Override
    public void start() {
        super.start();

        // Places card i on target i, the pairing the match strategy checks; targetEntities must
        // hold at least count slots.
        for (int i = 0; i < asset.count; i++) {
            cardEntities.get(i).setPosition(targetEntities.get(i).getPosition());
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

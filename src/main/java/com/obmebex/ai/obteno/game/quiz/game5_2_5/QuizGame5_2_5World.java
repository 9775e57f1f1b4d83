/*
 * Builds the choice screen. Each chosen word gets a tinted card that follows one of the question
 * animation's control bone slots, and the slots are split into target and distractor lists. The
 * intro first places the targets at their own bones, shrinks them, then moves every slot to its
 * shuffled position and scales it up. The player then picks the cards that were already there (q1)
 * or the new ones (any other type). onPrepare fills the lists that the intro sequence reads.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_5;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_5World extends BaseQuizMultiChoiceWorld<QuizGame5_2_5Game, QuizGame5_2_5Asset, BoneSlotEntity> {

    private static final Color[] COLORS = {
            Color.valueOf("3e4497"),
            Color.valueOf("ff479e"),
            Color.valueOf("69d81f"),
            Color.valueOf("4178ed"),
            Color.valueOf("d65026"),
            Color.valueOf("d6ae31"),
            Color.valueOf("7b5ed0")
    };

    private List<BoneSlotEntity> targetEntities;

    private List<BoneSlotEntity> distractorEntities;

    private ShuffleBag<Color> colorPool;

    private List<BoneSlotEntity> choiceEntities;

    public QuizGame5_2_5World(QuizGame5_2_5Asset asset) {
        super(asset);
    }

    /**
     * Wraps the alpha change in an instant action so it can be returned by the select action
     * provider set in onPrepare.
     */
    private Action showEntityAction(BoneSlotEntity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.setAlpha(1);
            }
        };
    }

    private Action hideEntityAction(BoneSlotEntity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.setAlpha(0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Card tints are drawn from the seven-entry palette through a new bag on each prepare.
        colorPool = new ShuffleBag<>(COLORS);
        // The animation name picks the layout for the pair count, e.g. a pair count of 4 plays
        // type_4.
        questionEntity.setAnimationName("type_" + asset.pairCount);
        questionEntity.stopTweens();

        targetEntities = new ArrayList<>();
        distractorEntities = new ArrayList<>();

        // With a pair count of 4 the lookup pattern is 4_$_control. Slot i is paired with
        // chosenWords[i], so there must be at least as many slots as chosen words.
        String controlPath = asset.pairCount + "_$_control";
        choiceEntities = questionEntity.findBoneSlots(controlPath);

        for (int i = 0; i < asset.chosenWords.size(); i++) {
            BoneSlotEntity slotEntity = choiceEntities.get(i);
            final String word = asset.chosenWords.get(i);
            // An uppercase first letter selects skin b and anything else skin s; only the asset
            // key is lowercased.
            boolean isCapital = Character.isUpperCase(word.charAt(0));

            String key = "quiz_card_2_" + word.toLowerCase();
            final SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3(key));
            card.setPosition(slotEntity.getPosition());
            card.setSkinName(isCapital ? "b" : "s");
            card.findSlotByName("control").getColor().set(colorPool.next());
            addEntity(card);

            // The card is its own entity, so each frame it copies the slot's position and takes
            // the slot's radius as its scale.
            slotEntity.addUpdater((entity, delta) -> {
                card.setPosition(slotEntity.getPosition());
                card.setScale(slotEntity.getRadius());
            });

            slotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            // tap on choice to play its letter
            slotEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity touchedEntity, float screenX, float screenY) {
                    // The voice id comes from the slot's tag, not the loop index, so it only
                    // matches the asset's v_choice numbering when the tag is the 1-based choice
                    // number.
                    playEffectNamed("v_choice_" + touchedEntity.getTag());
                }
            });

            // The match is by string, so a word that is also among the targets always lands in the
            // target list.
            if (asset.targetWords.contains(word)) {
                targetEntities.add(slotEntity);
            } else {
                distractorEntities.add(slotEntity);
            }
        }

        // Positions are shuffled before being saved as ORG_POSITION, which the intro restores
        // later.
        EntityLayoutUtil.shufflePositions(choiceEntities);

        for (BoneSlotEntity ikEntity : choiceEntities) {
            ikEntity.put(ViewState.ORG_POSITION, ikEntity.getPosition());
        }

        // q1 asks for the cards that stayed, so targets are correct; otherwise the new distractors
        // are correct.
        if (asset.questionType.equals("q1")) {
            setCorrectEntities(targetEntities);
            setExtraEntities(distractorEntities);
        } else {
            setCorrectEntities(distractorEntities);
            setExtraEntities(targetEntities);
        }

        // Targets sit on bones tagged count_index during the memorize phase; with 3 targets the
        // second goes to bone 3_2. This runs after the save, so it lasts only until the intro
        // restores ORG_POSITION.
        for (int i = 0; i < targetEntities.size(); i++) {
            BoneSlotEntity slotEntity = targetEntities.get(i);
            String tag = targetEntities.size() + "_" + (i + 1);
            slotEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(tag)));
        }

        for (BoneSlotEntity slotEntity : distractorEntities) {
            slotEntity.setOriginY(0);
        }

        // Selecting a choice sets its alpha to 1, and deselecting sets it to 0.
        setSelectActionProvider(entity -> showEntityAction(entity));
        setDeselectActionProvider(entity -> hideEntityAction(entity));
    }

    private Action buildIntroSequence() {
        // This timed step disables the world and ends only when the first voice line completes, so
        // the next step waits for the audio plus one second.
        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {
                    private void stopSelf() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        QuizGame5_2_5World.this.disable();
                        String voiceId = "quiz_game5_2_5_" + asset.questionType + "_1_yangyang";
                        playTalkSound(tutorEntity, voiceId).onComplete(this::stopSelf);
                    }
                }).delay(1)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Targets shrink to zero over 0.25 s, and the following 0.25 s delay lets
                        // that finish before the slots move.
                        for (BoneSlotEntity slot : targetEntities) {
                            slot.tweenScale(0, 0.25f);
                        }
                    }
                }).delay(0.25f)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Every slot jumps back to its shuffled saved position, targets included,
                        // and grows to full scale.
                        for (BoneSlotEntity slot : choiceEntities) {
                            slot.setPosition(slot.get(ViewState.ORG_POSITION));
                            slot.tweenScale(1, 0.25f);
                        }
                    }
                }).delay(0.25f)
                .append(new TimedFunctionAction() {
                    private void stopSelf() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        String voiceId = "quiz_game5_2_5_" + asset.questionType + "_2_yangyang";
                        playTalkSound(tutorEntity, voiceId).onComplete(this::stopSelf);
                    }
                });
    }

    /**
     * Plays the same second instruction line as the last intro step, for use as the world's audio
     * factory.
     */
    private AudioGroup buildSecondVoiceLine() {
        String voiceId = "quiz_game5_2_5_" + asset.questionType + "_2_yangyang";
        return playTalkSound(tutorEntity, voiceId);
    }

    @Override
    public void init() {
        super.init();
        // Both factories are set after super.init, and the voice ids they build read
        // asset.questionType each time they run.
        setActionFactory(this::buildIntroSequence);
        setAudioFactory(this::buildSecondVoiceLine);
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

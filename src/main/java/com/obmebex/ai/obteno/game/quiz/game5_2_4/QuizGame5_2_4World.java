/*
 * Lays out one round of the letter-matching quiz from the asset's targetCount and chosenLetters,
 * and wires its drag, drop and intro behaviour. onPrepare shows a card over a question bubble for
 * each letter to remember, then builds one draggable base card per chosen letter, each carrying a
 * tinted letter card that follows a bone of its base. The first targetCount bases become targets
 * matched to target slots and the rest become extras, after which positions are shuffled. init
 * registers the intro, which hides the bubbles and remembered cards after the tutor prompt and
 * scales the bases in.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_4;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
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
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_4World extends BaseQuizMoveEntityWorld<QuizGame5_2_4Game, QuizGame5_2_4Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Bubble slots of the question, indexed in step with the first targetCount entries of
     * chosenLetters.
     */
    private List<BoneSlotEntity> bubbles;
    private List<SpineAnimationEntity3> cardEntities;
    private List<SpineAnimationEntity3> baseEntities;

    private final static Color[] BUBBLE_COLORS = {
            Color.valueOf("3e4497"),
            Color.valueOf("ff479e"),
            Color.valueOf("69d81f"),
            Color.valueOf("4178ed"),
            Color.valueOf("d65026"),
            Color.valueOf("d6ae31"),
            Color.valueOf("7b5ed0"),
    };

    /**
     * Hands out letter-card tints from BUBBLE_COLORS in shuffled order; it is rebuilt on each
     * onPrepare.
     */
    private ShuffleBag<Color> colorCycler;

    public QuizGame5_2_4World(QuizGame5_2_4Asset quizAsset) {
        super(quizAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorCycler = new ShuffleBag<>(BUBBLE_COLORS);

        // Animation and slot names are keyed by targetCount, e.g. targetCount 2 selects type_2 and
        // slots matching 2_$_bubble.
        questionEntity.setAnimationName("type_" + asset.targetCount);
        questionEntity.stopTweens();
        bubbles = questionEntity.findBoneSlots(asset.targetCount + "_$_bubble");
        cardEntities = new ArrayList<>();

        // Only the first targetCount chosen letters are targets, so only they get a card over a
        // bubble; bubbles must hold at least that many slots.
        for (int i = 0; i < asset.targetCount; i++) {
            BoneSlotEntity bubble = bubbles.get(i);
            String letter = asset.chosenLetters.get(i);
            boolean isCapital = Character.isUpperCase(letter.charAt(0));

            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
            card.setPosition(bubble.getPosition());
            card.setScale(0.42f);
            // Uppercase letters use skin b and others skin s; the same rule picks the skin of the
            // draggable letter card below.
            card.setSkinName(isCapital ? "b" : "s");

            card.findSlotByName("control").getColor().set(Color.valueOf("2a2828"));

            addEntity(card);

            cardEntities.add(card);
        }

        baseEntities = new ArrayList<>();
        List<SpineAnimationEntity3> targetBases = new ArrayList<>();
        List<SpineAnimationEntity3> extraBases = new ArrayList<>();

        // Every chosen letter gets a base, targets first, then distractors; with targetCount 2 and
        // three letters the bones used are 2_1_control, 2_2_control and 2_3_control.
        for (int i = 0; i < asset.chosenLetters.size(); i++) {
            String letter = asset.chosenLetters.get(i);
            boolean isCapital = Character.isUpperCase(letter.charAt(0));

            Bone bone = questionEntity.findBone(asset.targetCount + "_" + (i + 1) + "_control");
            SpineAnimationEntity3 entityBase = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
            entityBase.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            entityBase.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
            entityBase.setRotation(RandomUtil.nextFloatRange(-20, 20));
            addEntity(entityBase);
            // The 1-based tag ties the base to the voice v_choice_(i+1) registered by the asset,
            // which plays when the base is dragged.
            entityBase.setTag(i + 1);
            // Stored so the intro can tween back to ORG_SCALE and the drop action can restore
            // ORG_ROTATION.
            entityBase.put(ViewState.ORG_SCALE, entityBase.getRadius());
            entityBase.put(ViewState.ORG_ROTATION, entityBase.getRotation());

            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
            entity.setSkinName(isCapital ? "b" : "s");

            entity.findSlotByName("control").getColor().set(colorCycler.next());

            addEntity(entity);

            // The bone name joins the letter card's skin set name with the lowercased letter, so
            // it depends on the skin chosen just above.
            Bone lookupBone = entityBase.findBone("control_" + entity.getSkinSet().getName() + letter.toLowerCase());
            // keep the letter card attached to the control bone of its base card
            entityBase.addUpdater((updated, delta) -> {
                entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(lookupBone));
                entity.setRotation(lookupBone.getRotation());
                entity.setScale(lookupBone.getWorldScaleX(), lookupBone.getWorldScaleY());
                // Matching z-order keeps the letter card at its base's draw depth.
                entity.setZOrder(entityBase.getZOrder());
            });

            entityBase.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            baseEntities.add(entityBase);

            // Roles are fixed by index here, before shufflePositions moves the bases around.
            if (i < asset.targetCount) {
                targetBases.add(entityBase);
            } else {
                extraBases.add(entityBase);
            }
        }

        EntityLayoutUtil.shufflePositions(baseEntities);

        List<BoneSlotEntity> targets = questionEntity.findBoneSlots(asset.targetCount + "_$_target");
        // Target slots use the same targetCount prefix as the bubbles, e.g. 2_$_target.
        setTargets(targetBases, new IndexMatchStrategy(targets));
        setExtras(extraBases);

        setOnDragStartAction((e, theTarget) -> {
            return createChoiceAction(e, theTarget);
        });
        setOnDropAction((e, theTarget) -> {
            return createResetAction(e, theTarget);
        });
    }

    @Override
    public void init() {
        super.init();

        // Sets each base's vertical origin to 0 before the intro's scale tween runs on it.
        for (SpineAnimationEntity3 baseEntity : baseEntities) {
            baseEntity.setOriginY(0);
        }

        setActionFactory(() -> {
            return createIntroAction();
        });
        setAudioFactory(() -> {
            return createIntroVoice();
        });
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private Action createChoiceAction(SpineAnimationEntity3 e, Vector2 theTarget) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Plays the dragged letter's voice chosen by its tag and straightens the card over
                // 0.1 seconds.
                QuizGame5_2_4World.this.playEffectNamed("v_choice_" + e.getTag());
                e.tweenRotation(0.0f, 0.1f);
            }
        };
    }

    private Action createResetAction(SpineAnimationEntity3 e, Vector2 theTarget) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Stops the card's own tweens of type 100 before rotating it back to its stored
                // random angle over 0.3 seconds.
                e.stopOwnTweensOfType(100);
                e.tweenRotation((Float) e.get(ViewState.ORG_ROTATION), 0.3f);
            }
        };
    }

    private Action createIntroAction() {
        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {

                    private void stopSelf() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        // World input is disabled while the tutor prompt plays; this step ends
                        // only when that voice completes and calls stopSelf.
                        QuizGame5_2_4World.this.disable();

                        playTalkSound(tutorEntity, "quiz_game5_2_4_q1_yangyang")
                                .onComplete(() -> stopSelf());
                    }
                })
                .delay(1)
                .append(new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        // After a 1 second pause the bubbles and remembered cards fade out over
                        // 0.25 seconds; the next step then tweens the bases to their stored scale.
                        for (BoneSlotEntity bubble : bubbles) {
                            bubble.tweenAlpha(0, 0.25f);
                        }
                        for (SpineAnimationEntity3 cardEntity : cardEntities) {
                            cardEntity.tweenAlpha(0, 0.25f);
                        }
                    }
                })
                .delay(0.25f)
                .append(new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        for (SpineAnimationEntity3 baseEntity : baseEntities) {
                            baseEntity.tweenScale((Float) baseEntity.get(ViewState.ORG_SCALE), 0.25f);
                        }
                    }
                })
                .delay(0.25f);
    }

    private AudioGroup createIntroVoice() {
        // Plays the same prompt as the intro action; init registers this as the audio factory.
        return playTalkSound(tutorEntity, "quiz_game5_2_4_q1_yangyang");
    }

}

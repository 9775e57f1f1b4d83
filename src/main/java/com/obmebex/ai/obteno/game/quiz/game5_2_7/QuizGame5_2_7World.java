/*
 * Builds a memory round. onPrepare deals one card per word onto the question's control bone slots,
 * marks the first two slots as correct and shuffles the slot positions. The intro plays the
 * memorize prompt, fades every card out, then plays the find prompt, so slots are picked from
 * memory. Selecting a slot shows it and deselecting hides it; selected cards fade back in when a
 * popup shows, and all cards reappear after it ends.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_7World extends BaseQuizMultiChoiceWorld<QuizGame5_2_7Game, QuizGame5_2_7Asset, BoneSlotEntity> {

    /**
     * colorCycler draws from these four colors to tint each card's control slot.
     */
    private static final Color[] palette = new Color[]{
            Color.valueOf("d6ae31"), Color.valueOf("d65026"), Color.valueOf("4178ed"), Color.valueOf("7b5ed0")
    };

    private ShuffleBag<Color> colorCycler;

    private List<SpineAnimationEntity3> cardEntities;

    public QuizGame5_2_7World(QuizGame5_2_7Asset data) {
        super(data);
    }

    @Override
    public void init() {
        super.init();


        setActionFactory(this::createIntroSequence);
        setAudioFactory(this::createSecondPromptAudio);

    }

    private Action createHideAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                slot.setAlpha(0.0f);
            }
        };
    }

    private Action createShowAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                slot.setAlpha(1.0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorCycler = new ShuffleBag<>(palette);

        cardEntities = new ArrayList<>();

        // Attachments are cleared on every slot first, so slots beyond cardCount stay empty; there
        // must be at least cardCount slots or get(i) fails.
        List<BoneSlotEntity> slotEntities = questionEntity.findBoneSlots("$_control");

        for (BoneSlotEntity slotEntity : slotEntities) {
            slotEntity.put(ViewState.ATTACHMENT, null);
        }

        List<BoneSlotEntity> correctSlots = new ArrayList<>();

        for (int i = 0; i < asset.cardCount; i++) {
            String word = asset.cardWords.get(i);
            BoneSlotEntity slotEntity = slotEntities.get(i);

            // Skin "b" is chosen when the word starts with an uppercase letter and "s" otherwise;
            // the asset name is lowercased either way.
            boolean upperCase = Character.isUpperCase(word.charAt(0));

            SpineAnimationEntity3 letterCardEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + word.toLowerCase()));
            letterCardEntity.setPosition(slotEntity.getPosition());
            letterCardEntity.setScale(0.7f);
            letterCardEntity.setSkinName(upperCase ? "b" : "s");
            letterCardEntity.findSlotByName("control").getColor().set(colorCycler.next());

            addEntity(letterCardEntity);

            cardEntities.add(letterCardEntity);

            // Each frame the card copies its slot's position, so when shufflePositions moves the
            // slots below, the cards move with them.
            slotEntity.addUpdater((entity, delta) -> {
                followPosition(letterCardEntity, slotEntity, entity, delta);
            });

            // the first two cards hold the target words
            if (i < 2) {
                correctSlots.add(slotEntity);
            }

            slotEntity.put(ViewState.ATTACHMENT, letterCardEntity);
        }

        // Shuffling after the correct slots are recorded ties correctness to slots, not to screen
        // positions.
        EntityLayoutUtil.shufflePositions(slotEntities);

        setCorrectEntities(correctSlots);
        // Extra entities are all the other slots, including empty ones beyond cardCount.
        setExtraEntities(ListUtils.withoutAll(slotEntities, correctSlots));

        // Select and deselect change the slot's alpha, not the card's.
        setSelectActionProvider(slot -> createShowAction(slot));
        setDeselectActionProvider(slot -> createHideAction(slot));
    }

    private static void followPosition(SpineAnimationEntity3 followerEntity, BoneSlotEntity parentEntity, Entity entity, float delta) {
        followerEntity.setPosition(parentEntity.getPosition());
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Steps run in order. First the world is disabled and the memorize prompt plays, the step
     * ending when the audio completes, with a 1-second delay attached. Next all cards fade to
     * alpha 0 over 0.25 s, with a 0.25 s delay. Last the find prompt plays. Prompt keys embed
     * questionType, so "q2" gives quiz_game5_2_7_q2_1_yangyang.
     */
    private Action createIntroSequence() {
        ChainedSequenceAction seqAction = new ChainedSequenceAction();

        seqAction.append(new TimedFunctionAction() {

            private void finishAction() {
                stop();
            }

            @Override
            public void execute() {
                QuizGame5_2_7World.this.disable();
                playTalkSound(tutorEntity, "quiz_game5_2_7_" + asset.questionType + "_1_yangyang").onComplete(this::finishAction);
            }
        }).delay(1.0f);

        seqAction.append(new InstantFunctionAction() {

            @Override
            public void execute() {
                for (SpineAnimationEntity3 letterCardEntity : cardEntities) {
                    letterCardEntity.tweenAlpha(0f, 0.25f);
                }
            }
        }).delay(0.25f);

        seqAction.append(new TimedFunctionAction() {

            private void finishAction() {
                stop();
            }

            @Override
            public void execute() {
                playTalkSound(tutorEntity, "quiz_game5_2_7_" + asset.questionType + "_2_yangyang").onComplete(this::finishAction);
            }
        });

        return seqAction;
    }

    /**
     * Unlike the intro, this plays only the find prompt, with no memorize step or fade.
     */
    private AudioGroup createSecondPromptAudio() {
        return playTalkSound(tutorEntity, "quiz_game5_2_7_" + asset.questionType + "_2_yangyang");
    }

    @Override
    public boolean isPopupShown() {
        // Fades each selected slot's attached card back to full alpha over 0.25 s before returning
        // the base class's result; slots without an attachment are skipped.
        for (BoneSlotEntity slot : getSelectedEntities()) {
            if (slot.get(ViewState.ATTACHMENT) != null) {
                ((SpineAnimationEntity3)slot.get(ViewState.ATTACHMENT)).tweenAlpha(1f, 0.25f);
            }
        }

        return super.isPopupShown();
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();

        // Restores every dealt card to full alpha over 0.25 s, undoing the intro's fade.
        for (SpineAnimationEntity3 foodCardEntity : cardEntities) {
            foodCardEntity.tweenAlpha(1, 0.25f);
        }
    }
}

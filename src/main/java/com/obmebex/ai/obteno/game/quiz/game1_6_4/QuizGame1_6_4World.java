/*
 * Builds a single-choice scene from the asset's three choices. Each choice row shows three copies
 * of its letter card at hint bones. Each choice slot gets a touch scale effect and is sorted into
 * one correct entity and a list of wrong ones. The question audio and the select and deselect
 * actions are supplied to the base world as factories. Selecting a slot shows its circle, and
 * deselecting hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_4;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_4World extends BaseQuizSingleChoiceWorld<QuizGame1_6_4Game, QuizGame1_6_4Asset, BoneSlotEntity> {

    public QuizGame1_6_4World(QuizGame1_6_4Asset asset) {
        super(asset);
    }

    private AudioGroup createQuestionAudio() {
        // The sound key is built from the question type, so it only resolves for types with a
        // matching entry in VoiceInfo, such as "q1" and "q2".
        return playTalkSound(tutorEntity, "quiz_game1_6_4_" + asset.questionType + "_yangyang");
    }

    private Action createShowCircleAction(final BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Maps a choice slot to its circle slot by name; a slot named "2_control" shows
                // "2_circle" by setting its alpha to 1.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getSlotName().replace("_control", "_circle")), 1f);
            }
        };
    }

    private Action createHideCircleAction(final BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getSlotName().replace("_control", "_circle")), 0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> createQuestionAudio());

        // Assumes exactly three choices. Choice i gets three cards at bones "(i+1)_(j+1)_hint";
        // for example, i=1 and j=2 uses bone "2_3_hint".
        for (int i = 0; i < 3; i++) {
            String letter = asset.choices.get(i);
            for (int j = 0; j < 3; j++) {
                Bone target = questionEntity.findBone((i + 1) + "_" + (j + 1) + "_hint");
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + letter.toLowerCase()));
                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target));
                card.setScale(0.7f);
                // The question type picks the card skin, "b" for "q1" and "s" for anything else.
                card.setSkinName(asset.questionType.equals("q1") ? "b" : "s");
                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(card.findSlotByName("control"), Color.BLACK);
                addEntity(card);
            }
        }

        // The slot order returned here must match asset.choices, because slot i is paired with
        // choice i below. More slots than choices would make choices.get(i) throw.
        List<BoneSlotEntity> choices = questionEntity.findBoneSlots("$_control");

        List<BoneSlotEntity> correctEntities = new ArrayList<>();
        List<BoneSlotEntity> wrongEntities = new ArrayList<>();
        for (int i = 0; i < choices.size(); i++) {
            String choice = asset.choices.get(i);
            BoneSlotEntity entity = choices.get(i);
            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            // Choice strings are compared exactly, so only a slot whose choice equals the answer
            // string becomes correct.
            if (choice.equals(asset.answer)) {
                correctEntities.add(entity);
            } else {
                wrongEntities.add(entity);
            }
        }

        // The list is non-empty whenever the answer's slot is found, since the answer is always
        // one of the choices.
        setCorrectEntity(correctEntities.get(0));
        setExtraEntities(wrongEntities);

        // Show or hide circles on selection.
        setSelectActionProvider(e -> createShowCircleAction(e));
        setDeselectActionProvider(e -> createHideCircleAction(e));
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

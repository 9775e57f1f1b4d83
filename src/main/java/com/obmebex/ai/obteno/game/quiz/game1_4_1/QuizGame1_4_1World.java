/*
 * Builds a single-choice board of letter rows: one in the correct order and one per wrong row from
 * the asset, each a line of Spine cards in one tint. Each row's cards are stored on a control
 * slot. The slots' positions are then shuffled and the cards take their slot's height. The slot
 * filled with the correct order is marked correct; selecting a slot makes it opaque and plays its
 * row voice, and deselecting hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_1;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_1World extends BaseQuizSingleChoiceWorld<QuizGame1_4_1Game, QuizGame1_4_1Asset, BoneSlotEntity> {

    private static final Color[] COLORS = new Color[]{
            Color.valueOf("e55d35"),
            Color.valueOf("90a313"),
            Color.valueOf("3272d1"),
    };

    /**
     * Supplies each row's tint from the three COLORS and is rebuilt on every onPrepare.
     */
    private ShuffleBag<Color> colorCycle;

    public QuizGame1_4_1World(QuizGame1_4_1Asset asset) {
        super(asset);
    }

    private AudioGroup createQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_4_1_q1_yangyang");
    }

    private Action createSelectAction(BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                c.setAlpha(1);
                // The effect is named v_choice_ plus the slot's tag, the same naming the asset
                // uses for row voice entries.
                playEffectNamed("v_choice_" + c.getTag());
            }
        };
    }

    private Action createDeselectAction(BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                c.setAlpha(0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorCycle = new ShuffleBag<>(COLORS);

        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        setAudioFactory(this::createQuestionAudio);

        List<BoneSlotEntity> controlEntities = questionEntity.findBoneSlots("$_control");

        for (int i = 0; i < controlEntities.size(); i++) {
            BoneSlotEntity controlEntity = controlEntities.get(i);
            List<String> letters;
            // Row 0 gets the correct order; each later row removes the first remaining wrong row
            // from the asset, so the asset's choiceRows is consumed here.
            if (i == 0) {
                letters = asset.letters;
            } else {
                letters = asset.choiceRows.remove(0);
            }
            List<Entity> dummyEntities = new ArrayList<>();
            Color color = colorCycle.next();

            for (int l = 0; l < letters.size(); l++) {
                String letter = letters.get(l);
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + letter));
                card.setSkinName("b");
                card.findSlotByName("control").getColor().set(color);

                // Cards sit on bones named count_row_card_control, e.g. 3_2_1_control for the
                // first card of row two with three letters.
                card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.count + "_" + (i + 1) + "_" + (l + 1) + "_control")));

                addEntity(card);
                dummyEntities.add(card);
            }

            controlEntity.put(ViewState.ASSOCIATE, dummyEntities);
        }

        EntityLayoutUtil.shufflePositions(controlEntities);

        for (BoneSlotEntity controlEntity : controlEntities) {
            // The list was stored as List<Entity> but holds only SpineAnimationEntity3 cards, so
            // this cast holds.
            List<SpineAnimationEntity3> dummyEntities = (List<SpineAnimationEntity3>) (List) controlEntity.get(ViewState.ASSOCIATE);
            for (SpineAnimationEntity3 dummyEntity : dummyEntities) {
                // Only Y is copied, so a row moves vertically with its slot while its cards keep
                // their X positions.
                dummyEntity.setY(controlEntity.getY());
            }
        }

        // Index 0 is the slot the first loop filled with the correct order.
        setCorrectEntity(controlEntities.get(0));
        setExtraEntities(ListUtils.without(controlEntities, controlEntities.get(0)));
        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createDeselectAction);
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

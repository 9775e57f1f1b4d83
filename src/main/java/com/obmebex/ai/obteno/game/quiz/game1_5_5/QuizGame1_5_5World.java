/*
 * Lays out the sequence-matching scene from the asset's lists. The question animation is chosen by
 * card count and the question cards are placed on board bones. Each option slot gets a row of
 * cards from the option set with the same index. Slot positions are then shuffled, slot 0 is
 * marked correct, and selecting or deselecting a slot retints all of its cards orange or purple.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_5;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_5_5World extends BaseQuizSingleChoiceWorld<QuizGame1_5_5Game, QuizGame1_5_5Asset, BoneSlotEntity> {

    private static final Color purpleColor = Color.valueOf("6952d4");
    private static final Color orangeColor = Color.valueOf("e5722c");

    static Color getPurpleColor() {
        return purpleColor;
    }

    static Color getOrangeColor() {
        return orangeColor;
    }

    public QuizGame1_5_5World(QuizGame1_5_5Asset asset) {
        super(asset);
    }

    private AudioGroup createYangyangAction() {
        return playTalkSound(tutorEntity, "quiz_game1_5_5_q1_yangyang");
    }

    private Action createOrangeTintAction(BoneSlotEntity card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The list is the slot's own option cards, stored under ATTACHMENT in onPrepare;
                // each card's control slot takes the orange tint.
                for (SpineAnimationEntity3 element : (List<SpineAnimationEntity3>) (List) card.get(ViewState.ATTACHMENT)) {
                    element.findSlotByName("control").getColor().set(QuizGame1_5_5World.getOrangeColor());
                }
            }
        };
    }

    private Action createPurpleTintAction(BoneSlotEntity card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Same walk over the stored cards as the select action, restoring the purple that
                // onPrepare first applied.
                for (SpineAnimationEntity3 element : (List<SpineAnimationEntity3>) (List) card.get(ViewState.ATTACHMENT)) {
                    element.findSlotByName("control").getColor().set(QuizGame1_5_5World.getPurpleColor());
                }
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Animation names follow the card count, e.g. count 3 plays "type_3", so the question
        // skeleton needs one animation per allowed count.
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        setAudioFactory(this::createYangyangAction);

        // place the cards shown on the question board
        for (int i = 0; i < asset.items.size(); i += 1) {
            String letterId = asset.items.get(i);
            // An uppercase id uses skin "b" and any other uses "s"; the asset itself is looked up
            // by the lowercase id, e.g. "A" loads quiz_card_1_a with skin b.
            boolean caps = Character.isUpperCase(letterId.charAt(0));
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letterId.toLowerCase()));

            card.setSkinName(caps ? "b" : "s");
            card.findSlotByName("control").getColor().set(Color.valueOf("a2531e"));
            // Board bones are numbered from 1, so card 0 goes to "1_board".
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_board")));
            card.setScale(0.4f);
            addEntity(card);
        }


        // The slot at index i receives optionSets.get(i), so there must be no more slots than the
        // three option sets.
        List<BoneSlotEntity> boneSlots = questionEntity.findBoneSlots("$_control");
        // place each card to be selected
        for (int i = 0; i < boneSlots.size(); i += 1) {
            BoneSlotEntity boneSlot = boneSlots.get(i);
            List<String> optionSet = asset.optionSets.get(i);
            // The tag must be an Integer; it forms the bone names, e.g. tag 2 and the first card
            // give "2_1_control".
            int questionIndex = (int) boneSlot.getTag();

            List<SpineAnimationEntity3> options = new ArrayList<>();
            for(int j = 0; j < optionSet.size(); j += 1) {
                String letterId = optionSet.get(j);
                boolean caps = Character.isUpperCase(letterId.charAt(0));
                Bone spineBone = questionEntity.findBone(questionIndex + "_" + (j + 1) + "_control");
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letterId.toLowerCase()));
                card.addLink(new BoneLink(spineBone, 210, 302));

                card.setSkinName(caps ? "b" : "s");
                card.findSlotByName("control").getColor().set(purpleColor);
                addEntity(card);
                options.add(card);
            }

            // Stored so the select and deselect actions can reach every card in this slot.
            boneSlot.put(ViewState.ATTACHMENT, options);
            boneSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        }

        // Positions are shuffled after pairing, so slot 0 keeps the original sequence while its
        // place on screen varies.
        EntityLayoutUtil.shufflePositions(boneSlots);

        // Slot 0 is correct because option set 0 is asset.items, the sequence shown on the board.
        setCorrectEntity(boneSlots.get(0));
        setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(0)));

        setSelectActionProvider(this::createOrangeTintAction);
        setDeselectActionProvider(this::createPurpleTintAction);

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

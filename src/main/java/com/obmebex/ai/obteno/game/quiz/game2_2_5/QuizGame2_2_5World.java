/*
 * Builds a three-row matching screen, with letter cards in the left column and flag pictures in
 * the right, all placed on bone slots of the question spine. onPrepare collects the slot lists and
 * hands them to the base column world. It then shuffles only the flag rows and creates one card
 * spine and one flag sprite per choice at the matching slot. Tapping a flag or its slot plays that
 * choice's voice. Reset and clear swap the point icon on a target, and in test mode reset also
 * plays a letter voice.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import listener.ClickListener;

import java.util.List;

public class QuizGame2_2_5World extends BaseQuizMatchColumnWorld<QuizGame2_2_5Game, QuizGame2_2_5Asset, BoneSlotEntity> {

    public QuizGame2_2_5World(QuizGame2_2_5Asset asset) {
        super(asset);
    }

    /**
     * The key "flag_" + word matches the image the asset registers per choice; each call adds a
     * new entity to the world.
     */
    private SpriteEntity createFlagEntity(String word) {
        SpriteEntity flag = new SpriteEntity(asset.getTextureRegion("flag_" + word));
        addEntity(flag);
        return flag;
    }

    /**
     * Loads the spine stored under "quiz_card_4_" + word, shrinks it to 70% and uses skin "s".
     */
    private SpineAnimationEntity3 createCardEntity(String word) {
        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_4_" + word));
        card.setScale(0.7f);
        card.setSkinName("s");
        addEntity(card);
        return card;
    }

    private AudioGroup createNarrationAction() {
        // The key is built from the question type; for example, "q1" gives
        // "quiz_game2_2_5_q1_yangyang", which VoiceInfo declares.
        return playTalkSound(tutorEntity, "quiz_game2_2_5_" + asset.questionType + "_yangyang");
    }

    /**
     * Shows icon_2 on the target's point slot. The letter voice for the target's tag plays only in
     * test mode, and only when the target is in the given list.
     */
    private Action createTestPointAction(List targets, BoneSlotEntity target) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(target.getSlotName() + "_point", "icon_2");

                if (quizMode == QuizMode.TEST && targets.contains(target)) {
                    playEffectNamed("v_letter_" + target.getTag());
                }
            }
        };
    }

    /**
     * Puts icon_1 back on the target's point slot and plays no sound.
     */
    private Action createPointAction(BoneSlotEntity target) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(target.getSlotName() + "_point", "icon_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> createNarrationAction());

        // The loop below reads entries 0 to 2 of cards and flags, so each lookup must return at
        // least three slots.
        List<BoneSlotEntity> cards = questionEntity.findBoneSlots("3_select_$");
        List<BoneSlotEntity> cardTargets = questionEntity.findBoneSlots("3_select_$_point");
        List<BoneSlotEntity> flags = questionEntity.findBoneSlots("3_target_$");
        List<BoneSlotEntity> flagTargets = questionEntity.findBoneSlots("3_target_$_point");

        setLeftColumn(cards);
        setLeftTargets(cardTargets);
        setRightColumn(flags);
        setRightTargets(flagTargets);

        // Flags and flagTargets get the same index order, so each flag keeps its own point slot.
        // This runs before the loop, so the sprites copy the shuffled positions while the cards
        // stay in place.
        List<Integer> indices = ListUtils.range(0, 3);
        ListUtils.shuffleChecked(indices, true);

        EntityLayoutUtil.layoutEntities(flags, indices);
        EntityLayoutUtil.layoutEntities(flagTargets, indices);

        for (int i = 0; i < 3; i++) {
            BoneSlotEntity card = cards.get(i);
            BoneSlotEntity flag = flags.get(i);

            String word = asset.choices.get(i);

            // The card key is the choice's first character, lowercased. It must match a card
            // loaded in lowercase by the asset.
            SpineAnimationEntity3 s = createCardEntity(String.valueOf(Character.toLowerCase(word.charAt(0))));
            s.setPosition(card.getPosition());

            SpriteEntity flagEntity = createFlagEntity(word);
            flagEntity.setPosition(flag.getPosition());
            // The tag i+1 ties the flag to v_choice_(i+1), the voice of choice i; for example, the
            // third choice gets tag 3.
            flagEntity.setTag(i+1);

            flagEntity.addTouchListener(new ClickListener<SpriteEntity>() {
                @Override
                public void onClick(SpriteEntity e) {
                    playEffectNamed("v_choice_" + e.getTag());
                }
            });
            flagEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            // The bare slot picks its voice by its own tag, not by the sprite's tag.
            flag.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float atX, float atY) {
                    playEffectNamed("v_choice_" + entity.getTag());
                }
            });
        }

        // Both factories are called per target, and reset gets the card list so that the letter
        // voice only plays for card targets.
        setResetAction(target -> createTestPointAction(cards, target));
        setClearAction((target) -> createPointAction(target));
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

/*
 * Builds the drag-and-drop scene for one round: a colored letter card for each choice word,
 * scattered over shuffled slots of the question skeleton, plus two monster figures that play a
 * v_monster voice when pressed. The first two cards carry the target words and are registered as
 * targets, paired with the question's target slots through IndexMatchStrategy. All remaining cards
 * become extras. Letter cards and monster figures follow their anchors through per-frame updaters.
 * Tapping a card straightens it and speaks its letter, and dropping it tweens it back to its saved
 * tilt.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_2_2World extends BaseQuizMoveEntityWorld<QuizGame1_2_2Game, QuizGame1_2_2Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Each monster is scaled by REFERENCE_WIDTH divided by the figure's width, times the slot
     * radius; for example, a figure 420 wide on a slot of radius 1 gets a scale of 0.5.
     */
    private static final float REFERENCE_WIDTH = 210f;
    private static final Color[] PALETTE = {
          Color.valueOf("3e4497"),
          Color.valueOf("ff479e"),
          Color.valueOf("69d81f"),
          Color.valueOf("4178ed"),
          Color.valueOf("d65026"),
          Color.valueOf("d6ae31"),
          Color.valueOf("7b5ed0"),
    };

    /**
     * Created in onPrepare before any card is built; createCard takes one color from it for each
     * card's control slot.
     */
    private ShuffleBag<Color> colorPicker;

    public QuizGame1_2_2World(QuizGame1_2_2Asset asset) {
        super(asset);
    }

    /**
     * Creates two entities for each word: a base card, which is returned, and a letter card that
     * follows the base's control bone. Callers position, tag and attach handlers to the base only.
     */
    private SpineAnimationEntity3 createCard(String word) {
        SpineAnimationEntity3 base = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
        addEntity(base);

        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + word.toLowerCase()));
        card.setSkinName("b");
        com.obmebex.gdx.animation.spine3.SpineSlots.setColor(card.findSlotByName("control"), colorPicker.next());
        addEntity(card);

        // The bone name joins the letter card's skin set name with the lower-cased word, so the
        // base skeleton must contain such a bone for every word.
        Bone baseControl = base.findBone("control_" + card.getSkinSet().getName() + word.toLowerCase());
        // keep the letter card attached to the base card's control bone
        base.addUpdater((entity, deltaTime) -> {
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(baseControl));
            card.setRotation(baseControl.getRotation());
            card.setScale(baseControl.getWorldScaleX(), baseControl.getWorldScaleY());
            // The z order is copied as well, so the letter stays layered together with its base
            // while the base is dragged.
            card.setZOrder(base.getZOrder());
        });

        return base;
    }

    /**
     * Order matters here: colorPicker must exist before createCard is called, and the cards must
     * be built and tagged before they are registered as targets and extras.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 随机挑选一批颜色
        colorPicker = new ShuffleBag<>(PALETTE);

        // The audio factory plays the tutor's spoken instruction, keyed by the entry declared in
        // VoiceInfo.
        setAudioFactory(() -> {
            return playTalkSound(tutorEntity, "quiz_game1_2_2_q1_yangyang");
        });

        // Card i gets tag i + 1 to match the asset's v_choice_ keys; because list keeps the choice
        // order, its first two entries are the target cards.
        List<SpineAnimationEntity3> list = new ArrayList<>();
        for (int i = 0; i < asset.choiceWords.size(); i++) {
            SpineAnimationEntity3 p = createCard(asset.choiceWords.get(i));
            p.setTag(i + 1);
            list.add(p);
        }

        // Slot numbers from 1 to choiceCount are shuffled. A count of 4 might give [3, 1, 4, 2],
        // which places the first card at card_3_control.
        List<Integer> pos = ListUtils.shuffle(ListUtils.rangeInclusive(1, asset.choiceCount, true));
        for (int i = 0; i < list.size(); i++) {
            final SpineAnimationEntity3 card = list.get(i);
            Bone cardControl = questionEntity.findBone("card_" + pos.get(i) + "_control");
            card.setScale(0.5f);
            card.setRotation(RandomUtil.nextFloatRange(-45f, 45f));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cardControl));
            // The random tilt is saved here so that onChoiceDrop can tween the card back to it
            // after a drag.
            card.put(ViewState.ORG_ROTATION, card.getRotation());
            card.addTouchListener(new LayerRestoreHandler<>());
        }

        List<BoneSlotEntity> monsterList = questionEntity.findBoneSlots("monster_$_control");
        ShuffleBag<String> skinShuffleBag = new ShuffleBag<>(new String[]{"1", "2", "3", "4"});
        // Only the first two monster slots are used, one for each target word, so the question
        // skeleton must expose at least two of them.
        for (int i = 0; i < 2; i++) {
            final BoneSlotEntity b = monsterList.get(i);
            b.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    playEffectNamed("v_monster_" + entity.getTag());
                }
            });
            b.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            final SpineAnimationEntity3 p = new SpineAnimationEntity3(asset.getSpine3("quiz_monster_1"));
            p.setSkinName(skinShuffleBag.next());
            addEntity(p);
            final float scale = REFERENCE_WIDTH / p.getWidth();
            p.setPosition(b.getPosition());
            p.setScale(b.getRadius() * scale);
            // Reapplied every frame so the figure keeps up with the slot's position and radius.
            b.addUpdater((entity, deltaTime) -> {
                p.setPosition(b.getPosition());
                p.setScale(b.getRadius() * scale);
            });
        }

        // Target slot i receives targetWords[i] as its value, so the question must have no more
        // than two target slots.
        List<BoneSlotEntity> targetList = questionEntity.findBoneSlots("$_target");
        for (int i = 0; i < targetList.size(); i++) {
            targetList.get(i).put(ViewState.VALUE, asset.targetWords.get(i));
        }

        // list.get(0) and list.get(1) hold targetWords in order, because choiceWords starts with
        // them.
        setTargets(
                FamilyPairListB.of(list.get(0), list.get(1)),
                new IndexMatchStrategy(targetList));
        // Every card other than the two targets is registered as an extra.
        setExtras(ListUtils.withoutAll(list, FamilyPairListC.of(list.get(0), list.get(1))));

        setOnDragStartAction((entity, touchInfo) -> onChoiceTap(entity, touchInfo));
        setOnDropAction((entity, touchInfo) -> onChoiceDrop(entity, touchInfo));
    }

    /**
     * Tag 3, for example, plays v_choice_3, which is the letter voice of the third choice word.
     */
    private Action onChoiceTap(SpineAnimationEntity3 entity, Vector2 vector) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.tweenRotation(0, 0.1f);
                playEffectNamed("v_choice_" + entity.getTag());
            }
        };
    }

    private Action onChoiceDrop(SpineAnimationEntity3 entity, Vector2 vector) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Tweens of type 100 are stopped first, and then the card tweens back to the tilt
                // stored in ORG_ROTATION.
                entity.stopOwnTweensOfType(100);
                entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.3f);
            }
        };
    }
}

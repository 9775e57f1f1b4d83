/*
 * Lays out a drag-to-match quiz in which each letter becomes a base card plus a coloured letter
 * card that follows a bone on the base at every update. onPrepare builds the two target cards and
 * then the extras, and scatters all of them over shuffled card_N_control bones with a random tilt.
 * It registers the targets, matched against the $_target slots, and the extras with the
 * move-entity base. Drag start straightens a card, and drop tweens it back to the tilt saved at
 * layout.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_3;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_3World extends BaseQuizMoveEntityWorld<QuizGame1_7_3Game, QuizGame1_7_3Asset, SpineAnimationEntity3, BoneSlotEntity> {

    private static final Color[] cardColors = {
            Color.valueOf("3e4497"),
            Color.valueOf("ff479e"),
            Color.valueOf("69d81f"),
            Color.valueOf("4178ed"),
            Color.valueOf("d65026"),
            Color.valueOf("d6ae31"),
            Color.valueOf("7b5ed0"),
    };
    private ShuffleBag<Color> colorPicker;

    public QuizGame1_7_3World(QuizGame1_7_3Asset asset) {
        super(asset);
    }

    // -----------
    // = 私有方法
    // -----------

    private SpineAnimationEntity3 createCard(String letter) {
        // Returns the base, which is what gets placed, dragged and matched; the letter card is
        // added after the base and is never positioned directly.
        boolean isUpper = Character.isUpperCase(letter.charAt(0));
        SpineAnimationEntity3 base = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
        addEntity(base);
        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
        card.setSkinName(isUpper ? "b" : "s");
        com.obmebex.gdx.animation.spine3.SpineSlots.setColor(card.getBoneSlot("control").getSlot(), colorPicker.next());
        addEntity(card);
        // The follow bone is named from the skin and the letter, so an upper-case A gives skin b
        // and bone control_ba.
        Bone boneTarget = base.findBone("control_" + card.getSkinSet().getName() + letter.toLowerCase());
        // The updater runs applyPose, so the letter card tracks that bone wherever the base moves.
        base.addUpdater((target, delta) -> {
            applyPose(card, boneTarget, base, target, delta);
        });
        return base;
    }

    private AudioGroup createVoice() {
        return playTalkSound(this.tutorEntity, "quiz_game1_7_3_q1_yangyang");
    }

    private Action createDropAction(SpineAnimationEntity3 card, Vector2 pos) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Registered for drag start; turns the card upright over 0.1 seconds.
                card.tweenRotation(0, 0.1f);
            }
        };
    }

    private Action createReturnAction(SpineAnimationEntity3 card, Vector2 pos) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // 恢复层级和原始角度
                card.stopOwnTweensOfType(100);
                // Registered as the drop action. Once the card's tweens of type 100 are stopped,
                // it turns back over 0.3 seconds to the rotation stored under ORG_ROTATION in
                // onPrepare.
                card.tweenRotation((Float) card.get(ViewState.ORG_ROTATION), 0.3f);
            }
        };
    }

    // 让卡片跟随底座上的控制骨骼
    private static void applyPose(SpineAnimationEntity3 card, Bone boneTarget, SpineAnimationEntity3 base, Entity target, float delta) {
        // Position and rotation come from the bone, and the scale is its world scale. The card
        // also takes the base's z-order, so the pair share one layer.
        card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneTarget));
        card.setRotation(boneTarget.getRotation());
        card.setScale(boneTarget.getWorldScaleX(), boneTarget.getWorldScaleY());
        card.setZOrder(base.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Must come before the createCard calls below, which take each card's colour from it.
        this.colorPicker = new ShuffleBag<>(cardColors);

        setAudioFactory(this::createVoice);

        // -------------------
        // = 生成Spine
        // -------------------
        List<SpineAnimationEntity3> targetCards = new ArrayList<>();
        // Targets are created first, left before right, so their index order lines up with the
        // $_target slots handed to the index-matching strategy.
        targetCards.add(createCard(asset.leftLetter));
        targetCards.add(createCard(asset.rightLetter));

        // 生成其他备选卡
        List<SpineAnimationEntity3> extraCards = new ArrayList<>();
        for (int i = 0; i < asset.extraLetters.size(); i++) {
            extraCards.add(createCard(asset.extraLetters.get(i)));
        }
        List<SpineAnimationEntity3> allCards = ListUtils.concatAll(targetCards, extraCards);

        // -------------------
        //  = 排版控制点
        // -------------------
        List<Integer> states = ListUtils.shuffle(ListUtils.rangeInclusive(1, asset.totalCount, true));
        for (int i = 0; i < allCards.size(); i++) {
            SpineAnimationEntity3 card = allCards.get(i);
            Bone controlBone = questionEntity.findBone("card_" + states.get(i) + "_control");
            card.setScale(0.5f);
            card.setRotation(RandomUtil.nextFloatRange(-45, 45));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            // Saves the random tilt so the drop action can tween back to it.
            card.put(ViewState.ORG_ROTATION, card.getRotation());

            card.addTouchListener(new LayerRestoreHandler<>());
        }

        // 取出目标插槽
        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");
        setTargets(targetCards, new BaseQuizMoveEntityWorld.IndexMatchStrategy(targets));
        setExtras(extraCards);

        // -------------------
        // = 视觉效果
        // -------------------
        setOnDragStartAction((card, pos) -> createDropAction(card, pos));
        setOnDropAction((card, pos) -> createReturnAction(card, pos));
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

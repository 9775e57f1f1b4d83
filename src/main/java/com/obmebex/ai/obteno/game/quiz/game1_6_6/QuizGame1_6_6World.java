/*
 * Builds the single-choice board for the letter quiz from the prepared asset. It picks the correct
 * colour and a bag of other colours, creates one card per letter, places the cards on numbered
 * bones of the question skeleton and shuffles their positions. Each card is a base skeleton plus a
 * letter skeleton that follows the base's control bone on every update. The card with the answer
 * letter in the correct colour is registered as correct. Selecting a card draws a circle on it,
 * and deselecting clears it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_6;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_6World extends
        BaseQuizSingleChoiceWorld<QuizGame1_6_6Game, QuizGame1_6_6Asset, SpineAnimationEntity3> {

    /**
     * Eight card colours. onPrepare picks one by index as the correct colour from asset.colorName
     * and puts some of the rest into the distractor bag.
     */
    private static final Color[] PALETTE = new Color[]{
            Color.valueOf("834803"),
            Color.valueOf("f7571f"),
            Color.valueOf("4178ed"),
            Color.valueOf("8e47de"),
            Color.valueOf("e91414"),
            Color.valueOf("ffbb31"),
            Color.valueOf("ff7393"),
            Color.valueOf("009b42")
    };

    /**
     * Given both to the correct card and to the one decoy that shares the colour but not the
     * position in the list.
     */
    private Color correctColor;
    private ShuffleBag<Color> distractorColors;

    public QuizGame1_6_6World(QuizGame1_6_6Asset asset) {
        super(asset);
    }

    /**
     * Creates and adds both skeletons and returns the base, which onPrepare positions and makes
     * touchable. The letter skeleton uses skin b when the first character is uppercase and s
     * otherwise, and its control slot is tinted with the given colour.
     */
    private SpineAnimationEntity3 createCardEntity(String letter, Color color) {
        boolean isUpper = Character.isUpperCase(letter.charAt(0));

        SpineAnimationEntity3 base = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
        addEntity(base);
        SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
        entity.setSkinName(isUpper ? "b" : "s");
        entity.findSlotByName("control").getColor().set(color);

        addEntity(entity);

        // The follow bone name joins the skin set name and the lowercase letter. The updater
        // copies that bone's pose onto the letter card on each update, so the letter moves, turns
        // and scales with its base.
        Bone ik = base.findBone("control_" + entity.getSkinSet().getName() + letter.toLowerCase());
        base.addUpdater((e, dt) -> applyControl(entity, ik, base, e, dt));

        return base;
    }

    private AudioGroup createYangyangAudio() {
        // The key becomes quiz_game1_6_6_q1_yangyang or quiz_game1_6_6_q2_yangyang, matching the
        // two prompt templates in VoiceInfo.
        String key = "quiz_game1_6_6_" + asset.questionType + "_yangyang";
        return playTalkSound(tutorEntity, key);
    }

    private Action circleAction(SpineAnimationEntity3 entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.setAttachment("circle", "circle");
            }
        };
    }

    private Action clearCircleAction(SpineAnimationEntity3 entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Passing null removes the attachment that circleAction set on the circle slot.
                entity.setAttachment("circle", (String) null);
            }
        };
    }

    // keeps the letter card following the control bone of its base card
    private static void applyControl(SpineAnimationEntity3 entity, Bone ik, SpineAnimationEntity3 parent, Entity e, float dt) {
        // Position, rotation, world scale and z-order are all copied, so the letter stays aligned
        // with and layered like its base.
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ik));
        entity.setRotation(ik.getRotation());
        entity.setScale(ik.getWorldScaleX(), ik.getWorldScaleY());
        entity.setZOrder(parent.getZOrder());
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // 对应颜色选项
        switch (asset.colorName) {
            default: {
                correctColor = PALETTE[0];
                distractorColors = new ShuffleBag<>(
                        PALETTE[1], PALETTE[2], PALETTE[3], PALETTE[4], PALETTE[5], PALETTE[6], PALETTE[7]
                );
                break;
            }
            case "blue": {
                correctColor = PALETTE[2];
                distractorColors = new ShuffleBag<>(
                        PALETTE[0], PALETTE[1], PALETTE[3], PALETTE[4], PALETTE[5], PALETTE[6], PALETTE[7]
                );
                break;
            }
            case "red": {
                correctColor = PALETTE[4];
                distractorColors = new ShuffleBag<>(
                        PALETTE[0], PALETTE[2], PALETTE[3], PALETTE[5], PALETTE[6], PALETTE[7]
                );
                break;
            }
            case "yellow": {
                correctColor = PALETTE[5];
                distractorColors = new ShuffleBag<>(
                        PALETTE[0], PALETTE[1], PALETTE[2], PALETTE[3], PALETTE[4], PALETTE[6], PALETTE[7]
                );
                break;
            }
            case "green": {
                correctColor = PALETTE[7];
                distractorColors = new ShuffleBag<>(
                        PALETTE[0], PALETTE[1], PALETTE[2], PALETTE[3], PALETTE[4], PALETTE[5], PALETTE[6]
                );
                break;
            }
        }

        QuizGame1_6_6World self = this;

        // Supplies the prompt audio that matches the question type.
        setAudioFactory(() -> self.createYangyangAudio());

        // Created before the choices, so it is the first entity and gets bone 1_control before the
        // shuffle.
        SpineAnimationEntity3 correctButton = createCardEntity(
                asset.answer,
                correctColor
        );
        List<SpineAnimationEntity3> distractorButtons = new ArrayList<>();

        // the answer letter gets a wrong color, the next letter gets the correct color
        int index = 0;
        // With letterCount 4 and choices [answer, x, y], the answer gets a bag colour, x gets the
        // correct colour and y gets a bag colour.
        for (String letter : asset.choices) {
            if (index == 0) {
                distractorButtons.add(createCardEntity(letter, distractorColors.next()));
            } else if (index == 1) {
                distractorButtons.add(createCardEntity(letter, correctColor));
            } else {
                distractorButtons.add(createCardEntity(letter, distractorColors.next()));
            }
            index += 1;
        }

        List<SpineAnimationEntity3> entities = new ArrayList<>();
        entities.add(correctButton);
        entities.addAll(distractorButtons);

        index = 0;
        for (SpineAnimationEntity3 entity : entities) {
            // Bones are numbered from 1, so n cards read bones 1_control to n_control. Each card
            // also gets a random tilt between -30 and 30 and a touch scale handler.
            Bone ik = questionEntity.findBone((index + 1) + "_control");
            entity.setRotation(RandomUtil.nextFloatRange(-30, 30));
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ik));
            entity.setScale(0.9f);
            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            index += 1;
        }

        // Positions are first assigned in list order, which puts the correct card on bone 1; this
        // call then mixes them among the cards.
        EntityLayoutUtil.shufflePositions(entities);

        setCorrectEntity(correctButton);
        setExtraEntities(distractorButtons);

        setSelectActionProvider(entity -> self.circleAction(entity));
        setDeselectActionProvider(entity -> self.clearCircleAction(entity));

    }

    /**
     * 初始化
     */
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

/*
 * Builds one single-choice letter round from the asset's choices. The question spine plays a
 * layout animation chosen by the choice count. Each choice card is a base card spine with a tinted
 * letter spine that follows a control bone of the card on every update. Cards are placed on the
 * question's numbered bones, their positions are shuffled, and the first card built, the target,
 * is set as correct. Selecting a card draws a circle and plays that choice's voice, and
 * deselecting it removes the circle.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_1;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.quiz.data.LetterCase;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏场景
 */
public class QuizGame1_1_1World extends BaseQuizSingleChoiceWorld<QuizGame1_1_1Game, QuizGame1_1_1Asset, SpineAnimationEntity3> {

    /**
     * Four tint colours handed out through colorPicker, one per letter.
     */
    private static final Color[] CHOICE_COLORS = {
            Color.valueOf("d6ae31"),
            Color.valueOf("d65026"),
            Color.valueOf("4178ed"),
            Color.valueOf("7b5ed0"),
    };

    /**
     * Recreated on each onPrepare and drawn from once per card.
     */
    private ShuffleBag<Color> colorPicker;

    public QuizGame1_1_1World(QuizGame1_1_1Asset asset) {
        super(asset);
    }

    private SpineAnimationEntity3 createChoiceEntity(String choice) {
        SpineAnimationEntity3 choiceCard = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
        addEntity(choiceCard);

        SpineAnimationEntity3 choiceLetter = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + choice.toLowerCase()));
        // Skin "b" is used for upper case and "s" for lower case; in random mode each card picks
        // its own skin.
        if (asset.letterCase==LetterCase.upper) {
            choiceLetter.setSkinName("b");
        } else if (asset.letterCase==LetterCase.lower) {
            choiceLetter.setSkinName("s");
        } else {
            choiceLetter.setSkinName(RandomUtil.pickFrom("b", "s"));
        }
        choiceLetter.getBoneSlot("control").getSlot().getColor().set(colorPicker.next());
        addEntity(choiceLetter);

        // The bone name joins the letter's skin-set name and the lowercase letter; a skin set
        // named "b" with choice "A" gives "control_ba".
        Bone control = choiceCard.findBone("control_" + choiceLetter.getSkinSet().getName() + choice.toLowerCase());
        // The updater runs on each card update and keeps the letter on the card's control bone.
        choiceCard.addUpdater((self, dt) -> copyControlTransform(choiceLetter, control, choiceCard, self, dt));

        return choiceCard;
    }

    private AudioGroup createVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game1_1_1_q1_yangyang");
    }

    private Action createRightAnswerAction(SpineAnimationEntity3 answerEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The tag is the card's 1-based index, so it selects the matching "v_choice_N"
                // voice registered by the asset.
                playEffectNamed("v_choice_" + answerEntity.getTag());
                answerEntity.setAttachment("circle", "circle");
            }
        };
    }

    private Action createWrongAnswerAction(SpineAnimationEntity3 answerEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Clears the circle attachment that a right selection set.
                answerEntity.setAttachment("circle", (String) null);
            }
        };
    }

    // 让字母实体跟随卡片上对应控制骨骼的变换
    private static void copyControlTransform(SpineAnimationEntity3 child, Bone control, SpineAnimationEntity3 parent, Entity entity, float deltaTime) {
        child.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control));
        child.setRotation(control.getRotation());
        child.setScale(control.getWorldScaleX(), control.getWorldScaleY());
        child.setZOrder(parent.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorPicker = new ShuffleBag<>(CHOICE_COLORS);

        // The animation name picks the layout for the choice count, for example "type_3" for three
        // choices.
        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();

        this.setAudioFactory(this::createVoiceAction);

        List<SpineAnimationEntity3> choiceEntities = new ArrayList<>();
        for (int i = 0; i < asset.choiceCount; i++) {
            SpineAnimationEntity3 choiceEntity = createChoiceEntity(asset.choices.get(i));
            // Slot bones are named count, index and "control"; the second of three choices sits on
            // "3_2_control".
            choiceEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.choiceCount + "_" + (i + 1) + "_control")));
            // Each card gets a random tilt between -15 and 15 degrees.
            choiceEntity.setRotation(RandomUtil.nextFloatRange(-15, 15));
            choiceEntity.setTag(i + 1);
            choiceEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            choiceEntities.add(choiceEntity);
        }

        // Only positions are shuffled and the list order is kept, so index 0 still holds the
        // target built from choices.get(0).
        EntityLayoutUtil.shufflePositions(choiceEntities);

        setCorrectEntity(choiceEntities.get(0));
        setExtraEntities(ListUtils.without(choiceEntities, choiceEntities.get(0)));

        this.setSelectActionProvider(this::createRightAnswerAction);
        this.setDeselectActionProvider(this::createWrongAnswerAction);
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

/*
 * Builds the on-screen side of the sentence quiz on the Spine question skeleton: a tappable mouth
 * that plays the sentence, a hint label showing the current word, and check slots, one of the
 * first two marked correct. init does all the wiring after super.init() and reads asset fields set
 * by loadPopupAssets. It hands the base single-choice world an audio factory, the correct and
 * extra entities, and the actions to run on select and deselect.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_1;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.List;

public class QuizGame4_10_1World extends BaseQuizSingleChoiceWorld<QuizGame4_10_1Game, QuizGame4_10_1Asset, BoneSlotEntity> {

    public QuizGame4_10_1World(QuizGame4_10_1Asset pAssets) {
        super(pAssets);
    }

    private AudioGroup playQuestionAudio() {
        // Plays the q1 prompt defined in VoiceInfo through the tutor entity.
        return playTalkSound(tutorEntity, "quiz_game4_10_1_q1_yangyang");
    }

    /**
     * Called every frame by the update listener, so the label follows the hint bone as the
     * skeleton animates; gameWorld and delta are unused.
     */
    private void setHintText(TextEntity textEntity, GameWorld gameWorld, float delta) {
        textEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("hint")));
    }

    private Action createCheck2Action(final BoneSlotEntity check) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The attachment name is built from the slot's tag, so tag 1 switches the slot to
                // check_1_2 on select, and the deselect action below restores check_1_1.
                int checkIndex = (int) check.getTag();
                questionEntity.setAttachment(check.getSlotName(), "check_" + checkIndex + "_2");
            }
        };
    }

    private Action createCheck1Action(final BoneSlotEntity check) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                int checkIndex = (int) check.getTag();
                questionEntity.setAttachment(check.getSlotName(), "check_" + checkIndex + "_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }

    @Override
    public void init() {
        super.init();

        setAudioFactory(this::playQuestionAudio);

        // The first listener plays the sentence voice on press; the second adds scale feedback
        // with a factor of 0.9.
        Entity mouth = questionEntity.getBoneSlot("mouth");
        mouth.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
            @Override
            public void onPress(BoneSlotEntity entity, float x, float y) {
                playEffectNamed("v_mouth");
            }
        });
        mouth.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        // The label always shows the formatted first argument, since currentWord is never swapped,
        // and it is placed at the hint bone once here before the listener takes over.
        TextEntity hintText = new TextEntity(formatWord(asset.currentWord), 77, Color.valueOf("a2531e"), asset.getFont(Fonts.POPPINS_BOLD));
        hintText.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("hint")));
        addEntity(hintText);
        addUpdateListener((gameWorld, delta) -> setHintText(hintText, gameWorld, delta));

        List<BoneSlotEntity> checkList = questionEntity.findBoneSlots("check_$_control");
        for (BoneSlotEntity check : checkList) {
            check.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Reversed true means the sentence names the same word twice, so the first check slot is
        // correct; otherwise the second is. Fewer than two slots makes get(1) throw
        // IndexOutOfBoundsException.
        if (asset.reversed) {
            setCorrectEntity(checkList.get(0));
            setExtraEntity(checkList.get(1));
        } else {
            setCorrectEntity(checkList.get(1));
            setExtraEntity(checkList.get(0));
        }
        setSelectActionProvider(this::createCheck2Action);
        setDeselectActionProvider(this::createCheck1Action);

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

/*
 * Builds a quiz where choice images are touched one by one, and each touch stamps a number badge
 * in selection order. onPrepare switches the question animation to the chosen count and hangs each
 * choice image on a control slot, which the image then follows. It then shuffles the slot
 * positions. Each selection adds a numbered badge and disables its slot, while a restart slot
 * clears the badges, the counter and the selection. num, spineEntities and controlEntities are
 * shared between these callbacks. isChapterTest reports completion once the selection is as large
 * as the slot list.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_3;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_3World extends BaseQuizMultiChoiceWorld<QuizGame5_1_3Game, QuizGame5_1_3Asset, BoneSlotEntity> {

    private List<SpineAnimationEntity3> spineEntities;
    private int num;
    private List<BoneSlotEntity> controlEntities;

    public QuizGame5_1_3World(QuizGame5_1_3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The layout depends on the count: count 3 plays "type_3" and looks up slots named by
        // "3_$_control".
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        // The loop needs at least count slots back, otherwise get(i) throws
        // IndexOutOfBoundsException.
        controlEntities = questionEntity.findBoneSlots(asset.count + "_$_control");
        for (int i=0; i< asset.count ;i++) {
            BoneSlotEntity ctrlEntity = controlEntities.get(i);
            SpriteEntity img = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            img.setPosition(ctrlEntity.getPosition());
            addEntity(img);
            // Copying the slot's position and scale on every update keeps the image on its slot
            // through the touch scaling and the position shuffle below.
            ctrlEntity.addUpdater((entity, delta) -> syncTransform(img, ctrlEntity, entity, delta));
            ctrlEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            ctrlEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float mouseX, float mouseY) {
                    playEffectNamed("v_choice_" + entity.getTag());
                }
            });
        }
        EntityLayoutUtil.shufflePositions(controlEntities);

        // Every slot counts as correct, so there are no distractor slots.
        setCorrectEntities(controlEntities);

        spineEntities = new ArrayList<>();

        Entity restartSlot = questionEntity.getBoneSlot("restart");
        restartSlot.addTouchListener(new ClickListener<BoneSlotEntity>() {

            @Override
            public void onClick(BoneSlotEntity entity) {

                // Resetting num makes the next selection show num_1 again, and slots disabled by
                // createNumberAction are re-enabled before the quiz is notified.
                num = 0;
                getSelectedEntities().clear();

                removeEntityList(spineEntities);
                spineEntities.clear();

                for (BoneSlotEntity ctrlEntity : controlEntities) {
                    ctrlEntity.enable();
                }

                notifyChapterQuiz();
            }

            @Override
            public void onPress(BoneSlotEntity entity, float mouseX, float mouseY) {
                super.onPress(entity, mouseX, mouseY);

                createSoundNamed("touch_down_26");
            }
        });

        restartSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        // Each selection of a slot runs createNumberAction for that slot.
        setSelectActionProvider((BoneSlotEntity entity) -> createNumberAction(entity));
    }

    private static void syncTransform(SpriteEntity img, BoneSlotEntity ctrlEntity, Entity entity, float delta) {
        img.setPosition(ctrlEntity.getPosition());
        img.setScale(ctrlEntity.getScale());
    }

    private Action createNumberAction(BoneSlotEntity slotEntity) {

        return new InstantFunctionAction() {

            @Override
            public void execute() {
                // Incrementing before use numbers badges from 1, so the third selection since the
                // last restart shows attachment num_3.
                num++;

                SpineAnimationEntity3 badge = new SpineAnimationEntity3(asset.getSpine3("num"));
                badge.setPosition(slotEntity.getPosition());
                badge.setAttachment("num", "num_" + num);
                addEntity(badge);

                spineEntities.add(badge);

                slotEntity.disable();
            }
        };
    }

    /**
     * 创建导入动画
     */
    private Action createIntroAction() {

        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        // Each step stops only when its voice completes, so the instruction
                        // finishes before the word sequence starts.
                        playTalkSound(tutorEntity, "quiz_game5_1_3_q1_yangyang").onComplete(() -> stop());
                    }
                })
                .append(new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        playTalkSound(tutorEntity, "word").onComplete(() -> stop());
                    }
                })
        ;
    }

    private AudioGroup createWordSound() {
        return playTalkSoundList(tutorEntity, "quiz_game5_1_3_q1_yangyang", "word");
    }

    private Action createChoiceAction(BoneSlotEntity entity) {

        return new TimedFunctionAction() {

            @Override
            public void execute() {
                selectEntity(entity, () -> stop());
            }
        };
    }

    @Override
    public boolean isChapterTest() {
        // Completion is a size check: with 3 slots, the quiz counts as done after 3 selections.
        return controlEntities.size() == getSelectedEntities().size();
    }

    @Override
    public void onPopupEnd() {

        // Selects every slot in list order. Each step stops when selectEntity reports back, so the
        // selections run one at a time.
        ChainedSequenceAction chain = new ChainedSequenceAction();
        for (int i = 0; i < controlEntities.size(); i++) {
            BoneSlotEntity entity = controlEntities.get(i);
            chain.addActions(() -> createChoiceAction(entity));
        }

        chain.startIn(getActionTarget());
    }

    @Override
    public void init() {
        super.init();
        setActionFactory(() -> createIntroAction());
        setAudioFactory(() -> createWordSound());
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public boolean isPopupShown() {
        // Also requires the selection to hold the same elements as the slot list.
        return super.isPopupShown() && ListUtils.sameElements(controlEntities, getSelectedEntities());
    }
}

/*
 * Runs a memory round on questionEntity's control slots: images are placed on the slots, shown,
 * then faded out, and the two slots holding the target words are marked correct. onPrepare binds
 * images and correctness before shuffling slot positions, init installs the spoken prompts, and
 * the select and deselect actions set a slot's alpha to 1 or 0. spriteEntities is shared by
 * onPrepare, the prompt sequence and onPopupEnd.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_7;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_7World extends BaseQuizMultiChoiceWorld<QuizGame5_1_7Game, QuizGame5_1_7Asset, BoneSlotEntity> {

    /**
     * Pixel limits for an image before slot scaling; larger textures are shrunk to fit, and
     * smaller ones are not enlarged.
     */
    private static final float maxWidth = 180, maxHeight = 180;

    private List<SpriteEntity> spriteEntities;

    public QuizGame5_1_7World(QuizGame5_1_7Asset asset) {
        super(asset);
    }

    private AudioGroup createSecondPromptAction() {
        return playTalkSound(tutorEntity, "quiz_game5_1_7_q1_2_yangyang");
    }

    /**
     * Run by each slot's updater, so its image keeps tracking the slot's position and radius.
     */
    private static void updateSpritePosition(SpriteEntity image, BoneSlotEntity slot,
                                             float scaleRatio, Entity tutor, float delta) {
        image.setPosition(slot.getPosition());
        image.setScale(slot.getRadius() * scaleRatio);
    }

    private Action createShowAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                slot.setAlpha(1);
            }
        };
    }

    private Action createHideAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                slot.setAlpha(0);
            }
        };
    }

    /**
     * Plays the first prompt, waits 1, fades every image to alpha 0 over 0.25, waits the same
     * 0.25, then plays the second prompt.
     */
    private Action createPromptSequenceAction() {
        return new ChainedSequenceAction()
                .append(new TimedFunctionAction() {

                    // stop() ends this timed step and is called from the clip's onComplete, so the
                    // step lasts as long as the first prompt.
                    private void finishAction() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        playTalkSound(tutorEntity, "quiz_game5_1_7_q1_1_yangyang").onComplete(() -> finishAction());
                    }
                })
                .delay(1)
                .append(new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        for (SpriteEntity image : spriteEntities) {
                            image.tweenAlpha(0, 0.25f);
                        }
                    }
                })
                .delay(0.25f)
                .append(
                        new TimedFunctionAction() {

                            private void finishAction() {
                                stop();
                            }

                            @Override
                            public void execute() {
                                playTalkSound(tutorEntity, "quiz_game5_1_7_q1_2_yangyang").onComplete(() -> finishAction());
                            }
                        });
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        spriteEntities = new ArrayList<>();

        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");

        // Attachments are cleared first so that slots beyond totalCount hold no image, which
        // isPopupShown checks before casting.
        for (BoneSlotEntity slot : slots) {
            slot.put(ViewState.ATTACHMENT, null);
        }

        List<BoneSlotEntity> correctSlots = new ArrayList<>();
        // slots.get(i) needs at least totalCount control slots; otherwise get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < asset.totalCount; i++) {
            BoneSlotEntity control = slots.get(i);
            TextureRegion texture = asset.getTextureRegion("image_" + (i + 1));

            // Example: getRegionWidth() of 360 and getRegionHeight() of 90 give min(0.5, 2, 1) = 0.5.
            float scaleRatio = Math.min(Math.min(maxWidth / texture.getRegionWidth(), maxHeight / texture.getRegionHeight()), 1);

            SpriteEntity entity = new SpriteEntity(texture);
            entity.setPosition(control.getPosition());
            entity.setScale(control.getRadius() * scaleRatio);
            addEntity(entity);
            spriteEntities.add(entity);
            control.addUpdater((tutor, delta) -> updateSpritePosition(entity, control, scaleRatio, tutor, delta));

            // The asset puts the two target words in image_1 and image_2, so only indices 0 and 1
            // are correct.
            if (i < 2) {
                correctSlots.add(control);
            }

            control.put(ViewState.ATTACHMENT, entity);
        }

        // Positions are shuffled only after images and correctness are bound, so the targets land
        // in random places; the extra entities are all the other slots, including unused ones.
        EntityLayoutUtil.shufflePositions(slots);
        setCorrectEntities(correctSlots);
        setExtraEntities(ListUtils.withoutAll(slots, correctSlots));

        setSelectActionProvider(image -> createShowAction(image));
        setDeselectActionProvider(image -> createHideAction(image));
    }

    @Override
    public void onPopupEnd() {
        // Fades every image back to full alpha, undoing the fade from the prompt sequence.
        super.onPopupEnd();
        for (SpriteEntity entity : spriteEntities) {
            entity.tweenAlpha(1, 0.25f);
        }
    }

    @Override
    public void init() {
        super.init();

        // The action factory supplies the full prompt sequence, while the audio factory supplies
        // only the second prompt.
        setActionFactory(() -> createPromptSequenceAction());
        setAudioFactory(() -> createSecondPromptAction());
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
        // Before deferring to the base check, fades in the image of each selected slot; slots with
        // a null attachment are skipped.
        for (BoneSlotEntity slot : getSelectedEntities()) {
            if (slot.get(ViewState.ATTACHMENT) != null) {
                ((SpriteEntity) slot.get(ViewState.ATTACHMENT)).tweenAlpha(1, 0.25f);
            }
        }
        return super.isPopupShown();
    }
}

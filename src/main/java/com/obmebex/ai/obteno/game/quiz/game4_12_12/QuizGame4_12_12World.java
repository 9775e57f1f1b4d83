/*
 * Builds the playing field of the single-choice quiz from bone slots of the question Spine. The
 * first four slots matching "$_control" each get a Spine picture named by the asset, kept on the
 * slot by a per-frame updater. The slots, not the pictures, receive touches and are shuffled, and
 * the first slot in the list after the shuffle becomes the correct answer, with the rest as
 * extras. Selecting a slot shows the question's own slot of the same name and deselecting hides
 * it, and the prompt is always the q1 voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_12;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_12_12World extends BaseQuizSingleChoiceWorld<QuizGame4_12_12Game, QuizGame4_12_12Asset, BoneSlotEntity> {

    public QuizGame4_12_12World(final QuizGame4_12_12Asset asset) {
        super(asset);
    }

    private AudioGroup createAudioAction() {
        // Always uses the single q1 id declared in VoiceInfo, whatever words were given.
        return playTalkSound(tutorEntity, "quiz_game4_12_12_q1_yangyang");
    }

    private static void syncSlotTransform(final SpineAnimationEntity3 animation, final BoneSlotEntity slot, final Entity target, final float delta) {
        // Copies position and radius, used as the scale, from the slot every frame. The picture
        // therefore follows whatever place and size the slot later gets, including after the
        // shuffle.
        animation.setPosition(slot.getPosition());
        animation.setScale(slot.getRadius());
    }

    private Action createCircleShowAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The circle is shown on the question Spine, in the slot whose name matches the
                // chosen slot's name, not inside the picture.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 1f);
            }
        };
    }

    private Action createCircleHideAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> QuizGame4_12_12World.this.createAudioAction());

        List<BoneSlotEntity> boneSlotEntityList = questionEntity.findBoneSlots("$_control");

        // Needs at least four matching slots and four names. Slot i shows name i, so the slot at
        // index 0 carries the answer word before the shuffle.
        for (int i = 0; i < 4; i++) {
            BoneSlotEntity boneSlotEntity = boneSlotEntityList.get(i);
            String spineName = asset.spineNames.get(i);
            SpineAnimationEntity3 holder;

            boneSlotEntity.suspendBoneSlots();
            boneSlotEntity.setZOrder(1);

            holder = new SpineAnimationEntity3(asset.getSpine3("spine_" + spineName));
            holder.setPosition(boneSlotEntity.getPosition());
            addEntity(holder);

            boneSlotEntity.addUpdater((t, delta) -> syncSlotTransform(holder, boneSlotEntity, t, delta));

            boneSlotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Every slot in the list is shuffled, including any past the fourth, and all but the first
        // go into the extra entities.
        EntityLayoutUtil.shufflePositions(boneSlotEntityList);

        setCorrectEntity(boneSlotEntityList.get(0));
        setExtraEntities(ListUtils.without(boneSlotEntityList, boneSlotEntityList.get(0)));

        setSelectActionProvider(target -> createCircleShowAction(target));
        setDeselectActionProvider(target -> createCircleHideAction(target));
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
    public void onEnter() {
        super.onEnter();
    }
}

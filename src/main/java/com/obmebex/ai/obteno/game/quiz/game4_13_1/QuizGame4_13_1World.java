/*
 * Sets up a match-column quiz on a spine skeleton. Three left halves and three right halves of the
 * selected images are placed as sprites on bone slots. onPrepare hands the slots and their point
 * markers to the base class and reorders the right column. It then creates one sprite per slot,
 * taking its position once from the slot and its scale from the slot on each update. It also
 * installs reset and clear actions that swap the attachment on a slot's point marker. The tutor's
 * voice prompt is supplied through the audio factory.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_1;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_13_1World extends BaseQuizMatchColumnWorld<QuizGame4_13_1Game, QuizGame4_13_1Asset, BoneSlotEntity> {

    public QuizGame4_13_1World(QuizGame4_13_1Asset asset) {
        super(asset);
    }

    private AudioGroup createVoiceAction() {
        // Plays the prompt registered in VoiceInfo through the tutor entity.
        return playTalkSound(tutorEntity, "quiz_game4_13_1_q1_yangyang");
    }
    
    /**
     * Sets the sprite's scale from the slot radius on each update; position is not followed, only
     * set once at creation.
     */
    private static void matchSpriteToSlot(SpriteEntity sprite, BoneSlotEntity slot, Entity entity, float delta) {
        sprite.setScale(slot.getRadius());
    }

    /**
     * Applies the same radius-to-scale rule to right-column sprites.
     */
    private static void matchSpriteToSlotRight(SpriteEntity sprite, BoneSlotEntity slot, Entity entity, float delta) {
        sprite.setScale(slot.getRadius());
    }

    private Action createShowIcon1Action(BoneSlotEntity slotEntity) {
        return new InstantFunctionAction(){

            @Override
            public void execute() {
                // The marker slot name is the slot name plus _point, so a slot named select_1
                // changes select_1_point; this action, used as the reset action, shows icon_2.
                questionEntity.setAttachment(slotEntity.getSlotName() + "_point", "icon_2");
            }
            
        };
    }

    private Action createShowIcon2Action(BoneSlotEntity slotEntity) {
        return new InstantFunctionAction(){

            @Override
            public void execute() {
                // Used as the clear action; shows icon_1 on the slot's _point marker.
                questionEntity.setAttachment(slotEntity.getSlotName() + "_point", "icon_1");
            }
            
        };
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> {return createVoiceAction();});

        // The loop below reads three entries from both leftSlots and rightSlots, so the skeleton
        // must provide at least three select and three target slots.
        List<BoneSlotEntity> leftSlots = questionEntity.findBoneSlots("select_$");
        List<BoneSlotEntity> leftPoints = questionEntity.findBoneSlots("select_$_point");
        List<BoneSlotEntity> rightSlots = questionEntity.findBoneSlots("target_$");
        List<BoneSlotEntity> rightPoints = questionEntity.findBoneSlots("target_$_point");

        setLeftColumn(leftSlots);
        setLeftTargets(leftPoints);

        setRightColumn(rightSlots);
        setRightTargets(rightPoints);

        // The same shuffled position list is applied to rightSlots and rightPoints, so each point
        // marker moves together with its slot.
        List<Integer> positions = ListUtils.range(0, 3);
        ListUtils.shuffleChecked(positions, true);
        EntityLayoutUtil.layoutEntities(rightSlots, positions);
        EntityLayoutUtil.layoutEntities(rightPoints, positions);

        for (int i = 0; i < 3; ++i) {
            BoneSlotEntity leftSlot = leftSlots.get(i);
            BoneSlotEntity rightSlot = rightSlots.get(i);
            // Item i's left half goes to left slot i and its right half to right slot i; the
            // shuffle above decides where right slot i is shown.
            String item = asset.selectedItems.get(i);

            String imageLeftName;
            String imageRightName;

            // Uses the same name mapping as the asset class, so "B" gives image_bb_1 and
            // image_bb_2; the two must stay in step or getTextureRegion finds no key.
            if (item.length() == 1) {
                char c = item.charAt(0);
                if (Character.isUpperCase(c)) {
                    item = "b" + item.toLowerCase();
                } else {
                    item = "s" + item.toLowerCase();
                }
                
                imageLeftName = item + "_1";
                imageRightName = item + "_2";
            } else {
                imageLeftName = item + "_1";
                imageRightName = item + "_2";
            }

            // 左边图片
            SpriteEntity imageLeft = new SpriteEntity(asset.getTextureRegion("image_" + imageLeftName));
            imageLeft.setPosition(leftSlot.getPosition());
            addEntity(imageLeft);
            leftSlot.addUpdater((entity, delta) -> matchSpriteToSlot(imageLeft, leftSlot, entity, delta));

            SpriteEntity imageRight = new SpriteEntity(asset.getTextureRegion("image_" + imageRightName));
            imageRight.setPosition(rightSlot.getPosition());
            addEntity(imageRight);
            rightSlot.addUpdater((entity, delta) -> matchSpriteToSlotRight(imageRight, rightSlot, entity, delta));

        }

        // The slot passed in picks which _point marker the reset or clear action changes.
        setResetAction((bone) -> createShowIcon1Action(bone));
        setClearAction((bone) -> createShowIcon2Action(bone));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

    }
}

/*
 * Builds the play field: two tappable word cards that show the first two imageWords, and four
 * draggable picture bones carrying image_1 to image_4. Each overlay text or sprite is tied to its
 * bone by an updater that copies the bone's position and scale on each update, so overlays follow
 * the Spine bones. After the picture bones are shuffled, the first two controls in the list are
 * set as targets with IndexMatchStrategy over the $_target bones, and the other two become extras.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_8;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import listener.ClickListener;

import java.util.List;

public class QuizGame2_2_8World extends BaseQuizMoveEntityWorld<QuizGame2_2_8Game, QuizGame2_2_8Asset, BoneSlotEntity, BoneSlotEntity> {


    private static final float TEXT_WIDTH = 240;

    public QuizGame2_2_8World(QuizGame2_2_8Asset data) {
        super(data);
    }
    private AudioGroup createVoiceAudio() {
        // The prefix selects the VoiceInfo entry for the current questionType, e.g. q1 selects the
        // entry whose id starts quiz_game2_2_8_q1_.
        String prefix = "quiz_game2_2_8_" + asset.questionType + "_yangyang";
        return playTalkSound(tutorEntity, prefix);
    }

    private static void syncTextToBone(TextEntity entity, BoneSlotEntity bone, Entity controller, float aDelta) {
        entity.setPosition(bone.getPosition());
        entity.setScale(bone.getRadius());
    }
    /**
     * Unlike the text sync, this also copies the bone's z order, so the picture draws in the
     * bone's layer while it moves.
     */
    private static void syncImageToBone(SpriteEntity entity, BoneSlotEntity bone, Entity controller, float aDelta) {
        entity.setPosition(bone.getPosition());
        entity.setScale(bone.getRadius());
        entity.setZOrder(bone.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
        setAudioFactory(this::createVoiceAudio);

        List<BoneSlotEntity> cardControls = questionEntity.findBoneSlots("card_$_control");
        // Card i shows imageWords.get(i); for i 0 and 1 these are the selectedWords, so the card
        // text matches v_card_1 and v_card_2.
        for (int i = 0; i < 2; i++) {
            BoneSlotEntity bone = cardControls.get(i);

            String text = asset.imageWords.get(i);

            bone.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            bone.addTouchListener(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity btn) {
                    // The voice name is built from the touched bone's tag, so a bone tagged 1
                    // plays v_card_1.
                    playEffectNamed("v_card_" + btn.getTag());
                }
            });
            TextEntity cardTextEntity = new TextEntity(formatWord(text), 57,
                    Color.valueOf("9a602d"), asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            addEntity(cardTextEntity);
            cardTextEntity.fitToWidth(TEXT_WIDTH);
            cardTextEntity.setPosition(bone.getPosition());

            bone.addUpdater((te, ad) -> syncTextToBone(cardTextEntity, bone, te, ad));

        }

        List<BoneSlotEntity> controls = questionEntity.findBoneSlots("$_control");
        // Needs at least four matched controls; control i shows image_(i+1), so in this loop
        // indexes 0 and 1 carry the two card words' pictures.
        for(int i=0; i<4; i++) {
            BoneSlotEntity control = controls.get(i);
            SpriteEntity img = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            img.setPosition(control.getPosition());
            img.setScale(control.getRadius());
            addEntity(img);

            control.addUpdater((te, ad) -> syncImageToBone(img, control, te, ad));
            control.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            control.addTouchListener(new BoneSlotTouchHandler<>());
        }
        // Images were attached before this call, and their updaters keep each one on its own bone
        // whatever places the shuffle gives.
        EntityLayoutUtil.shufflePositions(controls);
        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");
        setTargets(PairListHelper.toPairList(controls.get(0), controls.get(1)), new IndexMatchStrategy(targets));
        // Every control except the first two becomes an extra, leaving the other two of the four.
        setExtras(ListUtils.withoutAll(controls, PairListBuilder.toPairList(controls.get(0), controls.get(1))));
        setTouchMode(TouchMode.ClickAndDrag);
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

/*
 * Builds the play field: a tappable word card that shows answerWord and two draggable picture
 * bones, one carrying the answer image and one the other picture. Each overlay text or sprite is
 * tied to its bone by an updater that copies the bone's position and scale on each update, so
 * overlays follow the Spine bones. After the picture bones are shuffled, the first picture control
 * in the list must be dropped on the target bone under a distance strategy, and the other is an
 * extra.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_7;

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

public class QuizGame2_2_7World  extends BaseQuizMoveEntityWorld<QuizGame2_2_7Game, QuizGame2_2_7Asset, BoneSlotEntity, BoneSlotEntity> {


    private static final float TEXT_WIDTH = 240;

    public QuizGame2_2_7World(QuizGame2_2_7Asset data) {
        super(data);
    }
    private AudioGroup createVoiceAudio() {
        // The prefix selects the VoiceInfo entry for the current questionType, e.g. q2 selects the
        // entry whose id starts quiz_game2_2_7_q2_.
        String prefix = "quiz_game2_2_7_" + asset.questionType + "_yangyang";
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

        BoneSlotEntity card = questionEntity.getBoneSlot("card_control");
        card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        // Tapping the card plays v_card, the voice the asset registers for answerWord.
        card.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity   t) {
                playEffectNamed("v_card");
            }
        });
        TextEntity text;
        {
            String word = formatWord(asset.answerWord);
            text = new TextEntity(word, 57, Color.valueOf("9a602d"), asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            addEntity(text);
            text.fitToWidth(TEXT_WIDTH);
            text.setPosition(card.getPosition());
            card.addUpdater((te, ad) -> syncTextToBone(text, card, te, ad));

        }
        List<BoneSlotEntity> controls = questionEntity.findBoneSlots("$_control");
        // Only the first two matched controls are used, so at least two must exist; control i
        // shows image_(i+1), so index 0 carries the answer image.
        for(int i=0; i<2; i++) {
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
        BoneSlotEntity target = questionEntity.getBoneSlot("target");
        setSingleTarget(controls.get(0), new DistanceMatchStrategy(SingletonListHelper.toSingleList(target)));
        setExtras(ListUtils.without(controls, controls.get(0)));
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

/*
 * Builds the picture-to-word round: one picture on the card bone and choiceCount text cards, each
 * text kept on its slot by an updater. Each text entity is stored on its slot under
 * ViewState.ATTACHMENT, so the select and deselect actions can recolor it and swap the slot's
 * icon. Slot i shows choiceWords[i], so slot 0 carries the target and becomes the correct entity.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_2;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.entity.text.WrappingTextEntity;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_3_2World extends BaseQuizSingleChoiceWorld<QuizGame4_3_2Game, QuizGame4_3_2Asset,
                                                                        BoneSlotEntity> {

    /**
     * These bounds are the box the base picture is shrunk to fit in init.
     */
    private static final float IMAGE_MAX_WIDTH = 178f;
    private static final float IMAGE_MAX_HEIGHT = 224f;

    /**
     * Text starts in the highlight color; selecting a slot turns it white, and deselecting turns
     * it back.
     */
    private static final Color NORMAL_TEXT_COLOR = Color.WHITE;
    private static final Color HIGHLIGHT_TEXT_COLOR = Color.valueOf("ffa92e");

    public QuizGame4_3_2World(QuizGame4_3_2Asset Assets) {
        super(Assets);
    }

    private AudioGroup createQuestionVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game4_3_2_q1_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    /**
     * The fixed fit scale multiplies the bone's world scale, so the picture follows both the card
     * animation and the fit.
     */
    private static void alignScaledImageToBone(SpriteEntity imageEntity, Bone bone, final float scale,
            GameWorld w, float delta) {
        imageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        imageEntity.setScale(bone.getWorldScaleX() * scale, bone.getWorldScaleY() * scale);
    }

    private static void alignTextToBone(Entity textEntity, BoneSlotEntity boneSlotEntity, Entity parent, float delta) {
        textEntity.setPosition(boneSlotEntity.getPosition());
        textEntity.setScale(boneSlotEntity.getRadius());
    }

    @Override
    public void init() {
        super.init();

        // A count of 4 gives skin type_4, and the bones are refreshed before positions are read.
        questionEntity.setSkinName("type_" + asset.choiceCount);
        questionEntity.updateBones();
        setAudioFactory(() -> createQuestionVoiceAction());

        final Bone baseBone = questionEntity.findBone("card_base");
        final SpriteEntity baseImage = new SpriteEntity(asset.getTextureRegion("image"));
        addEntity(baseImage);

        // NOTE: fit the image inside the card bounds without upscaling
        final float scale = Math.min(Math.min(IMAGE_MAX_WIDTH / baseImage.getWidth(),
                IMAGE_MAX_HEIGHT / baseImage.getHeight()), 1.0f);

        // A 356 by 224 picture gets min(0.5, 1.0, 1) = 0.5, while a 100 by 100 picture gets 1.78
        // and 2.24, capped at 1. This listener is registered on the world, not on a slot.
        addUpdateListener((w, delta) -> alignScaledImageToBone(baseImage, baseBone, scale, w, delta));

        final List<BoneSlotEntity> choiceSlots = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        // The loop counts the slots found but reads choiceWords by the same index, so choiceWords
        // needs at least as many entries as there are slots.
        for (int i = 0; i < choiceSlots.size(); i++) {
            final BoneSlotEntity choiceSlot = choiceSlots.get(i);
            final String word = asset.choiceWords.get(i);

            final Entity choiceEntity;
            // Words with an underscore become several lines, one for each space-separated piece of
            // the formatted word, at size 37.
            if (word.contains("_")) {
                String[] lines = formatWord(word).split(" ");
                choiceEntity = new WrappingTextEntity(lines, 37, HIGHLIGHT_TEXT_COLOR, asset.getFont(
                                                        Fonts.POPPINS_SEMI_BOLD));
                ((WrappingTextEntity) choiceEntity).setTextPadding(20);
                addEntity(choiceEntity);
            } else {
                // Single-line words shrink when long: apple (5 letters) gets 57, and banana (6)
                // gets 40.
                int fontSize = (word.length() <= 5) ? 57 : 40;
                choiceEntity = new TextEntity(formatWord(word), fontSize, HIGHLIGHT_TEXT_COLOR, asset.getFont(
                                                        Fonts.POPPINS_SEMI_BOLD));
                addEntity(choiceEntity);
            }

            // Stored so that the actions below can reach this text from the slot alone.
            choiceSlot.put(ViewState.ATTACHMENT, choiceEntity);

            choiceSlot.addUpdater((e, dt) -> alignTextToBone(choiceEntity, choiceSlot, e, dt));

            choiceSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        EntityLayoutUtil.shufflePositions(choiceSlots);

        setCorrectEntity(choiceSlots.get(0));
        setExtraEntities(ListUtils.without(choiceSlots, choiceSlots.get(0)));

        setSelectActionProvider((slot) -> createNormalColorAction(slot));
        setDeselectActionProvider((slot) -> createHighlightColorAction(slot));
    }

    /**
     * Runs on selection: the text turns white and the slot shows icon_2.
     */
    private Action createNormalColorAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                Entity textEntity = (Entity) slot.get(ViewState.ATTACHMENT);
                applyTextColor(QuizGame4_3_2World.this, textEntity, getNormalColor());
                questionEntity.setAttachment(slot.getSlotName(), "icon_2");
            }
        };
    }

    /**
     * Runs on deselection: restores the starting color and icon_1.
     */
    private Action createHighlightColorAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                Entity textEntity = (Entity) slot.get(ViewState.ATTACHMENT);
                applyTextColor(QuizGame4_3_2World.this, textEntity, getHighlightColor());
                questionEntity.setAttachment(slot.getSlotName(), "icon_1");
            }
        };
    }

    /**
     * This static entry point lets the anonymous actions reach the private applyColor on the given
     * world.
     */
    static void applyTextColor(QuizGame4_3_2World world, Entity textEntity, Color color) {
        world.applyColor(textEntity, color);
    }
    
    static Color getHighlightColor() {
        return HIGHLIGHT_TEXT_COLOR;
    }
    
    static Color getNormalColor() {
        return NORMAL_TEXT_COLOR;
    }

    /**
     * Recolors a TextEntity directly and a WrappingTextEntity line by line, checked in that order,
     * and leaves other entity types unchanged. Both branches cast the drawable to DynamicFontText.
     */
    private void applyColor(Entity textEntity, Color color) {
        if (textEntity instanceof TextEntity) {
            final DynamicFontText drawable = (DynamicFontText) ((TextEntity) textEntity).getTextDrawable();
            drawable.setFontColor(color);
        } else if (textEntity instanceof WrappingTextEntity) {
            for (TextEntity entity : ((WrappingTextEntity) textEntity).getTextEntities()) {
                final DynamicFontText drawable = (DynamicFontText) entity.getTextDrawable();
                drawable.setFontColor(color);
            }
        }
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

/*
 * Builds a single-choice word screen on the Spine question entity. The skin and the slot pattern
 * come from typeId, each matching slot gets a text label holding one choice, and the slot
 * positions are shuffled. Selecting a slot shows the icon_2 attachment with white text, and
 * deselecting restores icon_1 with accent text, which is also how every slot starts. When the
 * popup ends, the "word" voice registered by the asset is played.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_3;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

/**
 * 单词选择题模板
 */
public class QuizGame4_10_3World extends BaseQuizSingleChoiceWorld<QuizGame4_10_3Game, QuizGame4_10_3Asset, BoneSlotEntity> {

    private static final float TEXT_MARGIN = 250;

    private static final Color DEFAULT_COLOR = Color.WHITE;

    private static final Color ACCENT_COLOR = Color.valueOf("a2531e");

    static Color getAccentColor() {
        return ACCENT_COLOR;
    }

    static Color getDefaultColor() {
        return DEFAULT_COLOR;
    }


    public QuizGame4_10_3World(QuizGame4_10_3Asset asset) {
        super(asset);
    }

    /**
     * The key includes the mode, so modes q1 and q2 resolve to the two VoiceInfo entries.
     */
    private AudioGroup createCharacterAnim() {
        return playTalkSound(tutorEntity, "quiz_game4_10_3_" + asset.mode + "_yangyang");
    }

    /**
     * Runs from each slot's updater every frame, so the label keeps following the slot's position
     * and radius after shuffling or touch scaling.
     */
    private static void syncTextPosition(TextEntity text, BoneSlotEntity slot, Entity source, float delta) {
        text.setPosition(slot.getPosition());
        text.setScale(slot.getRadius());
    }

    private Action createIcon2Action(final BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText text = (DynamicFontText)c.get(ViewState.ATTACHMENT);
                text.setFontColor(getDefaultColor());
                questionEntity.setAttachment(c.getSlotName(), "icon_2");
            }
        };
    }

    private Action createIcon1Action(final BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText text = (DynamicFontText)c.get(ViewState.ATTACHMENT);
                text.setFontColor(getAccentColor());
                questionEntity.setAttachment(c.getSlotName(), "icon_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();

        // This is the "word" entry registered in getVoiceInfoListDefault, so which recording plays
        // depends on the mode.
        playEffectNamed("word");
    }

    @Override
    public void init() {
        super.init();

        // For typeId 3 the pattern is "3_$_control" and the skin is "type_3", so the slots found
        // belong to that layout.
        String controlPattern = asset.typeId + "_$_control";

        questionEntity.setSkinName("type_" + asset.typeId);
        questionEntity.updateBones();

        setAudioFactory(this::createCharacterAnim);

        List<BoneSlotEntity> boardEntities = questionEntity.findBoneSlots(controlPattern);

        for (int i = 0; i < boardEntities.size(); i++) {
            final BoneSlotEntity c = boardEntities.get(i);

            // Slot i gets choice i, so choices must hold at least as many entries as there are
            // slots found. The order of the slot list is what keeps the target on the first slot.
            String choice = asset.choices.get(i);

            final DynamicFontText text = new DynamicFontText(formatWord(choice), 77, ACCENT_COLOR, asset.getFont(Fonts.POPPINS_BOLD));
            final TextEntity textEntity = new TextEntity(text);
            textEntity.fitToWidth(TEXT_MARGIN);
            addEntity(textEntity);

            // The label is stored on the slot so the select and deselect actions can recolor it.
            c.put(ViewState.ATTACHMENT, text);

            c.addUpdater((entity, delta) -> {
                syncTextPosition(textEntity, c, entity, delta);
            });

            c.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        }

        EntityLayoutUtil.shufflePositions(boardEntities);

        setSelectActionProvider(s -> {
            return createIcon2Action(s);
        });

        setDeselectActionProvider(s -> {
            return createIcon1Action(s);
        });

        // the first board holds the target word; only the positions were shuffled
        setCorrectEntity(boardEntities.get(0));

        setExtraEntities(ListUtils.without(boardEntities, boardEntities.get(0)));
    }

}

/*
 * Lays out a row made of a mouth button followed by one board per word choice, centred across the
 * world width, and marks the board at the asset's word position as correct. Each board carries its
 * label text and two sprites under keys, and the select and deselect actions swap the sprite and
 * the text color. Tapping the mouth replays both sentence recordings, and the tutor narration uses
 * the single VoiceInfo entry.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_4;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_10_4World extends BaseQuizSingleChoiceWorld<QuizGame4_10_4Game, QuizGame4_10_4Asset, SpriteEntity> {

    private static final float TEXT_SIZE_LARGE = 35;

    private static final float ITEM_SPACING = 15;

    private static final Color DEFAULT_COLOR = Color.WHITE;

    private static final Color ACCENT_COLOR = Color.valueOf("df632b");

    /**
     * These are the keys under which each board stores its label and its two sprites for the
     * select and deselect actions.
     */
    private static final String TEXT_KEY = "TEXT";

    private static final String SPRITE1_KEY = "SPRITE_1";

    private static final String SPRITE2_KEY = "SPRITE_2";

    static Color getAccentColor() {
        return ACCENT_COLOR;
    }

    static Color getDefaultColor() {
        return DEFAULT_COLOR;
    }

    public QuizGame4_10_4World(QuizGame4_10_4Asset asset) {
        super(asset);
    }

    private AudioGroup createCharacterAnim() {
        // The narration script refers to sentence1, sentence2 and word, all of which the asset
        // registers.
        return playTalkSound(tutorEntity, "quiz_game4_10_4_q1_yangyang");
    }

    /**
     * Runs every frame from the board's updater, keeping the label on the board centre after
     * layout and touch scaling.
     */
    private static void syncTextPosition(TextEntity text, SpriteEntity sprite, Entity source, float delta) {
        text.setPosition(sprite.getCenter());
        text.setScale(sprite.getRadius());
    }

    private Action createSprite2Action(final SpriteEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText text = (DynamicFontText)c.get(TEXT_KEY);
                text.setFontColor(getDefaultColor());
                c.setSprite((Sprite)c.get(SPRITE2_KEY));
            }
        };
    }

    private Action createSprite1Action(final SpriteEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText text = (DynamicFontText)c.get(TEXT_KEY);
                text.setFontColor(getAccentColor());
                c.setSprite((Sprite)c.get(SPRITE1_KEY));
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

        setAudioFactory(this::createCharacterAnim);

        // The mouth and every board take their second placement value from bone.getWorldY().
        Bone bone = questionEntity.findBone("y");

        final SpriteEntity mouth = new SpriteEntity(asset.getTextureRegion("mouth"));
        // Tapping the mouth plays v_mouth, which runs both sentence recordings in turn.
        mouth.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity sprite) {
                playEffectNamed("v_mouth");
            }
        });
        mouth.addTouchListener(new SmoothScaleOnTouchHandler<SpriteEntity>(0.9f));
        addEntity(mouth);

        // Fewer than four choices get size 105. Otherwise a sentence longer than 20 characters
        // gets 70, for example "The cat sat on the mat" (22 characters), and shorter ones get 80.
        int textSize;
        if (asset.choices.size() < 4) {
            textSize = 105;
        } else if (asset.sentence.length() > 20) {
            textSize = 70;
        } else {
            textSize = 80;
        }

        List<SpriteEntity> choiceEntities = new ArrayList<SpriteEntity>();
        for (int i = 0; i < asset.choices.size(); i++) {
            String choice = asset.choices.get(i);

            Sprite boardDrawable1 = new TextureDrawable(asset.getTextureRegion("board_1"), 22, 22, 12, 22);
            Sprite boardDrawable2 = new TextureDrawable(asset.getTextureRegion("board_2"), 22, 22, 12, 22);
            SpriteEntity board = new SpriteEntity(boardDrawable1);
            addEntity(board);

            board.put(SPRITE1_KEY, boardDrawable1);
            board.put(SPRITE2_KEY, boardDrawable2);

            final DynamicFontText text = new DynamicFontText(choice, textSize, ACCENT_COLOR, asset.getFont(Fonts.LEXEND_SEMI_BOLD));
            final TextEntity wordEntity = new TextEntity(text);
            addEntity(wordEntity);
            board.put(TEXT_KEY, text);

            // Board width is the label width plus 70, but never less than the texture width. Both
            // sprites get that width, so swapping them on select keeps the board the same size.
            float boardMeasureWidth = Math.max(wordEntity.getWidth() + 70, boardDrawable1.getWidth());
            board.setWidth(boardMeasureWidth);

            boardDrawable1.setSize(boardMeasureWidth, boardDrawable1.getHeight());
            boardDrawable2.setSize(boardMeasureWidth, boardDrawable2.getHeight());

            board.addUpdater((entity, delta) -> {
                syncTextPosition(wordEntity, board, entity, delta);
            });

            board.addTouchListener(new SmoothScaleOnTouchHandler<SpriteEntity>(0.9f));

            choiceEntities.add(board);
        }

        // The sum counts one ITEM_SPACING per board, which matches the gap before each board in
        // the chain below. For example, a 100-wide mouth and two 200-wide boards give 530, so in a
        // 1920-wide world the mouth starts at 695.
        float totalWidth = mouth.getWidth();
        for (SpriteEntity choiceEntity : choiceEntities) {
            totalWidth += choiceEntity.getWidth() + ITEM_SPACING;
        }

        mouth.setX((getWorldWidth() - totalWidth) / 2);
        mouth.setScaledWidth(bone.getWorldY());

        // Boards are chained in order: each is placed ITEM_SPACING after getAlignedX(Entity.RIGHT) of the
        // previous entity, the first after the mouth.
        for (int i = 0; i < choiceEntities.size(); i++) {
            if (i == 0) {
                choiceEntities.get(i).setX(mouth.getAlignedX(Entity.RIGHT) + ITEM_SPACING);
            } else {
                choiceEntities.get(i).setX(choiceEntities.get(i - 1).getAlignedX(Entity.RIGHT) + ITEM_SPACING);
            }

            // The next iteration reads each board's right edge after this call, and the mouth's
            // width is already scaled before the first board reads it.
            choiceEntities.get(i).setScaledWidth(bone.getWorldY() + 5);
        }

        // Boards stay in sentence order and are not shuffled, so wordIndex 3 makes the third board
        // correct; the remaining boards go to setExtraEntities.
        setCorrectEntity(choiceEntities.get(asset.wordIndex - 1));

        setExtraEntities(ListUtils.without(choiceEntities, choiceEntities.get(asset.wordIndex - 1)));

        // Select shows board_2 with white text, and deselect restores board_1 with accent text,
        // which is how each board starts.
        setSelectActionProvider(s -> {
            return createSprite2Action(s);
        });

        setDeselectActionProvider(s -> {
            return createSprite1Action(s);
        });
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

/*
 * Builds the single-choice screen for quiz 8_1_4: one card per option, each showing the Chinese
 * text for an English word, with the target first and the distractors after it. Each card keeps
 * its English word as its tag. That tag builds the _zh voice id played when the card is pressed
 * and, for the correct card, when the popup ends. The base class receives the correct card, the
 * other cards, a tutor voice factory, and select and deselect actions that switch a card between
 * its normal and hot looks.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_4;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.entity.text.CompositeTextEntity;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.obteno.text.TextUtils2;
import app.phrases.PhraseTable;

public class QuizGame8_1_4World extends BaseQuizSingleChoiceWorld<QuizGame8_1_4Game, QuizGame8_1_4Asset,QuizGame8_1_4World.SentenceEntity> {
    private final static Color normalTextColor = new Color(0xdd602dff);
    private final static Color hotTextColor = new Color(0xffffffff);

    public QuizGame8_1_4World(QuizGame8_1_4Asset asset) {
        super(asset);
    }

    static Color getHotTextColor() {
        return hotTextColor;
    }

    static Color getNormalTextColor() { return normalTextColor; }

    /**
     * Plays the prompt defined in VoiceInfo; its template pulls in the sentence_en voice that the
     * asset registers for the target word.
     */
    private AudioGroup createVoiceAction(){
        return playTalkSound(tutorEntity, "quiz_game8_1_4_q1_yangyang");
    }

    /**
     * Returns an action that switches the card to its hot look only when the action runs, not when
     * it is created.
     */
    private Action createHotAction(SentenceEntity sentence) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                sentence.showHot();
            }
        };
    }

    private Action createNormalAction(SentenceEntity sentence) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                sentence.showNormal();
            }
        };
    }

    @Override
    public void onPopupEnd(){
        super.onPopupEnd();

        // The cast holds because init sets every card's tag to its English word. The resulting id
        // matches one registered by the asset's getVoiceInfoListDefault.
        playEffectNamed(TextUtils2.replaceSpaces((String) getCorrectEntity().getTag()) + "_zh");
    }

    @Override
    public void init() {
        super.init();

        setAudioFactory(() -> createVoiceAction());

        final TextureRegion regionBgNormal = asset.getTextureRegion("sentence_bg_normal");
        final TextureRegion regionBgHot = asset.getTextureRegion("sentence_bg_hot");



        // The target goes first so that its card ends up at index 0 of entities below.
        List<String> sentences = ListUtils.concatAll(Collections.singletonList(asset.targetWord), asset.distractors);

        float scaledHeight = getWorldWidth()/2;
        float startY = getWorldHeight()/2 - 80 - (sentences.size() - 1) * 200 / 2;

        List<SentenceEntity> entities = new ArrayList<>();

        for (int i = 0; i < sentences.size(); i++) {
            String sentence = sentences.get(i);

            // The card displays the Chinese text found for the word, while the tag set next keeps
            // the English word for voice lookup.
            SentenceEntity entity = new SentenceEntity(regionBgNormal, regionBgHot, PhraseTable.findChinese(sentence));
            addEntity(entity);

            entity.setTag(sentence);

            entity.setScaledHeight(scaledHeight);
            entity.setScaledWidth(i * 200 + startY);

            // Pressing a card scales it to 0.9 and also fires the handler below.
            entity.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.9f));
            entity.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity touched, float x, float y) {
                    // Every press plays the option's Chinese voice.
                    playEffectNamed(TextUtils2.replaceSpaces(sentence) + "_zh");
                }
            });
            entities.add(entity);
        }

        // The correct card is taken by index before shufflePositions runs, so whatever that call
        // changes, it is still the target's card.
        SentenceEntity correctEntity = entities.get(0);
        List<SentenceEntity> extraEntities = ListUtils.without(entities, correctEntity);

        setCorrectEntity(correctEntity);
        setExtraEntities(extraEntities);

        EntityLayoutUtil.shufflePositions(entities);

        // Select and deselect only swap the card's look; the base class decides when each one
        // runs.
        setSelectActionProvider(entity -> createHotAction(entity));
        setDeselectActionProvider(entity -> createNormalAction(entity));
    }
    /**
     * A card made of a background sprite with composite text centred on it. It keeps both
     * background regions so that showHot and showNormal can swap between them.
     */
    public class SentenceEntity extends EntityGroup {
        private TextureRegion regionBgNormal;
        private TextureRegion regionBgHot;

        private String sentence;

        private SpriteEntity bg;
        private CompositeTextEntity text;

        public SentenceEntity (TextureRegion regionBgNormal, TextureRegion regionBgHot, String sentence){

            super();
            this.regionBgNormal = regionBgNormal;
            this.regionBgHot = regionBgHot;
            this.sentence = sentence;

            bg = new SpriteEntity(regionBgNormal);
            addMember(bg);

            // The text is set at size 60 in the normal colour, using the two fonts the asset
            // registers in getDefaultAssetInfos.
            text = new CompositeTextEntity(sentence, 60, QuizGame8_1_4World.getNormalTextColor(), asset.getFont(Fonts.HELVETICA_BOLD),
                    asset.getFont(Fonts.NOTO_MONO_BOLD));
            addMember(text);

            // Centres the text by half the background's width and height, which relies on the
            // background already holding its region.
            text.setPosition(bg.getWidth() / 2, bg.getHeight() / 2);
        }

        private static void applyNormalTextColor(TextEntity entity) {
            // The cast throws ClassCastException if a text piece uses any drawable other than
            // DynamicFontText.
            DynamicFontText text = (DynamicFontText) entity.getTextDrawable();
            text.setFontColor(getNormalTextColor());
        }

        private static void applyHotTextColor(TextEntity entity) {
            DynamicFontText text = (DynamicFontText) entity.getTextDrawable();
            text.setFontColor(getHotTextColor());
        }

        public void showNormal() {
            bg.fitToRegion(regionBgNormal);

            // Recolours every text piece in the composite, not just the first.
            text.getTextEntities().stream().forEach(entity -> applyNormalTextColor(entity));
        }

        public void showHot() {
            bg.fitToRegion(regionBgHot);

            text.getTextEntities().stream().forEach(entity -> applyHotTextColor(entity));
        }

    }

}

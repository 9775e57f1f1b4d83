/*
 * Lays out the answer and distractors as tappable sentence cards and wires them into the
 * single-choice quiz flow. init builds one card per option, with the answer first, and tags each
 * card with its raw text. It registers the answer as the correct entity, then shuffles the card
 * positions. Tapping a card or finishing the popup plays the English audio named from that tag,
 * and selection switches a card between its normal and hot backgrounds.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_2;

import app.obteno.text.TextUtils2;
import app.phrases.PhraseTable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.quiz.entity.QuizEnglishSentenceEntity;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuizGame8_1_2World extends BaseQuizSingleChoiceWorld<QuizGame8_1_2Game, QuizGame8_1_2Asset, QuizEnglishSentenceEntity> {

    public QuizGame8_1_2World(QuizGame8_1_2Asset data) {
        super(data);
    }

    /**
     * Speaks the q1 prompt from VoiceInfo through the tutor. This is used as the audio factory set
     * in init.
     */
    private AudioGroup createYangyangAction() {
        return playTalkSound(tutorEntity, "quiz_game8_1_2_q1_yangyang");
    }

    private Action createShowSentenceAction(QuizEnglishSentenceEntity sentence) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                sentence.showHot();
            }
        };
    }

    private Action createHideSentenceAction(QuizEnglishSentenceEntity sentence) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                sentence.showNormal();
            }
        };
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();
        // The cast holds because init tags every card with its String text. The key matches the
        // _en voice registered by the asset.
        playEffectNamed(TextUtils2.replaceSpaces((String) getCorrectEntity().getTag()) + "_en");
    }

    @Override
    public void init() {
        super.init();

        setAudioFactory(this::createYangyangAction);
        TextureRegion bgNormal = asset.getTextureRegion("sentence_bg_normal");
        TextureRegion bgHot = asset.getTextureRegion("sentence_bg_hot");

        List<String> allWords = ListUtils.concatAll(Collections.singletonList(asset.answer), asset.distractors);
        List<QuizEnglishSentenceEntity> optionEntities = new ArrayList<>();

        // For n options this is H/2 − 80 − (n − 1)·100, so the values i·200 + x are spaced 200
        // apart and centred on H/2 − 80. For example, 3 options give H/2 − 180, H/2 − 80 and H/2 +
        // 20.
        float x = getWorldHeight() / 2f - 80 - (allWords.size() - 1) * 200f / 2;
        for (int i = 0; i < allWords.size(); ++i) {

            String word = allWords.get(i);
            // The card shows the English phrase looked up for the option text, while the tag and
            // audio key keep the raw text.
            QuizEnglishSentenceEntity pe = new QuizEnglishSentenceEntity(bgNormal, bgHot, asset.getFont(Fonts.HELVETICA_BOLD), PhraseTable.findEnglish(word));

            addEntity(pe);
            // The tag is what onPopupEnd later reads to name the correct answer's audio.
            pe.setTag(word);

            pe.setScaledHeight(getWorldWidth() / 2f);
            pe.setScaledWidth(i * 200f + x);
            pe.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            pe.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    // Each card replays its own English recording on press, using the text
                    // captured for this iteration.
                    playEffectNamed(TextUtils2.replaceSpaces(word) + "_en");
                }
            });
            optionEntities.add(pe);
        }

        // the first option holds the answer; positions are shuffled afterwards
        QuizEnglishSentenceEntity correctEntity = optionEntities.get(0);
        List<QuizEnglishSentenceEntity> extraEntities = ListUtils.without(optionEntities, correctEntity);
        setCorrectEntity(correctEntity);
        setExtraEntities(extraEntities);
        // Shuffling only the positions keeps the correct-entity registration made from list order
        // valid.
        EntityLayoutUtil.shufflePositions(optionEntities);

        // Selecting a card shows its hot background, and deselecting it restores the normal one.
        setSelectActionProvider(this::createShowSentenceAction);
        setDeselectActionProvider(this::createHideSentenceAction);
    }
}

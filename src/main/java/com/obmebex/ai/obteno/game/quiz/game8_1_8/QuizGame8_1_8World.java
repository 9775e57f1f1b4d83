/*
 * Builds the single-choice screen for this quiz: one sentence entity per choice word, a spoken
 * intro, and select and deselect actions. init reads choiceCount and choiceWords from the asset,
 * so the asset must already hold its popup data. Each entity is tagged with its 1-based choice
 * index, which links it to the asset's v_choice voice. The entity built from index 0, the answer,
 * becomes the correct one and the rest become extras.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_8;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.quiz.entity.QuizEnglishSentenceEntity;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.phrases.PhraseTable;

public class QuizGame8_1_8World
        extends BaseQuizSingleChoiceWorld<
        QuizGame8_1_8Game, QuizGame8_1_8Asset, QuizEnglishSentenceEntity> {

    public QuizGame8_1_8World(QuizGame8_1_8Asset data) {
        super(data);
    }

    /**
     * The voice key matches the single prompt entry in VoiceInfo.
     */
    private AudioGroup createIntroAction() {
        return playTalkSound(tutorEntity, "quiz_game8_1_8_q1_yangyang");
    }

    private Action createSelectAction(QuizEnglishSentenceEntity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Tag N picks the v_choice_N voice that the asset registered for choiceWords index
                // N-1.
                playEffectNamed("v_choice_" + entity.getTag());
                entity.showHot();
            }
        };
    }

    private Action createDeselectAction(QuizEnglishSentenceEntity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.showNormal();
            }
        };
    }

    @Override
    public void init() {
        super.init();

        setAudioFactory(this::createIntroAction);

        TextureRegion normal = asset.getTextureRegion("sentence_bg_normal");
        TextureRegion hot = asset.getTextureRegion("sentence_bg_hot");

        // choices are spaced 200 apart and centered as a group
        float topY = getWorldHeight() / 2f - 80 - (asset.choiceCount - 1) * 200 / 2f;

        List<QuizEnglishSentenceEntity> out = new ArrayList<>();
        // Example: choiceCount 3 gives an offset of 2 * 200 / 2 = 200, so topY = height / 2 - 280,
        // and topY + i * 200 yields topY, topY + 200 and topY + 400.
        for (int i = 0; i < asset.choiceCount; ++i) {
            QuizEnglishSentenceEntity e = new QuizEnglishSentenceEntity(
                    normal,
                    hot,
                    asset.getFont(Fonts.HELVETICA_BOLD),
                    PhraseTable.findEnglish(asset.choiceWords.get(i)));
            e.setTag(i + 1);
            addEntity(e);
            e.setScaledHeight(getWorldWidth() / 2f);
            e.setScaledWidth(topY + i * 200);
            e.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            out.add(e);
        }

        // The correct entity is taken from index 0, which was built from choiceWords index 0,
        // always the answer word.
        EntityLayoutUtil.shufflePositions(out);

        setCorrectEntity(out.get(0));
        setExtraEntities(ListUtils.without(out, out.get(0)));

        // Selecting plays that choice's voice and switches the entity to its hot background;
        // deselecting switches it back to normal.
        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createDeselectAction);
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

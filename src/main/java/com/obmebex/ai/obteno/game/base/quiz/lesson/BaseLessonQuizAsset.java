/*
 * Lists what a lesson quiz loads: question skeletons, the shared quiz-base skeletons and
 * background, feedback sound effects, feedback voice keys and the pause button. Each list override
 * takes the superclass list and appends to it, except getPauseAssets, which builds a new list. The
 * world looks these entries up by name ("scene", "scene_bg", "btn_confirm", "speaker" and the
 * question_ prefix), so the names here and there must match.
 */
package com.obmebex.ai.obteno.game.base.quiz.lesson;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseLessonQuizAsset extends BaseAsset {
    private static final String basePath = "/quiz/base";

    public BaseLessonQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // A game argument means a single question is reviewed; arguments[0] is its 1-based number,
        // so "3" loads only question_3.skel3.
        if (getGame().getArguments().length > 0) {
            String name = "question_" + getGame().getArguments()[0];
            list.add(new JadeAssetInfo(name, "SPINE", name + ".skel3", "600c", "400c"));
        } else {
            // One skeleton for each question the lesson's quiz folder holds (a new quiz has no
            // stored quiz yet). Question names are 1-based, from question_1 to question_N.
            for (int i = 0; exists(getGameCode() + "/question_" + (i + 1) + ".skel3"); i++) {
                // The probe stops at the first missing file: with question_1 to question_3 and
                // question_5 present, only three questions load.
                String name = "question_" + (i + 1);
                list.add(new JadeAssetInfo(name, "SPINE", name + ".skel3", "600c", "400c"));
            }
        }

        // These come from the shared folder rather than the lesson folder; the world builds its
        // own confirm and speaker buttons from btn_confirm and speaker.
        list.add(new JadeAssetInfo("btn_confirm", "SPINE", basePath + "/btn_confirm.skel3", "", ""));
        list.add(new JadeAssetInfo("quiz_speaker1", "SPINE", basePath + "/quiz_speaker1.skel3", "", ""));
        list.add(new JadeAssetInfo("quiz_speaker2", "SPINE", basePath + "/quiz_speaker2.skel3", "", ""));
        list.add(new JadeAssetInfo("speaker", "SPINE", basePath + "/speaker.skel3", "", ""));
        list.add(new JadeAssetInfo("scene", "SPINE", basePath + "/scene.skel3", "600c", "400c"));
        list.add(new JadeAssetInfo("scene_bg", "IMAGE", basePath + "/scene_bg.jpg", "", ""));
        return list;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();
        // Keys are the names the world passes to createSoundNamed and puts in its wrong-effect
        // bag; the last argument is a label.
        list.add(new JadeEffectInfo("quiz_click", "SOUND", "/audio/effect/touch_down_15.mp3","点击"));
        list.add(new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3","点击确认键"));
        list.add(new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3","答对"));
        list.add(new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3","答错1"));
        list.add(new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3","答错2"));
        list.add(new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3","答错3"));
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        list.add(new JadeVoiceInfo("<right_correct>", ""));
        list.add(new JadeVoiceInfo("<right_right>", ""));
        list.add(new JadeVoiceInfo("<right_thats_right>", ""));
        list.add(new JadeVoiceInfo("<right_zuoduile>", ""));
        list.add(new JadeVoiceInfo("<wrong_no_no>", ""));
        list.add(new JadeVoiceInfo("<wrong_nope>", ""));
        list.add(new JadeVoiceInfo("<wrong_not_right>", ""));
        list.add(new JadeVoiceInfo("<wrong_buduio>", ""));
        return list;
    }

    @Override
    protected List<JadeAssetInfo> getPauseAssets(){
        List<JadeAssetInfo> list = new ArrayList<>();
        // A fresh list, so any pause assets the superclass declares are replaced rather than
        // extended.
        list.add(new JadeAssetInfo("btn_pause", "SPINE", basePath + "/btn_pause.skel3"));
        return list;
    }
}

/*
 * Declares the chapter quiz's resources on top of the base asset lists: Spine buttons, a speaker,
 * the scene and its background, encouragement animations, effect sounds, spoken feedback voices
 * and a pause button. The asset, effect and voice getters each take the parent's list and append
 * to it, while getPauseAssets returns a fresh list holding only the pause button. Most paths are
 * built from QUIZ_BASE_PATH; the shared effect sounds come from /audio/effect.
 */
package com.obmebex.ai.obteno.game.base.quiz.chapter;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节闯关题目资源
 */
public class BaseChapterQuizAsset extends BaseAsset {
    /**
     * Root for most quiz resources; each file name is appended with its own leading slash.
     */
    public static final String QUIZ_BASE_PATH = "/quiz/base";

    public BaseChapterQuizAsset(JadeGame<?, ?> a_game) {
        super(a_game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos(){
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();

        // Asset entries take key, type, path and two extra strings; the shorter constructor used
        // for the encourage animations leaves the last two out.
        assetInfoList.add(new JadeAssetInfo("btn_confirm", "SPINE", QUIZ_BASE_PATH + "/btn_confirm.skel3", "", ""));

        assetInfoList.add(new JadeAssetInfo("speaker", "SPINE", QUIZ_BASE_PATH + "/speaker.skel3", "", ""));

        // Only the scene passes "600c" and "400c" as the two extra values; the other entries pass
        // empty strings or use the shorter constructor.
        assetInfoList.add(new JadeAssetInfo("scene", "SPINE",  QUIZ_BASE_PATH + "/scene.skel3", "600c", "400c"));
        assetInfoList.add(new JadeAssetInfo("scene_bg", "IMAGE",  QUIZ_BASE_PATH + "/scene_bg.jpg", "", ""));

        // Four numbered encouragement animations plus a base one; only 1 and 3 also have sounds of
        // the same key in the effect list.
        assetInfoList.add(new JadeAssetInfo("quiz_encourage_1", "SPINE",  QUIZ_BASE_PATH + "/quiz_encourage_1.skel3"));
        assetInfoList.add(new JadeAssetInfo("quiz_encourage_2", "SPINE",  QUIZ_BASE_PATH + "/quiz_encourage_2.skel3"));
        assetInfoList.add(new JadeAssetInfo("quiz_encourage_3", "SPINE",  QUIZ_BASE_PATH + "/quiz_encourage_3.skel3"));
        assetInfoList.add(new JadeAssetInfo("quiz_encourage_4", "SPINE",  QUIZ_BASE_PATH + "/quiz_encourage_4.skel3"));
        assetInfoList.add(new JadeAssetInfo("quiz_encourage_base", "SPINE",  QUIZ_BASE_PATH + "/quiz_encourage_base.skel3"));

        return assetInfoList;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList(){
        // Effect entries take key, SOUND or MUSIC, path and a description; the click effect is the
        // only SOUND, every other entry here is MUSIC.
        List<JadeEffectInfo> effectInfos = super.getEffectInfoList();

        effectInfos.add(new JadeEffectInfo("quiz_click", "SOUND", "/audio/effect/touch_down_15.mp3", "点击"));
        effectInfos.add(new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", "点击确认键"));

        // One correct-answer effect and three wrong-answer variants, described as first to third.
        effectInfos.add(new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", "答对"));

        effectInfos.add(new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "答错1"));
        effectInfos.add(new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "答错2"));
        effectInfos.add(new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "答错3"));

        // Five celebration effects whose descriptions number them 2 to 6 and ask that two
        // animations never play the same effect at once; callers choosing a key have to keep them
        // apart.
        effectInfos.add(new JadeEffectInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", "随机2：但是两个动画不要同时放一个音效"));
        effectInfos.add(new JadeEffectInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_8.mp3", "随机3：但是两个动画不要同时放一个音效"));
        effectInfos.add(new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "随机4：但是两个动画不要同时放一个音效"));
        effectInfos.add(new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "随机5：但是两个动画不要同时放一个音效"));
        effectInfos.add(new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "随机6：但是两个动画不要同时放一个音效"));

        // These share their keys with the encouragement animations above, and exist for 1 and 3
        // only.
        effectInfos.add(new JadeEffectInfo("quiz_encourage_1", "MUSIC", QUIZ_BASE_PATH + "/quiz_encourage_1.mp3", ""));
        effectInfos.add(new JadeEffectInfo("quiz_encourage_3", "MUSIC", QUIZ_BASE_PATH + "/quiz_encourage_3.mp3", ""));

        // Talk and idle sounds for the speaker, all under QUIZ_BASE_PATH.
        effectInfos.add(new JadeEffectInfo("yy_talk_1_start", "MUSIC", QUIZ_BASE_PATH + "/yy_talk_1_start.mp3", ""));
        effectInfos.add(new JadeEffectInfo("yy_talk_1_to_talk_2", "MUSIC", QUIZ_BASE_PATH + "/yy_talk_1_to_talk_2.mp3", ""));
        effectInfos.add(new JadeEffectInfo("idle_2", "MUSIC", QUIZ_BASE_PATH + "/idle_2.mp3", ""));

        return effectInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault(){
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

        // Angle-bracketed keys with empty paths: four right-answer and four wrong-answer voices,
        // unlike the quiz_ entries below, which point at files under QUIZ_BASE_PATH.
        voiceInfoList.add(new JadeVoiceInfo("<right_correct>", ""));
        voiceInfoList.add(new JadeVoiceInfo("<right_right>", ""));
        voiceInfoList.add(new JadeVoiceInfo("<right_thats_right>", ""));
        voiceInfoList.add(new JadeVoiceInfo("<right_zuoduile>", ""));

        voiceInfoList.add(new JadeVoiceInfo("<wrong_no_no>", ""));
        voiceInfoList.add(new JadeVoiceInfo("<wrong_nope>", ""));
        voiceInfoList.add(new JadeVoiceInfo("<wrong_not_right>", ""));
        voiceInfoList.add(new JadeVoiceInfo("<wrong_buduio>", ""));

        // Five combo voices followed by five completion voices, numbered from 1.
        voiceInfoList.add(new JadeVoiceInfo("quiz_combo_1", QUIZ_BASE_PATH + "/quiz_combo_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_combo_2", QUIZ_BASE_PATH + "/quiz_combo_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_combo_3", QUIZ_BASE_PATH + "/quiz_combo_3.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_combo_4", QUIZ_BASE_PATH + "/quiz_combo_4.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_combo_5", QUIZ_BASE_PATH + "/quiz_combo_5.mp3"));

        voiceInfoList.add(new JadeVoiceInfo("quiz_complete_1", QUIZ_BASE_PATH + "/quiz_complete_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_complete_2", QUIZ_BASE_PATH + "/quiz_complete_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_complete_3", QUIZ_BASE_PATH + "/quiz_complete_3.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_complete_4", QUIZ_BASE_PATH + "/quiz_complete_4.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_complete_5", QUIZ_BASE_PATH + "/quiz_complete_5.mp3"));

        // Score voices come in two forms: bands 100, 70, 40 and 0 with four variants each, then
        // single voices for 60, 70, 80, 90 and 100, so "quiz_score_70" and "quiz_score_70_1" are
        // separate entries.
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_100_1", QUIZ_BASE_PATH + "/quiz_score_100_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_100_2", QUIZ_BASE_PATH + "/quiz_score_100_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_100_3", QUIZ_BASE_PATH + "/quiz_score_100_3.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_100_4", QUIZ_BASE_PATH + "/quiz_score_100_4.mp3"));

        voiceInfoList.add(new JadeVoiceInfo("quiz_score_70_1", QUIZ_BASE_PATH + "/quiz_score_70_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_70_2", QUIZ_BASE_PATH + "/quiz_score_70_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_70_3", QUIZ_BASE_PATH + "/quiz_score_70_3.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_70_4", QUIZ_BASE_PATH + "/quiz_score_70_4.mp3"));

        voiceInfoList.add(new JadeVoiceInfo("quiz_score_40_1", QUIZ_BASE_PATH + "/quiz_score_40_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_40_2", QUIZ_BASE_PATH + "/quiz_score_40_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_40_3", QUIZ_BASE_PATH + "/quiz_score_40_3.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_40_4", QUIZ_BASE_PATH + "/quiz_score_40_4.mp3"));

        voiceInfoList.add(new JadeVoiceInfo("quiz_score_0_1", QUIZ_BASE_PATH + "/quiz_score_0_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_0_2", QUIZ_BASE_PATH + "/quiz_score_0_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_0_3", QUIZ_BASE_PATH + "/quiz_score_0_3.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_0_4", QUIZ_BASE_PATH + "/quiz_score_0_4.mp3"));

        voiceInfoList.add(new JadeVoiceInfo("quiz_score_60", QUIZ_BASE_PATH + "/quiz_score_60.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_70", QUIZ_BASE_PATH + "/quiz_score_70.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_80", QUIZ_BASE_PATH + "/quiz_score_80.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_90", QUIZ_BASE_PATH + "/quiz_score_90.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_score_100", QUIZ_BASE_PATH + "/quiz_score_100.mp3"));

        // Three variants of the next5 voice.
        voiceInfoList.add(new JadeVoiceInfo("quiz_next5_1", QUIZ_BASE_PATH + "/quiz_next5_1.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_next5_2", QUIZ_BASE_PATH + "/quiz_next5_2.mp3"));
        voiceInfoList.add(new JadeVoiceInfo("quiz_next5_3", QUIZ_BASE_PATH + "/quiz_next5_3.mp3"));

        return voiceInfoList;
    }

    @Override
    protected List<JadeAssetInfo> getPauseAssets() {
        // A new list is built instead of extending the parent's, so any pause assets from the
        // parent are replaced by this single Spine button.
        List<JadeAssetInfo> assetList = new ArrayList<JadeAssetInfo>();
        assetList.add(new JadeAssetInfo("btn_pause", "SPINE", QUIZ_BASE_PATH + "/btn_pause.skel3"));
        return assetList;
    }
}

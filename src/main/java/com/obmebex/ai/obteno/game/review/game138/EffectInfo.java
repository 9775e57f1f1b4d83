/*
 * Builds the game's sound table by filling the inherited data array with JadeEffectInfo entries.
 * Every entry has the kind "MUSIC", a key, a path, two empty strings and a one-element array
 * holding a note.
 */
package com.obmebex.ai.obteno.game.review.game138;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The class has no fields of its own. All of its content goes into the inherited data array, set
 * in the constructor.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // There are 33 entries. Twelve give a path under /audio/bgm or /audio/effect, and the
        // other 21 have an empty path string. Most notes are empty. The ones that aren't record
        // when a sound is meant to play: the BGM starts with the game and fades out at its end,
        // and brush_effect stops when the finger stops. wrong_answer_14, 18 and 23 are the random
        // picks for tapping a wrong photo. touch_down_5 is for dragging a person or the paper
        // roll, and put_down_photos plays at the moment of release. touch_down_wood_5 is for
        // tapping the brush, right_answer_1 plays when brushing finishes, and wrong_answer_8 plays
        // when a suspect returns from a wrong spot.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_255", "MUSIC", "/audio/bgm/bgm_v1_255.mp3", "", "", new String[]{"游戏BGM：游戏开始放，游戏结束渐隐消失"}),
                new JadeEffectInfo("box_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("box_in_1", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("box_out", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("brush_effect", "MUSIC", "", "", "", new String[]{"刷指纹，手停就停"}),
                new JadeEffectInfo("brush_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("brush_out", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("fingerprint_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("fingerprint_match", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("line_hint", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("paper_effect", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("paper_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("paper_in_1", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("paper_in_2", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("photo_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("photo_match_1", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("photo_match_2", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("photo_out", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("people_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", "", "", new String[]{"拖动的人落地瞬间：松手瞬间就开始放"}),
                new JadeEffectInfo("scan", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("star", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "", "", new String[]{"点击错误照片：随机1"}),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "", "", new String[]{"点击错误照片：随机2"}),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "", "", new String[]{"点击错误照片：随机3"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "", "", new String[]{"拖动人；拖动卷纸"}),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "", "", new String[]{"点击刷子"}),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "", "", new String[]{"刷子刷完瞬间播放"}),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "", "", new String[]{"嫌疑人错误位置返回"})
        };
    }
}

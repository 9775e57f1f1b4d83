/*
 * Registers every sound effect and the background music of the game as JadeEffectInfo entries in
 * the inherited data array, each tagged MUSIC with a path and a free-text note. Sounds shared
 * across games come from /audio/, and the ones made for this game come from /review/game205/.
 * Other classes play them by key, as ReviewGame205World does with opining_hint.
 */
package com.obmebex.ai.obteno.game.review.game205;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys must match callers exactly, including spellings such as elegator_in and
        // opining_hint, since they are referenced by string. The Chinese notes record when a sound
        // is meant to play: bgm_v1_242 starts with the game and stops at its end, touch_down_cloth
        // follows taps on clothes and touch_down_5 taps on hair or glasses, match_1 to match_4 and
        // match_5 to match_7 are two pools picked at random when a garment or the glasses are
        // placed, and the vfx_great and vfx_perfect variants form a five-way random pool for the
        // correct-answer caption.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_242", "MUSIC", "/audio/bgm/bgm_v1_242.mp3", "游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("elegator_in", "MUSIC", "/review/game205/elegator_in.mp3", ""),
                new JadeEffectInfo("elegator_out", "MUSIC", "/review/game205/elegator_out.mp3", ""),
                new JadeEffectInfo("hint_1", "MUSIC", "/review/game205/hint_1.mp3", ""),
                new JadeEffectInfo("hint_2", "MUSIC", "/review/game205/hint_2.mp3", ""),
                new JadeEffectInfo("hint_3", "MUSIC", "/review/game205/hint_3.mp3", ""),
                new JadeEffectInfo("hint_4", "MUSIC", "/review/game205/hint_4.mp3", ""),
                new JadeEffectInfo("photo_in", "MUSIC", "/review/game205/photo_in.mp3", ""),
                new JadeEffectInfo("photo_out", "MUSIC", "/review/game205/photo_out.mp3", ""),
                new JadeEffectInfo("select_in", "MUSIC", "/review/game205/select_in.mp3", ""),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击衣服，裤子"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击头发，眼镜"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确字幕出现，随机1"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确字幕出现，随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确字幕出现，随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确字幕出现，随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确字幕出现，随机5"),
                new JadeEffectInfo("wood_in", "MUSIC", "/review/game205/wood_in.mp3", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "/review/game205/yy_out.mp3", ""),


                new JadeEffectInfo("match_1", "MUSIC", "/review/game205/match_1.mp3", "衣服，裤子，头发放上去瞬间，随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "/review/game205/match_2.mp3", "衣服，裤子，头发放上去瞬间，随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "/review/game205/match_3.mp3", "衣服，裤子，头发放上去瞬间，随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "/review/game205/match_4.mp3", "衣服，裤子，头发放上去瞬间，随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "/review/game205/match_5.mp3", "眼镜放上去瞬间，随机1"),
                new JadeEffectInfo("match_6", "MUSIC", "/review/game205/match_6.mp3", "眼镜放上去瞬间，随机2"),
                new JadeEffectInfo("match_7", "MUSIC", "/review/game205/match_7.mp3", "眼镜放上去瞬间，随机3"),

                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),


                new JadeEffectInfo("opining_hint", "MUSIC", "/review/game205/opining_hint.mp3", ""),

        };
    }


}

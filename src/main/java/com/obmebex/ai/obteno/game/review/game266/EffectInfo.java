/*
 * Lists the music and sound effects for this game as JadeEffectInfo entries, each with an id, a
 * kind, a file path and a note in Chinese on when it plays. The constructor assigns the whole
 * table to the inherited data field after super() returns, overwriting anything the parent set
 * there.
 */
package com.obmebex.ai.obteno.game.review.game266;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Only the three conveyor_belt entries are SOUND and all others are MUSIC. Their notes say
        // each loops until the effect is stopped, with the 2 and 4 variants layered on top. The
        // first entry's note ties it to the second game: it starts when that game starts and fades
        // out when it ends. touch_down_27 is noted for tapping an egg, and select_in_15 for the
        // moment the timetable appears. Ten entries, from right_answer_1 through star_2, are noted
        // as random choices 1 to 10 for the star moment.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "第二个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("zoom_10", "MUSIC", "/audio/effect/zoom_10.mp3", ""),

                new JadeEffectInfo("conveyor_belt_1", "SOUND", "/audio/effect/conveyor_belt_1.wav", "传送带：循环，停音效就停"),
                new JadeEffectInfo("conveyor_belt_2", "SOUND", "/audio/effect/conveyor_belt_2.wav", "传送带：循环，停音效就停：叠加"),
                new JadeEffectInfo("conveyor_belt_4", "SOUND", "/audio/effect/conveyor_belt_4.wav", "传送带：循环，停音效就停：叠加"),

                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击蛋"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星瞬间：随机3"),

                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星瞬间：随机6"),

                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星瞬间：随机7"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星瞬间：随机8"),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星瞬间：随机9"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星瞬间：随机10"),
                new JadeEffectInfo("wrong", "MUSIC", "", "蛋在错误位置摇一摇"),

                new JadeEffectInfo("game_1_fai_chicken", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_fai_duck", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_fai_ostrichl", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_match_quail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_out", "MUSIC", "", ""),

                new JadeEffectInfo("game_2_fail_chicken", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_fail_duck", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_fail_ostrich", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_fail_quail", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match_chicken", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match_duck", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match_ostrich", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match_quail", "MUSIC", "", ""),

                new JadeEffectInfo("convert_hint", "MUSIC", "", ""),
                new JadeEffectInfo("egg_shake", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
        };
    }
}

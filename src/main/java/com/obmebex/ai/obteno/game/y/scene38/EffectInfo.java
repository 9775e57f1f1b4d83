/*
 * Declares the sound effects for scene 38 as a fixed array of JadeEffectInfo rows, each with a
 * key, a kind, a path under /audio/effect and a Chinese note. The rows fall into groups:
 * background loops, water-balloon bursts, correct-answer sounds, boat-explosion sounds and a few
 * single cues.
 */
package com.obmebex.ai.obteno.game.y.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * The table is rebuilt on each construction and has no other state.
     */
    public EffectInfo() {
        super();
        // Every row uses the MUSIC kind, including the looping background tracks. The notes number
        // the variants in each group as random picks. For example, right_answer_18 is listed as
        // pick 2 and vfx_perfect as pick 8, so the key's digit is not the pick index. Rows such as
        // octopus_1_attack, attack, boat_in and codex_wordcard_in give an empty path and note.
        // zoom_19 and card_move_1 give a path but no note.
        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_10", "MUSIC", "/audio/effect/bg_idle_water_10.wav", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),

                new JadeEffectInfo("octopus_1_attack", "MUSIC", "", ""),
                new JadeEffectInfo("octopus_2_attack", "MUSIC", "", ""),

                //游戏1
                new JadeEffectInfo("balloon_explosion_1", "MUSIC", "/audio/effect/balloon_explosion_1.mp3", "点击水球打破瞬间：随机1"),
                new JadeEffectInfo("balloon_explosion_2", "MUSIC", "/audio/effect/balloon_explosion_2.mp3", "点击水球打破瞬间：随机2"),
                new JadeEffectInfo("balloon_explosion_3", "MUSIC", "/audio/effect/balloon_explosion_3.mp3", "点击水球打破瞬间：随机3"),
                new JadeEffectInfo("balloon_explosion_4", "MUSIC", "/audio/effect/balloon_explosion_4.mp3", "点击水球打破瞬间：随机4"),
                new JadeEffectInfo("balloon_explosion_5", "MUSIC", "/audio/effect/balloon_explosion_5.mp3", "点击水球打破瞬间：随机5"),
                new JadeEffectInfo("balloon_explosion_6", "MUSIC", "/audio/effect/balloon_explosion_6.mp3", "点击水球打破瞬间：随机6"),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "正确瞬间：和上面四个同时播放：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "正确瞬间：和上面四个同时播放：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "正确瞬间：和上面四个同时播放：随机3"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "正确瞬间：和上面四个同时播放：随机4"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "正确瞬间：和上面四个同时播放：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "正确瞬间：和上面四个同时播放：随机6"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确瞬间：和上面四个同时播放：随机7"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确瞬间：和上面四个同时播放：随机8"),

                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "游戏失败水球击中船爆炸瞬间：随机1"),
                new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "游戏失败水球击中船爆炸瞬间：随机2"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "游戏失败水球击中船爆炸瞬间：随机3"),
                new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "游戏失败水球击中船爆炸瞬间：随机4"),
                new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "游戏失败水球击中船爆炸瞬间：随机5"),

                new JadeEffectInfo("attack", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("boat_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),


        };
    }
}

/*
 * Lists this scene's audio effects in the inherited data array, one entry per name, each with a
 * kind, a path and a note. The world plays some of them by name: "wrong_answer_9" on a wrong
 * connection and "bgm_v1_346" as the trace game's music.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Most entries leave the path and note empty. Only "wrong_answer_9" and "bgm_v1_346" give
        // an explicit path under /audio. "vfx_click" is the only entry of kind "SOUND"; every
        // other entry is "MUSIC".
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("alarm", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "", ""),
                new JadeEffectInfo("show_appear", "MUSIC", "", ""),
                new JadeEffectInfo("show_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("star_appear", "MUSIC", "", ""),
                new JadeEffectInfo("star_appear_1", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "", ""),

                new JadeEffectInfo("vfx_click", "SOUND", "", ""),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "连线到错误的点上面闪一闪"),

                new JadeEffectInfo("3beidouqix", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_346", "MUSIC", "/audio/bgm/bgm_v1_346.mp3", "连星星游戏 从s_scene16a_10a_smalls这个开始"),

                new JadeEffectInfo("5nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("6nenglkapshouxia", "MUSIC", "", ""),
                new JadeEffectInfo("7zhuanchang", "MUSIC", "", ""),
        };
    }

}

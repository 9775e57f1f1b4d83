/*
 * Declares the music and sound effects for the game314 review, each with a key, the MUSIC kind, a
 * file path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game314;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Paths mix leading-slash shared audio paths, bare file names for the three machine
        // sounds, and an empty path for machine_idle_hint.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("button_match_8", "MUSIC", "/audio/effect/button_match_8.mp3", "点击按钮"),
                new JadeEffectInfo("machine_start", "MUSIC", "machine_start.wav", "吸尘器启动"),
                new JadeEffectInfo("machine_idle", "MUSIC", "machine_idle.wav", "吸尘器循环"),
                new JadeEffectInfo("machine_end", "MUSIC", "machine_end.wav", "吸尘器停止运行"),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("machine_idle_hint", "MUSIC", "", "")
            };
    }

}

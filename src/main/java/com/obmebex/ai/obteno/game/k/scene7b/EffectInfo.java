/*
 * Registers the seventeen MUSIC effects of scene 7b by name. Only the two bg_idle entries give an
 * explicit path under /audio/effect/; all others leave the path empty. The fourth argument holds a
 * playback note, and both bg_idle entries are marked there as background loops.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on 2kite says it starts together with k_scene7b_game1_kite_all and ends by
        // itself when the sound finishes. The note on rotate says it plays from the beginning each
        // time the claw goes out and each time it comes back, and stops when rotation stops.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("1unable", "MUSIC", "", ""),

                new JadeEffectInfo("2kite", "MUSIC", "", "k_scene7b_game1_kite_all开始时开始，音效放完自动结束"),

                new JadeEffectInfo("3next", "MUSIC", "", ""),

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("bg_idle_wind_7", "MUSIC", "/audio/effect/bg_idle_wind_7.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),

                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),

                new JadeEffectInfo("hook_attach", "MUSIC", "", ""),

                new JadeEffectInfo("hook_detach", "MUSIC", "", ""),

                new JadeEffectInfo("kite_move", "MUSIC", "", ""),

                new JadeEffectInfo("machine_appear", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("rotate", "MUSIC", "", "抓子伸出去放；抓子回来放；都是从头放，不旋转就停"),

                new JadeEffectInfo("kite_back", "MUSIC", "", ""),

        };
    }

}

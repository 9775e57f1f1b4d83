/*
 * Registers the scene's sound effects by id, each typed MUSIC, so the world can play them by name.
 */
package com.obmebex.ai.obteno.game.w.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

        public EffectInfo() {
            // WScene4World starts bg_idle_bird_1 when the scene starts, and uses rotate as the
            // wheel's spin sound, creating it again whenever it is missing while the wheel still
            // turns.
            data = new JadeEffectInfo[] {
                        new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                        new JadeEffectInfo("wheel_in", "MUSIC", "", ""),
                        new JadeEffectInfo("wheel_move", "MUSIC", "", ""),
                        new JadeEffectInfo("rotate", "MUSIC", "rotate.wav", "点击旋转：一直点击一直循环；手松开之后再点击，从头开始放"),
                        new JadeEffectInfo("wheel_finish", "MUSIC", "", ""),
                        new JadeEffectInfo("run_in", "MUSIC", "", ""),
                        new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                        new JadeEffectInfo("walk_in", "MUSIC", "", "")

            };
        }

}

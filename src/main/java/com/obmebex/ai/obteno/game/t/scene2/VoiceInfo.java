/*
 * Voice table for the scene: data holds the YangYang intro line, the hint line used as the flight
 * stage's exit action, and one generic response entry.
 */
package com.obmebex.ai.obteno.game.t.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first two ids match the names passed to talk in TScene2World.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene2_1_yangyang", "[name]p1",
                        "____ 来帮我们点一点热气球，让它升高，收集这些魔法小球吧。要注意躲开天上的小鸟和其他的热气球哦。Tap the balloon to make it go up.",
                        "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene2_2_yangyang", "[name]p1",
                        "_____点一点我们的热气球，来收集魔法小球。Tap the balloon to catch the magic balls!",
                        "", "hint", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("<t>", "", "t", "", "responses", new String[] {"", "", "合音", ""}),
        };
    }
}

/*
 * Declares the scene's two voice lines in the inherited data array. The first is played when the
 * controller stage is defined, and the second is the hint voice played before each hint.
 */
package com.obmebex.ai.obteno.game.v.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first string of each entry is the id passed to playEffectNamed in the world. The
        // fifth string is "game" for the opening line and "hint" for the hint line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "v_scene39_1_yangyang",
                        "[name]p1",
                        "____来按遥控器上下左右的方向键，来控制，vacuum，把地上的小狗的大便吸走。Let's clean up the dog poop!",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}
                ),
                new JadeVoiceInfo(
                        "v_scene39_2_yangyang",
                        "[name]p1",
                        "____按遥控器上下左右键，控制，vacuum，吸走地上的大便。Control the vacuum and clean up the dog poop!",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}
                )
        };
    }
}

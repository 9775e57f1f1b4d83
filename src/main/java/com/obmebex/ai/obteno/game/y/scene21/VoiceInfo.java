/*
 * Defines scene 21's three voice lines, each with an ID, its subtitle text and a five-element
 * string array whose first element is 1.
 */
package com.obmebex.ai.obteno.game.y.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // IDs are numbered 1 to 3 in order.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene21_1_smally", "", "我们快把菜端过去给评委品尝一下吧。Let's take it to the judges.", "", "", new String[]{"1", "", "tom", "", ""}),
                new JadeVoiceInfo("y_scene21_2_yak", "", "Hello，我是大会的工作人员，你们交给我就好了。", "", "", new String[]{"1", "", "sam", "", ""}),
                new JadeVoiceInfo("y_scene21_3_all", "", "Thank you!", "", "", new String[]{"1", "", "max&eve", "", ""}),
        };
    }
}

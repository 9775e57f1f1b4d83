/*
 * Holds the three spoken lines of scene 00a, each with a key, Chinese and English text and a
 * five-element string array.
 */
package com.obmebex.ai.obteno.game.y.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys ending in _z carry joy and keys ending in _yangyang carry adam in the third array
        // slot. For example, y_scene00a_2_yangyang has adam.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("y_scene00a_1_z", "", "哇，下雪了！It's snowing!", "", "", new String[]{"1", "", "joy", "", ""}),
            new JadeVoiceInfo("y_scene00a_2_yangyang", "", "嗯，脚踩在雪地上咯吱咯吱的，真好玩。Crunch, crunch in the snow!", "", "", new String[]{"1", "", "adam", "", ""}),
            new JadeVoiceInfo("y_scene00a_3_yangyang", "", "小z，前面好像有人在生火。Someone is making a fire.", "", "", new String[]{"1", "", "adam", "", ""}),
        };
    }
}

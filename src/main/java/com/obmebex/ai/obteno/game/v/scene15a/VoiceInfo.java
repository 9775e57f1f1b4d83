/*
 * Fills the inherited data array with four scene15a voice entries when the object is built. Each
 * entry gives a key, a marker, a line of Chinese and English text, a tag and a four-string array.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the entries tagged "game" and "hint" carry the "[name]p1" marker, and only their
        // text opens with a run of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene15a_1_yangyang", "", "我们的 van 被别的车子挡住了。像这样，可以移动车子。", "", "", new String[] {"1", "", "adam", ""} ),
                new JadeVoiceInfo("v_scene15a_2_yangyang", "[name]p1", "____ 来帮忙移动其他的车子，让我们的van 顺利开出停车场。Let’s clear the way!", "", "game", new String[] {"", "", "adam", ""} ),
                new JadeVoiceInfo("v_scene15a_3_yangyang", "[name]p1", "____ 移动挡路的车子，让我们的van，可以开走。Move the other cars so the Van can go!", "", "hint", new String[] {"", "", "adam", ""} ),
                new JadeVoiceInfo("v_scene15a_4_z", "", "great！We did it！", "", "", new String[] {"2", "", "joy", ""} ),

        };
    }
}

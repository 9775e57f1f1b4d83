/*
 * Lists scene 7's three voice lines as JadeVoiceInfo entries: a key, bilingual subtitle text and a
 * four-element String array of extra fields.
 */
package com.obmebex.ai.obteno.game.p.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene7_1_z", "", "大P精灵，我们回来了！We're back!", "", "", new String[]{"1", "", "tessa", ""}),
                new JadeVoiceInfo("p_scene7_2_bigp", "", "That's great!", "", "", new String[]{"1", "", "marlo", ""}),
                new JadeVoiceInfo("p_scene7_4_bigp", "", "我们现在就送大家去救助站吧。Let's take everyone to the rescue station now.", "", "", new String[]{"1", "", "marlo", ""}),
        };
    }

}

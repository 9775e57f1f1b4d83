/*
 * Declares the two voice lines of this scene, each with an id, mixed Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.i.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Both entries leave the second argument empty, and the third array slot is "joy" for the
        // _z line and "adam" for the _yangyang line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_chapter6finish_1_z", "",
                        "我们快去昆虫学家在北极, North Pole, 的冰屋基地把他抓住吧。",
                        "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("i_chapter6finish_2_yangyang", "",
                        "嗯，我们先休息一下，Let's take a break first, 一会回来就到北极, North Pole, 去，不会再让他逃掉了。",
                        "", "", new String[]{"", "", "adam", ""}),
        };

    }
}

/*
 * Declares the two voice lines for the chapter-two finish set in the same layout as chapter one.
 * The second argument is empty, the subtitle mixes Chinese and English, and the third array entry
 * picks the voice: joy, then adam.
 */
package com.obmebex.ai.obteno.game.m.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] info = {
                new JadeVoiceInfo("m_chapter2finish_1_z", "", "great！我们已经到了月亮金字塔，pyramid of the moon。现在可以去找M精灵了。", "", "", new String[] {
                        "", "", "joy", ""
                }),
                new JadeVoiceInfo("m_chapter2finish_2_yangyang", "", "嗯，我们先休息一下，let’s have a rest。再一起去找他们吧。", "", "", new String[] {
                        "", "", "adam", ""
                })
        };
        // Replaces the inherited data with these two entries, so the set holds only these two
        // voice lines.
        this.data = info;
    }

}

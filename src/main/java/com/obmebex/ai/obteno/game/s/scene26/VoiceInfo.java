/*
 * Registers scene 26's single voice line, keyed s_scene26_2_bigs, with its subtitle text.
 */
package com.obmebex.ai.obteno.game.s.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        new JadeVoiceInfo("s_scene26_2_bigs","","啊！那边飘过来好多太空垃圾。大家小心！Watch out!","","",new String[]{"1","","charlie",""}),
        };
    }
}

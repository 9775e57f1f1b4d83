/*
 * Holds the two voice lines for the chapter 1 finish scene, keyed by the z and yangyang suffixes.
 * Each path is empty, and the array's third slot is joy for z and adam for yangyang.
 */
package com.obmebex.ai.obteno.game.k.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // common
                new JadeVoiceInfo("k_chapter1finish_1_z", "", "太好了，我们已经在去，kk kindergarten，的路上了。", "", "", new String[]{"","","joy",""}),
                new JadeVoiceInfo("k_chapter1finish_2_yangyang", "", "嗯，我们正好趁这个时间来休息一下，好好养足精神吧。", "", "", new String[]{"","","adam",""})
        };
    }

}

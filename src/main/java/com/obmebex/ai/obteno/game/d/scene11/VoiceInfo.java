/*
 * Dialogue lines for scene 11, each keyed by an id that begins d_scene11_ and carrying its spoken
 * text. The trailing array holds "1" first and a third value that stays the same for every id
 * sharing a suffix.
 */
package com.obmebex.ai.obteno.game.d.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("d_scene11_1_z", "", "这片森林好大呀！", "", "", new String[]{"1", "", "mira", ""}), 
            new JadeVoiceInfo("d_scene11_1a_yangyang", "", "是呀，detective dog，我们离城堡还有多远呀？", "", "", new String[]{"1", "", "otto", ""}), 
            new JadeVoiceInfo("d_scene11_1b_dog", "", "已经不远了，就快到了", "", "", new String[]{"1", "", "bruno", ""}), 
            new JadeVoiceInfo("d_scene11_2_yangyang", "", "咦？你们看，那边闪着奇怪的绿光, what is that?", "", "", new String[]{"1", "", "otto", ""}), 
            new JadeVoiceInfo("d_scene11_3_z", "", "我们快过去看看", "", "", new String[]{"1", "", "mira", ""})
        };
    }
}

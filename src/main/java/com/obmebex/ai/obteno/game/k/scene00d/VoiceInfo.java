/*
 * Lists scene 00d's voiced lines. Only k_scene00d_3a_yangyang, which the world plays as the ASR
 * prompt, fills the second and fifth fields and leaves the first array element empty.
 * k_scene00d_4_all is the only entry whose array starts with "2".
 */
package com.obmebex.ai.obteno.game.k.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "k_scene00d_2_kiwibird", "", "你们对着，kite，说出要去的地方，它就会带你们飞过去了。", "", "",
                        new String[] { "1", "", "nina", "" }),

                new JadeVoiceInfo( "k_scene00d_3_yangyang", "", "好", "", "",
                        new String[] { "1", "", "leo", "" }),

                new JadeVoiceInfo( "k_scene00d_3a_yangyang", "[name]p1", "_____跟我一起说，/kkk/Korea!", "", "game",
                        new String[] { "", "", "leo", "" }),

                new JadeVoiceInfo( "k_scene00d_4_all", "", "woohoo~~~", "", "",
                        new String[] { "2", "", "leo&ivy", "" }),

        };
    }
}

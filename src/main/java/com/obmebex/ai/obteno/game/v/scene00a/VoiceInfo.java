/*
 * Lists the two voice lines of the v.scene00a scene, yangyang first and then z, with the same
 * four-string array layout as v.scene0 and the speakers adam and joy.
 */
package com.obmebex.ai.obteno.game.v.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

  public VoiceInfo() {
    data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_scene00a_1_yangyang", "","wow~这里的风景好漂亮呀！It is so beautiful!","","", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("v_scene00a_2_z","","嗯！这是v精灵特别选的露营圣地。Look！那是他们的，van，面包车。","","", new String[]{"1", "", "joy", ""}),
    };
  }
}

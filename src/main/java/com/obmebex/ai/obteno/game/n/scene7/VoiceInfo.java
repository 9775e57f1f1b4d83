/*
 * Lists the scene 7 voice lines, each with a key, the spoken text mixing Chinese and English, and
 * a four-element string array.
 */
package com.obmebex.ai.obteno.game.n.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The constructor fills the inherited data array with four entries whose keys start with
     * n_scene7_.
     */
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene7_0_z", "", "超级棒，We are safe now!", "", "", new String[]{"1", "", "lena", ""}),
                new JadeVoiceInfo("n_scene7_1_bign", "", "但是船上破了个大洞，桅杆也断了一根。", "", "", new String[]{"1", "", "tessa", ""}),
                new JadeVoiceInfo("n_scene7_3_bign", "", "我们去船上的储藏室，拿一些钉子，/nnn/nails 把船修好。Let’s fix the ship.", "", "", new String[]{"1", "", "tessa", ""}),


                new JadeVoiceInfo("n_scene7_4_all", "", "okay！", "", "", new String[]{"1", "", "oskar&lena", ""}),

        };
    }
}

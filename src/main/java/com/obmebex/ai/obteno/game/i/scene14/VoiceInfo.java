/*
 * Fills data with the scene's four voice entries, each with a name and its line of text. The two
 * "yangyang" names are the effects that the scratch stage plays through playEffectNamed.
 */
package com.obmebex.ai.obteno.game.i.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[]{new JadeVoiceInfo("i_scene14_18_z", "", "itchy，itchy，快给我涂点药膏！", "", "", new String[]{"0", "", "joy", ""}), new JadeVoiceInfo("i_scene14_19_yangyang", "[name]p1", "_____你能帮忙，给小z身上痒痒的地方，涂上药膏吗？Can you apply some medicine on little Z’s itchy spots？", "", "game", new String[]{"", "", "adam", ""}), new JadeVoiceInfo("i_scene14_20_yangyang", "[name]p1", "_____来给小z痒痒的地方，涂上药膏 apply some medicine on little Z’s itchy spots", "", "hint", new String[]{"", "", "adam", ""}), new JadeVoiceInfo("i_scene14_21_z", "", "ah~~~ I am not itchy anymore!", "", "", new String[]{"1", "", "joy", ""})};
    }

}

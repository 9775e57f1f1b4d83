/*
 * Lists scene30's voice lines by key, with their text and speaker data. Only b_scene30_2_yangyang,
 * the line the speech stage plays, has the p1[name]p2 template, the game tag and a true flag. Its
 * text leaves a blank before the keyword blue boat.
 */
package com.obmebex.ai.obteno.game.b.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene30_1_policebigb", "", "最后一步，要说出接头密语", "", "", false, new String[]{"1", "", "victor", ""}),
                new JadeVoiceInfo("b_scene30_1b_policebigb", "", "密语就是 blue boat", "", "", false, new String[]{"1", "", "victor", ""}),
                new JadeVoiceInfo("b_scene30_2_yangyang", "p1[name]p2", "好的， ____ 跟我一起说，blue boat", "", "game", true, new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("b_scene30_3_z", "", "hooray！现在可以上船了！", "", "", false, new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("b_scene30_4_all", "", "Bye bye blue beach.", "", "", false, new String[]{"2", "", "oscar&lily", ""})

        };
    }
}

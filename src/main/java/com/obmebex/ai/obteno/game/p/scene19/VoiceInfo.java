/*
 * Lists the eight voice lines of scene 19 as JadeVoiceInfo records: a clip key, spoken text mixing
 * Chinese and English, and a four-string array holding a number and a voice name between empty
 * slots.
 */
package com.obmebex.ai.obteno.game.p.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow p_scene19, a number and the speaker, and the numbering skips 4 and 5. The
        // first array string is 1 for the first three lines and 2 for the rest, and the third is
        // kelvin for every bigp line and charlie for every peter line.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene19_1_bigp", "", "这里就是南极基地了, here is the Antarctica research station。", "", "", new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene19_2_bigp", "", "hi Peter，我们回来了。", "", "", new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene19_3_peter", "", "路上辛苦了！", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("p_scene19_6_bigp", "", "你之前说南极的温度升高，这是怎么回事呀？What is this about?", "", "", new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene19_7_peter", "", "这里的火山附近，好像出了点问题，温度已经上升了20多度了。你们能去调查一下吗？Something's not right near the volcano!", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("p_scene19_8_bigp", "", "嗯，没问题！", "", "", new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("p_scene19_9_peter", "", "太好了！火山离基地很远，你们去找一下仓库管理员孔雀先生，带上食物再出发吧，Mr. peacock will get you everything you need.", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("p_scene19_10_bigp", "", "好的！", "", "", new String[]{"2", "", "kelvin", ""}),
        };
    }
}

/*
 * Declares scene 18's voice lines as JadeVoiceInfo rows keyed by their first field. The fifth
 * field tags each row: empty for the opening dialogue, then "game", "hint" or "story", and
 * "responses" for short reactions. Each row ends with a four-string array holding a flag, a note
 * and a speaker tag.
 */
package com.obmebex.ai.obteno.game.k.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // After three opening lines (flag "1"), the rows repeat a game, hint, story pattern three
        // times: 3/4/4a, 4b/4c/4d and 4e/4f/5. Hints 4c and 4f put "[k_scene18_4_yangyang]" in the
        // second field and repeat that row's text. The two angle-bracket responses are noted as
        // being said after a key is picked up and when no path is left and the round restarts.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene18_1_z",  "", "哇，这里也有好多，keys。There are more keys here!", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene18_1a_z",  "", "箭头指着的地方，会不会就是出口？", "", "", new String[]{"1", "小z飞过去看看", "mia", ""}),
                new JadeVoiceInfo("k_scene18_2_yangyang",  "", "嗯，可能要把这些，keys，收集起来，才能从出口出去。Maybe we need to collect all these keys to leave.", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_3_yangyang",  "[name]p1", "____按方向键，帮我走过去把，keys，都收集起来，再走到箭头指着的出口吧。要注意不能往回走哦。Can you use the buttons below to help me collect these keys?", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_4_yangyang",  "[name]p1", "____按方向键把，keys，都收集起来，再走到出口。Let’s collect these keys using the buttons below!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_4a_all",  "", "yay！", "", "story", new String[]{"", "跳进出口的时候", "leo&mia", ""}),
                new JadeVoiceInfo("k_scene18_4b_yangyang",  "", "好，我们来继续收集，keys！", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_4c_yangyang",  "[k_scene18_4_yangyang]", "____按方向键把，keys，都收集起来，再走到出口。Let’s collect these keys using the buttons below!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_4d_all",  "", "great！", "", "story", new String[]{"", "跳进出口的时候", "leo&mia", ""}),
                new JadeVoiceInfo("k_scene18_4e_yangyang",  "", "____我们继续加油！", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_4f_yangyang",  "[k_scene18_4_yangyang]", "____按方向键把，keys，都收集起来，再走到出口。Let’s collect these keys using the buttons below!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("k_scene18_5_all",  "", "super！", "", "story", new String[]{"", "跳进出口的时候", "leo&mia", ""}),
                new JadeVoiceInfo("<key_en>",  "", "key", "", "responses", new String[]{"", "拿到钥匙以后报单词", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>",  "", "try again", "", "responses", new String[]{"", "没路可走了，重新开始", "合音", ""}),
        };
    }
}

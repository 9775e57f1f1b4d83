/*
 * Fills this scene's voice table with one entry per clip key, each holding the key, an optional
 * marker, the subtitle text, a category and a four-string array.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // These keys are the names FScene13World passes to talk and playEffectNamed:
        // "f_scene13_6", "_8" and "_9_yangyang" for the stage lines, and the three "game1_right"
        // keys for the matched-pair effects. Only the two lines whose text opens with a blank
        // carry "[name]p1" in the second field. The categories used are empty, "game", "hint" and
        // "responses".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene13_1_z", "", "这个房间里怎么都是空白相框。", "", "", new String[]{"1", "","joy", ""}),
                new JadeVoiceInfo("f_scene13_1a_z", "", "咦？出现了一瓶酒。", "", "", new String[]{"1", "按了以后","joy", ""}),
                new JadeVoiceInfo("f_scene13_3_yangyang", "", "小z，你再按一按别的相框看看。", "", "", new String[]{"1", "","adam", ""}),
                new JadeVoiceInfo("f_scene13_4_z", "", "这次出来了一瓶红葡萄酒 a red wine。", "", "", new String[]{"1", "","joy", ""}),
                new JadeVoiceInfo("f_scene13_5_z", "", "啊！怎么又消失了？", "", "", new String[]{"1", "","joy", ""}),
                new JadeVoiceInfo("f_scene13_6_yangyang", "", "我知道了，这些相框是个配对的谜题，要找出两瓶一样的酒。", "", "game", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("f_scene13_8_yangyang", "[name]p1", "______来试试点一点相框，找到两瓶一样的酒。Let's tap the picture frames and find two identical bottles of wine.", "", "game", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("f_scene13_9_yangyang", "[name]p1", "______来点一点相框，找到两瓶一样的酒。Tap the picture frames to find two identical bottles of wine", "", "hint", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("f_scene13_11_z", "", "excellent! 相框里的酒都配起来了。", "", "", new String[]{"2", "","joy", ""}),
                new JadeVoiceInfo("f_scene13_12_yangyang", "", "look! The door is open！", "", "", new String[]{"2", "","adam", ""}),
                new JadeVoiceInfo("f_scene13_13_z", "", "hooray！let's go！", "", "", new String[]{"2", "","joy", ""}),
                new JadeVoiceInfo("f_scene13_game1_right_red_all", "", "red wine", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("f_scene13_game1_right_white1_all", "", "white wine", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("f_scene13_game1_right_white2_all", "", "white wine", "", "responses", new String[]{"", "", "合音", "" }),

        };
    }
}

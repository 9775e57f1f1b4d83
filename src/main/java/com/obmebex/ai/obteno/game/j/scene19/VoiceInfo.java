/*
 * Lists the voice lines of scene 19; each entry has a key, a name field, a line of text, a fourth
 * field and a four-string array.
 */
package com.obmebex.ai.obteno.game.j.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // JScene19World speaks two of these keys, j_scene19_4_yangyang and j_scene19_5_yangyang.
        // They are the only entries with [name]p1 and with game or hint as the fourth field, and
        // their text starts with a blank run of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_scene19_1_yangyang", "", "我们到了 jellyfish 宫殿了。", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("j_scene19_1a_z", "", "可是门关着，我们要怎么才能进去呢？How should we enter?", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("j_scene19_2_smallj", "", "你们看，这块石头上的凹槽，像不像我们的船舵？", "", "",
                        new String[]{"1", "镜头稍微聚焦一下石头上的图案", "Amelia", ""}),
                new JadeVoiceInfo("j_scene19_3_yangyang", "", "是很像，要不我们把船舵放上去试试看吧。", "", "",
                        new String[]{"1", "", "adam",  ""}),
                new JadeVoiceInfo("j_scene19_3a_z", "", "嗯，船舵在这里。", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("j_scene19_4_yangyang", "[name]p1", "_____我们一起来把船舵，放进石头的凹槽里试试  let's try putting the helm into the socket on the stone.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("j_scene19_5_yangyang", "[name]p1", "_____来把船舵放在门口石头的凹槽里, put the helm into the socket on the stone.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("j_scene19_6_z", "", "yay！门开了！", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[] { "", "", "合音", "" }),
        };
    }
}

/*
 * Lists scene 15's voice lines, each with a key, an optional "[name]p1" field, the text, a
 * category and a four-string array.
 */
package com.obmebex.ai.obteno.game.o.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The "game" entry o_scene15_4_yangyang is played in FootprintFindStage.setupStage, and
        // the "hint" entry o_scene15_5_yangyang is what its idle supplier returns. The three
        // "responses" keys share the o_scene15_game1_wrong prefix and _yangyang suffix of the key
        // that the wrong-answer action passes to talk.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene15_1_z", "", "啊！我看到了一些脚印。I see some footprints.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene15_4_yangyang", "[name]p1", "_____你有看到小z说的脚印吗？把它们找出来。Can you find the footprints around here?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene15_5_yangyang", "[name]p1", "_____在地上找一找，哪里有脚印。Let's try to find some footprints.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene15_6_z", "", "这些脚印像是刚踩上去的。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene15_7_yangyang", "", "嗯，刚刚有人来过这里，我们跟着脚印去看看吧, let’s follow the footprints.", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("o_scene15_game1_wrong1_yangyang", "", "不对哦，这里没有脚印，再看看，look around", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene15_game1_wrong2_yangyang", "", "脚印不在这里，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene15_game1_wrong3_yangyang", "", "no no，去别的地方再找找吧。Try again", "", "responses", new String[]{"", "", "adam", ""}),
        };
    }

}

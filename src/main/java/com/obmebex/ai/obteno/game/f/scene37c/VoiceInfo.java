/*
 * Supplies the scene37c voice clips. FScene37cWorld speaks f_scene37c_2 and f_scene37c_4 in one
 * talk call when the find stage is set up, and uses f_scene37c_5, the "hint" entry, as the stage's
 * start action. On a wrong pick it passes an id that shares the prefix and suffix of the three
 * game1_wrong "responses" entries. Entries ending in _z use the mood "joy", and entries ending in
 * _yangyang use "adam".
 */
package com.obmebex.ai.obteno.game.f.scene37c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    // @formatter:off
    public VoiceInfo() {        
        data = new JadeVoiceInfo[] {
            //id,音色,语音文本,语音文本（音译）,类型,[子类型,中文描述,心情,文件]
			new JadeVoiceInfo("f_scene37c_1_z", "", "咦？Fox，不见了?", "", "", new String[] {"", "", "joy", ""}),
			new JadeVoiceInfo("f_scene37c_2_yangyang", "", "这里有好多蝙蝠，bats，它可能变成了其中一只！", "", "game", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("f_scene37c_4_yangyang", "[name]p1", "_____一起来找一找，fox，躲在了哪里？Let\'s find the fox.", "", "game", new String[] {"", "", "adam", ""}),
			//提示
			new JadeVoiceInfo("f_scene37c_5_yangyang", "[name]p1", "_____仔细看看蝙蝠的耳朵，有一只跟其他的不一样。Check the bats\' ears", "", "hint", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("f_scene37c_7_z", "", "found it！快追上她！", "", "", new String[] {"", "", "joy", ""}),
        	new JadeVoiceInfo("f_scene37c_game1_wrong1_yangyang", "", "不对哦，这只蝙蝠不是，fox，变的。Try again.", "", "responses", new String[] {"", "", "adam", ""}),
        	new JadeVoiceInfo("f_scene37c_game1_wrong2_yangyang", "", "no no，这不是，fox，look carefully.", "", "responses", new String[] {"", "", "adam", ""}),
        	new JadeVoiceInfo("f_scene37c_game1_wrong3_yangyang", "", "nope，try another one", "", "responses", new String[] {"", "", "adam", ""}),
        };
    }
    // @formatter:on

}

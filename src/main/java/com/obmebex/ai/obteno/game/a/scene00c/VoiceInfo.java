/*
 * Lists the scene's spoken lines as JadeVoiceInfo records, each with an id, an optional name
 * pattern, the line text, a category, a flag and a four-string array whose third string is a voice
 * name. Lines with an empty category set the flag false and put a group number 1, 2 or 3 first in
 * the array. Lines in the game, hint and responses categories set the flag true and leave that
 * slot empty.
 */
package com.obmebex.ai.obteno.game.a.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Built in an instance initializer, so each VoiceInfo gets a new array after the
        // superclass constructor. Only the two entries with a pattern, p1[name]p2 and [name]p1,
        // have a blank of underscores in their text. The last entry differs from the rest: its id
        // is wrapped in angle brackets, its second array slot holds a note, and its third slot is
        // not one of the two voice names used elsewhere.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo( "a_scene00c_1_yangyang", "", "这里好乱呀！", "", "", false, new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_2_z", "", "他们好像不在家。I don't think they're home.", "", "", false, new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_3_z", "", "woo~~~~", "", "", false, new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_5_z", "", "咦？快看那个苹果！It's a golden apple!", "", "", false, new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_6_z", "", "上面还有字，a-p-p-l-e apple！", "", "", false, new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_8_z", "", "哎呀！", "", "", false, new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_12_yangyang", "", "这是什么？What is this?", "", "", false, new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_13_z", "", "啊~~~~ 是A精灵留下的传送门，可以把我们送到 A 精灵的家乡，/aaa/ Africa 非洲", "", "", false, new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_13b_yangyang", "", "Look，飘起来了一些发光的石头。", "", "", false, new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_14_z", "", "嗯，像这样，Like this，我们要找到所有字母 A 的石头。", "", "", false, new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_14a_z", "", "嘿！", "", "", false, new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_15_yangyang", "p1[name]p2", "好，_____，找出字母A的石头，放到传送门里。Can you find the letter A stones?", "", "game", true, new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_16_yangyang", "[name]p1", "_____，找到字母A的石头。Find the letter A stones!", "", "hint", true, new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_17_yangyang", "", "great！Let's go!", "", "", false, new String[]{"3", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_18_z", "", "okay！", "", "", false, new String[]{"3", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_19_z", "", "等一下！Wait！", "", "", false, new String[]{"3", "", "joy", ""}),
            new JadeVoiceInfo( "a_scene00c_game1_wrong1_yangyang", "", "不对哦，要把字母A的魔法石放进来，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_game1_wrong2_yangyang", "", "no no，这不是字母a的魔法石，look carefully", "", "responses", true, new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo( "a_scene00c_game1_wrong3_yangyang", "", "nope，要找到字母a的魔法石，再看看！", "", "responses", true, new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo( "<aa_a>", "", "/aa/A", "", "responses", true, new String[]{"", "放对了的时候报语音", "合音", ""}),
        };
    }
}

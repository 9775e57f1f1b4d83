/*
 * Lists every voice line of the scene, keyed by the name the world passes to playTalkAudio and
 * talk. Each entry holds the key, an optional prefix field, the line text, an empty field, a
 * category and a four-string array. The world plays e_scene33_3b_dragon, 3c, 3d and 3e directly
 * during the egg level.
 */
package com.obmebex.ai.obteno.game.e.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The array's first string is a group number from 1 to 4, its second an optional note, and
        // its third a voice name. The four level lines, 3b to 3e, leave the group empty and
        // instead carry the category game, or hint for 3e. Only 3d and 3e carry [name]p1 in the
        // second field and start their text with a blank run. Entries are listed in key order,
        // running from the 0a opening lines through 3a before the level to the group 3 and 4 lines
        // after it.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene33_0a_z", "", "我们这是到了哪里呀？", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene33_0b_yangyang", "", "我们可能已经到了龙穴里最中心的地方。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene33_0c_dragon", "", "来者何人？胆敢闯进我的龙穴。Who dare walks into my cave?", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("e_scene33_1_yangyang", "", "Great dragon Draco, 我们找到了你的 egg，现在来把它交还给你。", "", "", new String[]{"1", "加个egg的泡泡", "adam", ""}),
                new JadeVoiceInfo("e_scene33_3_dragon", "", "这确实是我的龙蛋，感谢你们把它带回了我的身边。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("e_scene33_3a_yangyang", "", "dragon egg 已经恢复了4层能量，现在只剩下最后一层，红色能量 red energy，需要你的 dragon fire 才能恢复。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene33_3b_dragon", "", "你们把龙蛋放到祭坛上，我来给它注入最后的红色能量。", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("e_scene33_3c_yangyang", "", "嗯，好的。", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene33_3d_yangyang", "[name]p1", "_____我们来把 dragon egg 放到圆洞上吧, let's put the dragon egg above the hole.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene33_3e_yangyang", "[name]p1", "_____把 dragon egg 放到圆洞上, place the dragon egg above the hole.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene33_4_z", "", "快看，look!  dragon egg恢复了最后一层红色的energy外壳。它现在变得好漂亮呀！", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("e_scene33_5_yangyang", "", "看！龙宝宝破壳而出了。", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("e_scene33_6_dragon", "", "Welcome to the world, my little hatchling.", "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("e_scene33_7_dragon", "", "在龙蛋的壳上面还留有一些能量，我把它变成了一张/eee/energy，能量，的能量卡片，送给你们。", "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("e_scene33_12_z", "", "great! energy 能量， thank you.", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("e_scene33_12aa_dragon", "", "不客气，以后如果有用的到我的 fire energy 的地方，可以呼唤我的名字来召唤龙之烈焰。", "", "", new String[]{"4", "", "charlie", ""}),
                new JadeVoiceInfo("e_scene33_12ab_z", "", "嗯，好的。我们记住了。", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("e_scene33_12b_z", "", "我们走啦！", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("e_scene33_13_all", "", "bye bye", "", "", new String[]{"4", "", "adam&joy", ""}),
                new JadeVoiceInfo("e_scene33_14_dragon", "", "再见！", "", "", new String[]{"4", "", "charlie", ""}),
        };
    }
}

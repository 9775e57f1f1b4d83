/*
 * Registers the voice lines of this scene: each entry has a key, an optional name marker, mixed
 * Chinese and English text, a category, a flag and a four-string array.
 */
package com.obmebex.ai.obteno.game.a.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 包含中文字幕,中文语音文件名,中文语音文本,英文语音文本
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Only the game, hint and responses entries carry the "[name]p1" marker or a true flag, and
     * the entries with the marker leave a blank at the start of the text. The world plays
     * a_scene26_3 on setup and a_scene26_4 as the replay hint.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene26_1_z", "", "看，蚌壳给我们的地图上，有一座标了，/aaa/alligator，头像的小岛。That island has an alligator sign on it!", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("a_scene26_2_yangyang", "", "嗯，这里应该就是，alligator，住的地方。That must be where the alligator lives!", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_scene26_3_yangyang", "[name]p1", "______来试一试拖动小旗子，把去，alligator，住的小岛的路线标出来。drag the flag and lead us to the alligator island.", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene26_4_yangyang", "[name]p1", "______来拖动小旗子，找到去，alligator，的小岛的路线。lead us to the alligator island with the flag!", "", "hint", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene26_5_z", "", "Yippee! 路线找到了！我们快点过去吧。Let’s go!", "", "", false, new String[]{"2", "", "joy", ""}),
                // responses
                new JadeVoiceInfo("a_scene26_game1_wrong1_yangyang", "", "这条路不对，原路返回吧，try another path", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene26_game1_wrong2_yangyang", "", "no no，这里不是，alligator，住的小岛，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene26_game1_wrong3_yangyang", "", "nope，走错了，原路返回再试试。", "", "responses", true, new String[]{"", "", "adam", ""}),

        };
    }

}

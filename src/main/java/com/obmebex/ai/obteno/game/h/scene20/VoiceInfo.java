/*
 * Maps each voice key to its spoken text, a category and a four-string array. The keys match those
 * passed to playTalkAudio, talk and the bubble animations in HScene20World. Lines with a game,
 * hint, story or responses category have an empty first array entry, while the lines with no
 * category carry 1, 2 or 3 there.
 */
package com.obmebex.ai.obteno.game.h.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The three lines with [name]p1 in the second field, the two hints and
        // h_scene20_8a_yangyang, start their text with a run of underscores.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("h_scene20_1_smallh", "", "现在就开始吧！", "", "", new String[]{"1", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_1a_smallh", "", "小z，先把材料拿出来。", "", "", new String[]{"1", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_2_smallh", "", "孩子们，你们来把，honey，倒进这个玻璃罐里。", "", "game", new String[]{"", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_3_yangyang", "[name]p1", "______来把，honey，倒进玻璃罐里, pour the honey into this glass jar.", "", "hint", new String[]{"", "", "ben", ""}),
            new JadeVoiceInfo("h_scene20_4_smallh", "", "不错！", "", "story", new String[]{"", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_5_smallh", "", "接下来把，honeydew melon的瓜籽，也倒进来", "", "game", new String[]{"", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_6_yangyang", "[name]p1", "_____来把，honeydew melon的瓜籽，也放进来, add the honeydew melon seeds into the jar.", "", "hint", new String[]{"", "", "ben", ""}),
            new JadeVoiceInfo("h_scene20_7_smallh", "", "好了，现在要说出魔法咒语 /hhh/honey，来激活，honey，的魔法能量。", "", "", new String[]{"2", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_8_yangyang", "", "好的，", "", "", new String[]{"2", "", "ben", ""}),
            new JadeVoiceInfo("h_scene20_8a_yangyang", "[name]p1", "______ 跟我说 /hhh/ honey", "", "game", new String[]{"", "", "ben", ""}),
            new JadeVoiceInfo("h_scene20_8b_smallh", "", "汤药做好了！", "", "", new String[]{"3", "", "林晓雨", ""}),
            new JadeVoiceInfo("h_scene20_9_z", "", "fantastic！", "", "", new String[]{"3", "", "mia", ""}),
            new JadeVoiceInfo("h_scene20_game1_honeydewmelon_yangyang", "", "不对哦，这是honeydew melon的瓜籽，try again", "", "responses", new String[]{"", "", "ben", ""}),
            new JadeVoiceInfo("<honey_en>", "", "honey", "", "responses", new String[]{"", "选对以后", "合音", ""})
        };
    }
}

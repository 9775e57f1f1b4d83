/*
 * Fills the inherited data array with the scene's voice lines, one JadeVoiceInfo per clip key. The
 * keys match the names HScene19World passes to playTalkAudio, yangYang.talk and its audio cue.
 * Each entry carries subtitle text, a category, and a four-string array whose first field holds a
 * group number and whose third holds a speaker label. The categories include game, hint, story and
 * responses.
 */
package com.obmebex.ai.obteno.game.h.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Game entries are the stage prompts played through playTalkAudio. Hint entries are the
        // idle lines from yangYang.talk and are the only ones with a [name]p1 second field. The
        // watermelon responses entry is what the drag game plays for a wrong piece. Entries with
        // an empty category carry group 1 or 2; all others leave that field blank.
        data = new com.obmebex.gdx.jade.JadeVoiceInfo[]{
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_1_smallh", "", "我们到果园了！We're here!", "", "", new String[]{"1", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_1a_z", "", "哇！这里有好多瓜！", "", "", new String[]{"1", "", "mia", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_2_smallh", "", "是呀，你们能挑出一个白兰瓜，honeydew melon，放在箩筐里吗？", "", "game", new String[]{"", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_3_yangyang", "[name]p1", "_____把一个，honeydew melon，放在萝筐里, put a honeydew melon in the basket.", "", "hint", new String[]{"", "", "leo", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_4_smallh", "", "good job！", "", "story", new String[]{"", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_5_smallh", "", "现在我们来把这个，honeydew melon，切开", "", "game", new String[]{"", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_6_yangyang", "[name]p1", "______来把 honeydew melon，切开, tap the honeydew melon to cut it.", "", "hint", new String[]{"", "", "leo", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_7_smallh", "", "好的。", "", "story", new String[]{"", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_8_smallh", "", "小朋友，来用勺子把 honeydew melon 的瓜籽，挖出来", "", "game", new String[]{"", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_9_yangyang", "[name]p1", "______来用勺子把，honeydew melon的瓜籽，挖出来, let’s spoon out the seeds.", "", "hint", new String[]{"", "", "leo", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_9a_smallh", "", "把另一半，honeydew melon的瓜籽，也挖出来吧", "", "game", new String[]{"", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_9b_yangyang", "[name]p1", "______来用勺子，把另一半，honeydew melon的瓜籽，也挖出来, let’s spoon out the seeds.", "", "hint", new String[]{"", "", "leo", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_10_smallh", "", "太好了，honeydew melon 的瓜籽也拿到了！", "", "", new String[]{"2", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_10a_z", "", "嗯！我来收起来。", "", "", new String[]{"2", "", "mia", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_11_z", "", "看！田里出现了一团绿光！What is that!?", "", "", new String[]{"2", "", "mia", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_12_yangyang", "", "是一张 /hhh/ honeydew melon，白兰瓜，的能量卡片！", "", "", new String[]{"2", "", "leo", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_13_z", "", "yay！honeydew melon，白兰瓜！", "", "", new String[]{"2", "", "mia", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_15_smallh", "", "我们去旁边的小木屋制做汤药吧。", "", "", new String[]{"2", "", "陈一鸣", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("h_scene19_game1_watermelon_yangyang", "", "no no 这是西瓜 watermelon，再看看.", "", "responses", new String[]{"", "", "leo", ""}),
            new com.obmebex.gdx.jade.JadeVoiceInfo("<honeydew_melon_en>", "", "honeydew melon", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}

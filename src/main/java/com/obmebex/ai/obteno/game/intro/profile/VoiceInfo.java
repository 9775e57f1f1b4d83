/*
 * Holds the intro profile game's voice script as 32 JadeVoiceInfo entries placed in the inherited
 * data array: an opening exchange, prompts and replies, a welcome-back pair, and one response clip
 * for each gender and for each age from 2 to 15. Each entry gives a key, a placeholder, the spoken
 * text, an empty slot, a category and a four-string array.
 */
package com.obmebex.ai.obteno.game.intro.profile;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * In the trailing array, entries with a game, story or response category leave the first
     * string empty, while every other entry numbers it 1 to 4 in script order. The second string
     * is a free-text note, set on four entries. The third string names the speaker: adam for keys
     * ending in yangyang, joy for keys ending in z, and adam&joy for keys ending in all.
     */
    public VoiceInfo() {
        // The four entries whose text holds an underscore blank, 22, 25, 26 and 28, carry p1[name]
        // or [name]p1 as the placeholder, and the rest leave it empty. Ages run from 2 through 15,
        // which gives 14 game3 clips after the two game1 clips for boy and girl; adding an age
        // means one more entry that follows the same key pattern.
        this.data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("intro_profile_18_yangyang", "", "欢迎欢迎，welcome！让我们先来认识一下。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_18a_yangyang", "", "我是阳阳", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_18b_z", "", "我是小z", "", "", new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("intro_profile_18c_yangyang", "", "你是小男孩还是小女孩？", "", "game", new String[]{"", "第二次进入，如果选了修改信息，接这句", "adam", ""}),
                new JadeVoiceInfo("intro_profile_19_yangyang", "", "Hi boy", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_20_z", "", "Hi girl", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("intro_profile_21_yangyang", "", "再来选一个你喜欢的名字。", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_22_yangyang", "p1[name]", "hello ____", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_23_yangyang", "", "你今年几岁了？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_24_all", "", "好棒哦!", "", "", new String[]{"4", "", "adam&joy", ""}),
                new JadeVoiceInfo("intro_profile_25_yangyang", "p1[name]", "_____ 很高兴认识你。", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_25a_z", "", "nice to meet you.", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("intro_profile_26_yangyang", "p1[name]", "____ 你准备好跟我们一起开始冒险了吗？get ready!", "", "", new String[]{"4", "第二次进入，如果选了不修改信息，接这句", "adam", ""}),
                new JadeVoiceInfo("intro_profile_27_all", "", "let's go！", "", "", new String[]{"4", "", "adam&joy", ""}),

                new JadeVoiceInfo("intro_profile_28_yangyang", "[name]p1", "_____ 欢迎欢迎，welcome back！你要改名字吗？", "", "story", new String[]{"", "选过信息以后，第二次进入", "adam", ""}),
                new JadeVoiceInfo("intro_profile_29_yangyang", "", "okay~", "", "story", new String[]{"", "选完yes or no之后", "adam", ""}),

                new JadeVoiceInfo("intro_profile_game1_boy_yangyang", "", "男孩", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game1_girl_yangyang", "", "女孩", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("intro_profile_game3_2_yangyang", "", "2岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_3_yangyang", "", "3岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_4_yangyang", "", "4岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_5_yangyang", "", "5岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_6_yangyang", "", "6岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_7_yangyang", "", "7岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_8_yangyang", "", "8岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_9_yangyang", "", "9岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_10_yangyang", "", "10岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_11_yangyang", "", "11岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_12_yangyang", "", "12岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_13_yangyang", "", "13岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_14_yangyang", "", "14岁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("intro_profile_game3_15_yangyang", "", "15岁", "", "response", new String[]{"", "", "adam", ""}),


        };

    }


}

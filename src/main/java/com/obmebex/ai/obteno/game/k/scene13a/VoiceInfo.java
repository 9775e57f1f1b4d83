/*
 * Builds the voice table for scene 13a by filling the inherited data field, in the constructor,
 * with sixteen JadeVoiceInfo entries. Each entry gives a clip key, a name template, the spoken
 * text, an empty fourth field, a tag and a four-string array. Entries tagged "game", "hint",
 * "hint1" and "hint2" prompt the card search and the stick game, and the five tagged "responses"
 * are feedback lines.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The parent constructor runs first, so the array assigned next replaces whatever data
        // held after it.
        super();
        // Only the four entries with a non-empty template ("p1[name]p2" or "[name]p1") contain
        // runs of underscores in their text. The first array element is "1", "2" or "3" only on
        // untagged entries, and every tagged entry leaves it empty. The "<k>" key is the only one
        // not starting with "k_scene13a_".
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("k_scene13a_11_koala", "","既然这个蛋糕不是，Kim老师的，我们去下一个地点，首尔塔吧。",
                        "", "", new String[] { "1", "", "tom", "" }),

                new JadeVoiceInfo("k_scene13a_14_yangyang", "p1[name]p2","好，再来用一用传送机器。____我们来找到，首尔塔的卡片，插进机器里。Let's find the N Seoul Tower card and insert it into the machine!",
                        "", "game", new String[] { "", "", "sam", "" }),

                new JadeVoiceInfo("k_scene13a_15_yangyang", "[name]p1","_____找到首尔塔的卡片，插进去。Can you find and insert the N Seoul Tower card into the machine?",
                        "", "hint1", new String[] { "", "", "sam", "" }),

                new JadeVoiceInfo("k_scene13a_15a_yangyang", "","首尔塔的卡片上有一座高高的电视塔哦。",
                        "", "hint2", new String[] { "", "", "sam", "" }),




                new JadeVoiceInfo("k_scene13a_16_yangyang", "","look！我们这次的任务是把字母，K的小球，串起来。We need to connect all the letter K balls with a stick this time!",
                        "", "", new String[] { "2", "", "sam", "" }),

                new JadeVoiceInfo("k_scene13a_16a_yangyang", "","像这样，先找到字母K的小球，然后在木棍指向它的时候，按下圆形按钮，就能把它串起来了。",
                        "", "", new String[] { "2", "动画演示一下", "sam", "" }),


                new JadeVoiceInfo("k_scene13a_17_yangyang", "[name]p1","____现在就开始吧。Press the round button when the stick is pointing at the letter K balls!",
                        "", "game", new String[] { "", "", "sam", "" }),

                new JadeVoiceInfo("k_scene13a_18_yangyang", "[name]p1","____在木棍指向字母，K的小球的时候，按一按圆形的按钮。Can you connect all the letter K balls by pressing the round button when the stick is pointing at them?",
                        "", "hint", new String[] { "", "", "sam", "" }),

                new JadeVoiceInfo("k_scene13a_18a_yangyang", "","look，出来了一个热气球！",
                        "", "", new String[] { "3", "", "sam", "" }),


                new JadeVoiceInfo("k_scene13a_19_z", "","great！我们可以乘热气球去首尔塔了！",
                        "", "", new String[] { "3", "", "lily", "" }),

                new JadeVoiceInfo("k_scene13a_23_all", "","let's go！",
                        "", "", new String[] { "3", "", "sam&lily&tom", "" }),


                new JadeVoiceInfo("k_scene13a_game1_tower_all", "","首尔塔",
                        "", "responses", new String[] {  "", "", "合音", "" }),


                new JadeVoiceInfo("k_scene13a_game1_village_yangyang", "","no no，这是梨花洞壁画村的卡片，look carefully",
                        "", "responses", new String[] {  "", "", "sam", "" }),


                new JadeVoiceInfo("k_scene13a_game1_kindergarten_yangyang", "","nope，这是幼儿园，kindergarten，的卡片。",
                        "", "responses", new String[] {  "", "", "sam", "" }),



                new JadeVoiceInfo("<k>", "","k",
                        "", "responses", new String[] { "", "穿到球的时候播", "合音", "" }),

                new JadeVoiceInfo("k_scene13a_game2_complete_yangyang", "","yay！字母，K的小球，都串起来了。",
                        "", "responses", new String[] { "", "都串好以后", "sam", "" }),

        };
    }
}

/*
 * Holds the scene 35 voice lines: the dog's warning, the two prompts to find the letter D and fire
 * the cannons, the victory and duck-card lines, the chorus responses for the letter and the word,
 * and three replies to a wrong choice.
 */
package com.obmebex.ai.obteno.game.d.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Columns are key, a name token, spoken text, an empty field, a category and a four-item
        // array. Only the game and hint prompts carry "[name]p1", and these are the two whose text
        // opens with underscores. The category is game, hint, responses or blank. The array's
        // first item is 1 for the dog line, 2 for the victory and duck-card lines, and blank
        // otherwise.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene35_1_dog", "", "看，皇后要派出，duck守卫准备攻击了, they are starting to attack us!", "", "", new String[]{"1", "", "marco", ""}),
                new JadeVoiceInfo("d_scene35_2_yangyang", "[name]p1", "____快在地上找到带字母d的机关，启动大炮，反击，duck 守卫。The letter D on the ground can help us attack the duck guards!", "", "game", new String[]{"", "", "tobias", ""}),
                new JadeVoiceInfo("d_scene35_3_yangyang", "[name]p1", "_____，找到字母D的机关，启动大炮来反击。 Let's activate the cannons  by finding the letter Ds on the ground!", "", "hint", new String[]{"", "", "tobias", ""}),
                new JadeVoiceInfo("d_scene35_4_z", "", "太好了，hooray! 我们战胜了duck守卫, the duck guards are defeated!", "", "", new String[]{"2", "", "lena", ""}),
                new JadeVoiceInfo("d_scene35_5_yangyang", "", "快看，出来了一张 /ddd/duck 鸭子，的能量卡片, a duck energy card。", "", "", new String[]{"2", "", "tobias", ""}),
                new JadeVoiceInfo("d_scene35_6_z", "", "太好了！duck 鸭子", "", "", new String[]{"2", "", "lena", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<duck_en>", "", "duck", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("d_scene35_game1_wrong1_yangyang", "", "no no，大炮藏在字母D的机关下面", "", "responses", new String[]{"", "", "tobias", ""}),
                new JadeVoiceInfo("d_scene35_game1_wrong2_yangyang", "", "nope，这里没有大炮，try again", "", "responses", new String[]{"", "", "tobias", ""}),
                new JadeVoiceInfo("d_scene35_game1_wrong3_yangyang", "", "不对哦，这不是字母D的机关，look carefully", "", "responses", new String[]{"", "", "tobias", ""}),
        };
    }

}

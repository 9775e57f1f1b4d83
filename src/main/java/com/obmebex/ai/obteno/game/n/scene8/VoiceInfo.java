/*
 * Builds scene 8's voice-line table in an instance initializer, which runs after JadeVoiceInfo's
 * constructor and before any constructor body here, so data is set once the object exists. Each
 * row gives a key, a name-placement pattern, the spoken text, an empty field, a category (game,
 * hint, responses or empty) and four extra strings, the third being a speaker tag. Rows follow the
 * numbering in their keys. The one-word rows in angle brackets and the wrong-answer replies for
 * the box and fragment games come last.
 */
package com.obmebex.ai.obteno.game.n.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Jade Voice信息.
 */
public class VoiceInfo extends JadeVoiceInfo {


    // data
    {
        // Only rows with an empty category fill the first extra slot, with a step tag such as 1,
        // 2, 2a, 3 or 6; game, hint and responses rows leave it empty. Rows whose second field
        // holds [name] have a run of underscores in the text where that pattern places it.
        // [name]p1 rows such as n_scene8_3_yangyang open with the blank, while
        // n_scene8_23_yangyang, marked p1[name]p2, has it after its first words. The second extra
        // slot carries a note only on <nails_en> and <nail_en>, naming the game steps that use
        // them.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene8_1_smalln", "", "这里就是储藏室。", "", "", new String[] { "1", "", "milo", "" }),
                new JadeVoiceInfo("n_scene8_2_bign", "", "你们来看一看，钉子，/nnn/nails 在哪个箱子里。Can you find the nails？", "", "game", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene8_3_yangyang", "[name]p1", "_____来找到装着，nails，的箱子, let's find the nails.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_4_smalln", "", "You found it! 就是这箱。", "", "", new String[] { "2", "", "milo", "" }),
                new JadeVoiceInfo("n_scene8_6_z", "", "woah！什么东西？What's that!", "", "", new String[] { "2", "", "nina", "" }),
                new JadeVoiceInfo("n_scene8_7_bign", "", "Oh that‘s not good，那是食铁兽，快把它抓住。Catch him！", "", "game", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene8_8_yangyang", "[name]p1", "____ 快把这只食铁兽抓住。Let’s catch him.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_8a_z", "", "yay！抓住了！", "", "", new String[] { "2a", "", "nina", "" }),
                new JadeVoiceInfo("n_scene8_10_bign", "", "食铁兽专门吃铁的东西，nails，应该在他肚子里。", "", "", new String[] { "2a", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene8_12_bign", "", "可以试一试用这块吸铁石，magnet，把它肚子里的，nails，都吸出来, let’s get the nails.", "", "game", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene8_12a_yangyang", "", "好！", "", "game", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_13_yangyang", "[name]p1", "______我们来把吸铁石放在食铁兽的嘴巴旁边，把，nails，吸出来, use the magnet to get the nails out.", "", "game", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_14_yangyang", "[name]p1", "______把吸铁石放在食铁兽嘴边，把它肚子里的，nails，吸出来, Let's get the nails out.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_15_z", "", "wow！吸出来好多 Nails 的碎片。", "", "", new String[] { "3", "", "nina", "" }),
                new JadeVoiceInfo("n_scene8_16_bign", "", "再拿块新的吸铁石，吸出食铁兽肚子里的 nails。", "", "game", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene8_18_yangyang", "[name]p1", "______把新的吸铁石放在食铁兽嘴边，把，nails，吸出来, Let’s use a brand new magnet to get the nails out.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_19a_yangyang", "", "又吸满了，再换一块。Get another one！", "", "game", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_19b_yangyang", "[name]p1", "______把新的吸铁石放在食铁兽嘴边，把，nails，吸出来, Let’s get the nails out.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_22_bign", "", "现在我们把，nails，放在我这个魔法修复盘上，把它们修好 。", "", "game", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene8_23_yangyang", "p1[name]p2", "嗯，好，______我们来根据，nails，碎片的颜色和形状，把它们放到修复盘上拼起来。Let’s fix the nails.", "", "game", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_24_yangyang", "[name]p1", "______把，nails，的碎片，放到修复盘上拼起来, let's fix the nails.", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_25_z", "", "wow，nails，都修好了。", "", "", new String[] { "6", "", "nina", "" }),
                new JadeVoiceInfo("n_scene8_26_bign", "", "嗯，我们用这些，nails，去把船修好吧。", "", "", new String[] { "6", "", "rosa", "" }),
                new JadeVoiceInfo("<nails_en>", "", "nails", "", "responses", new String[] { "", "1. 找到 nails2. 吸出 nails 碎片", "合音", "" }),
                new JadeVoiceInfo("<nail_en>", "", "nail", "", "responses", new String[] { "", "拼好一个nail", "合音", "" }),
                new JadeVoiceInfo("n_scene8_game1_dagger_yangyang", "", "不是这个，这是装匕首的箱子 try again", "", "responses", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_game1_bomb_yangyang", "", "no no，这里面是炮弹！Look carefully", "", "responses", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_game1_gun_yangyang", "", "nope，这个箱子里装着手枪，再看看！", "", "responses", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_game5_wrong1_yangyang", "", "no no, 这块碎片不能放在这里 try somewhere else", "", "responses", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_game5_wrong2_yangyang", "", "不对哦，碎片放不进去，换个地方吧", "", "responses", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo("n_scene8_game5_wrong3_yangyang", "", "nope，这里不能放这块碎片，try again", "", "responses", new String[] { "", "", "felix", "" }),
        };

    }

}

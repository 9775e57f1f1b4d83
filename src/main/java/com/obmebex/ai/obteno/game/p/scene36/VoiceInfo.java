/*
 * Holds every voice line of scene 36 as a JadeVoiceInfo array built in the constructor: story
 * lines, task prompts, hint prompts, and spoken replies to wrong or right answers. Each entry
 * carries a key, a name marker, the spoken text, an empty fourth string, a category, and a
 * four-string array of step label, note, speaker and an empty last slot. The five tasks, numbered
 * game1 to game5 in the reply keys, run in this order: lifting the jacks, placing the steel bars,
 * fitting the mask, welding the upper bars and welding the lower bars.
 */
package com.obmebex.ai.obteno.game.p.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The category string sorts the entries: it is empty for story lines, game for a task prompt,
     * hint for the prompt that follows that task, and responses for the replies after the response
     * marker. The step label in the first array slot is set exactly on the entries whose category
     * is empty, taking the values 1, 3, 4, 4a and 5. It is empty on every game, hint and responses
     * entry, so a new line should keep that pairing. A line spoken by several speakers joins their
     * names with &, as in riley&quinn&morgan.
     */
    public VoiceInfo() {
        // Every hint entry, and the game entry p_scene36_10b_yangyang, has a second argument
        // containing [name] and a text with a run of underscores. With [name]p1 the run opens the
        // text, while with p1[name]p2 it follows the opening word, as in 好，_____来帮我. Reply keys
        // follow p_scene36_game<n>_wrong<k>_<speaker>, with k from 1 to 3 for each of the five
        // tasks, plus one right reply, p_scene36_game3_right1_z. The keys p_scene36_3_bigp and
        // p_scene36_12_bigp are named in EffectInfo's note on the background music, so renaming
        // them leaves that note stale.
        data = new JadeVoiceInfo[] { //
                new JadeVoiceInfo("p_scene36_1_peter", "", "现在要把这根断掉的柱子修好", "", "",
                        new String[] { "1", "", "harper", "" }), //
                new JadeVoiceInfo("p_scene36_2_bigp", "", "我们已经放了两个千斤顶。", "", "",
                        new String[] { "1", "", "morgan", "" }), //
                new JadeVoiceInfo("p_scene36_3_bigp",  "", "同时按住两边的千斤顶，先把柱子抬高，Press both jacks to lift the pillar.", "", "game",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_4_yangyang", "[name]p1", "_____同时点击这两个千斤顶，抬高柱子 Let‘s press both jack together.", "", "hint",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_7_bigp", "", "再把这些钢筋放在断了的地方。Put the steel bars where the break is.", "", "game",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_8_yangyang", "[name]p1", "_____ 把钢筋放在断了的地方。put these steel bars on the broken spot.", "", "hint",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_9_bigp", "", "well done！", "", "",
                        new String[] { "3", "", "morgan", "" }), //
                new JadeVoiceInfo("p_scene36_10_bigp", "", "接下来开始焊接", "", "",
                        new String[] { "3", "", "morgan", "" }), //
                new JadeVoiceInfo("p_scene36_10a_bigp",  "", "先来带上保护面罩, the welding masks.", "", "",
                        new String[]{"3", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_10b_yangyang", "p1[name]p2", "好，_____来帮我带上保护面罩。Come help me put on the mask.", "", "game",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_10c_yangyang", "[name]p1", "____来给我带上保护面罩。Let's help me put on the mask.", "", "hint",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_10d_bigp",  "", "很好，我们现在可以开始焊接了。Now we are prepared to weld!", "", "",
                        new String[]{"4", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_10e_bigp",  "", "你们看！这里就是钢筋的接口处。", "", "",
                        new String[]{"4", "焊接场景，加个指出上面所有断口位置的效果", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_10f_bigp", "", "我们来用电焊机，把它们都焊起来吧。Let's weld the bars with the machine!", "", "game",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_11_yangyang", "[name]p1", "______用电焊机把上面的钢筋焊起来。Can you weld the bars with the machine?", "", "hint",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_11a_bigp", "", "Good job!", "", "",
                        new String[]{"4a", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_11aa_bigp", "", "接下来开始焊下面的钢筋吧。Start welding the bottom ones!", "", "game",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_11b_yangyang", "[name]p1", "______用电焊机把下面的钢筋断口也焊接好。Let’s weld the bottom ones!", "", "hint",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_12_bigp", "", "Alright! 钢筋都焊好了！", "", "",
                        new String[]{"5", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_13_peter", "", "你们做的真不错，you had been very helpful! 谢谢你们！Thank you！", "", "",
                        new String[]{"5", "回到原来的场景", "harper", ""}), //
                new JadeVoiceInfo("p_scene36_14_all", "", "you’re welcome！", "", "",
                        new String[]{"5", "", "riley&quinn&morgan", ""}), //
                new JadeVoiceInfo("p_scene36_14a_yangyang", "", "你们看！", "", "",
                        new String[]{"5", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_15_smallp", "", "那边是那只小企鹅！Penguin。It's the little penguin!", "", "",
                        new String[]{"5", "手指一指", "林小雨", ""}), //

                // response
                new JadeVoiceInfo("p_scene36_game1_wrong1_yangyang", "", "不对哦，要同时按一按千斤顶，try again", "", "responses",
                        new String[]{"", "只按了一边", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_game1_wrong2_yangyang", "", "no no，这不是千斤顶，look carefully", "", "responses",
                        new String[]{"", "点在别的地方", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_game1_wrong3_yangyang", "", "nope，在两边的千斤顶都要按哦，try harder", "", "responses",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_game2_wrong1_bigp", "", "不对哦，要把钢筋放在断口的地方，look carefully", "", "responses",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_game2_wrong2_bigp", "", "no no，这里不是断口，try somewhere else", "", "responses",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_game2_wrong3_bigp", "", "nope，钢筋不能放在这里，try harder", "", "responses",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_game3_wrong1_z", "", "不对哦，要把面罩给阳阳带上，try again", "", "responses",
                        new String[]{"", "", "quinn", ""}), //
                new JadeVoiceInfo("p_scene36_game3_wrong2_z", "", "no no，面罩不能带在这里，look carefully", "", "responses",
                        new String[]{"", "", "quinn", ""}), //
                new JadeVoiceInfo("p_scene36_game3_wrong3_z", "", "nope，要给阳阳带上面罩，try harder", "", "responses",
                        new String[]{"", "", "quinn", ""}), //
                new JadeVoiceInfo("p_scene36_game3_right1_z", "", "面罩戴好了！", "", "responses",
                        new String[]{"", "", "quinn", ""}), //
                new JadeVoiceInfo("p_scene36_game4_wrong1_bigp", "", "不对哦，要把电焊头放在上面钢筋的断口处，try again", "", "responses",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_game4_wrong2_bigp", "", "no no，这里不能焊接，电焊头要放到钢筋上面的接口处，look carefully", "", "responses",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_game4_wrong3_bigp", "", "nope，这里不是焊接的断口，要在上面钢筋连接处焊接", "", "responses",
                        new String[]{"", "", "morgan", ""}), //
                new JadeVoiceInfo("p_scene36_game5_wrong1_yangyang", "", "不对哦，要把电焊头放在下面钢筋的接口处，try harder", "", "responses",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_game5_wrong2_yangyang", "", "no no，这里不能焊接，电焊头要放到下面钢筋的接口处，look carefully", "", "responses",
                        new String[]{"", "", "riley", ""}), //
                new JadeVoiceInfo("p_scene36_game5_wrong3_yangyang", "", "nope，这里不是下面钢筋焊接的断口，try again", "", "responses",
                        new String[]{"", "", "riley", ""}), //
        };
    }

}

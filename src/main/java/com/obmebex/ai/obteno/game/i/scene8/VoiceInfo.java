/*
 * Builds the scene 8 voice table by filling the inherited data array with JadeVoiceInfo entries in
 * script order. The lines run from the opening story lines (1a, 1b) through three linking rounds
 * to the closing i_scene8_8_z. Each entry holds a key, a name-slot pattern, the spoken text, an
 * empty field, a category and a four-element array. The categories are story, game, hint and
 * responses, and the opening and closing lines leave the category empty. In the array, the first
 * element is "1" on the opening lines and "2" on the closing line, the second is an optional
 * Chinese note and the third names the speaking character.
 */
package com.obmebex.ai.obteno.game.i.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The pattern matches where the blank sits in the text. "p1[name]p2" goes with a blank
        // mid-sentence (i_scene8_2_yangyang), and "[name]p1" goes with a text that opens with the
        // blank (i_scene8_3_yangyang). Round 1 links the same letters, round 2 links upper and
        // lower case, and round 3 links house pictures to first letters. Round 1 and round 2 each
        // have five letter responses, for b, i, f, g and h. Each round 2 letter entry puts the
        // matching round 1 key in brackets in place of a pattern and repeats its text. The note
        // "全部连好以后" on the two right1 lines means they play once everything is linked.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene8_1a_z", "", "这里的路怎么都断了！We can't cross the road!", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("i_scene8_1b_bigi", "", "这应该是India这边的土地小精灵的恶作剧，你们看，他们在路断开的地方留了标记，按照标记就能把路重新修好。", "", "", new String[]{"1", "动画演示一下", "oscar", ""}),
                new JadeVoiceInfo("i_scene8_2_yangyang", "p1[name]p2", "我知道了，____我们来试试，把一样字母的石块连起来，看看能不能把路修好， can you link the blocks with the same letters without crossing each other to fix the road?", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_3_yangyang", "[name]p1", "_____来把一样字母的石块连起来 link the blocks with the same letters to repair them!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_4_z", "", "这段路也被弄坏了, this road is cut off too!", "", "story", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("i_scene8_4b_yangyang", "p1[name]p2", "嗯，_____这次来把相同字母的大小写石块连起来吧。Let's try linking the matching blocks!", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_5_yangyang", "[name]p1", "_____把相同字母的大小写石块连起来 link the matching blocks to fix the road!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_6_z", "", "Broken road again!", "", "story", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("i_scene8_6ab_yangyang", "", "嗯，这些房子上的第一个字母，都跟石块上的字母是一样的。", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_6a_yangyang", "[name]p1", "_____，来把石块上的房子图片，和对应的字母连起来，看看能不能把路修好吧 Can you link the building blocks with their first letters?", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_7_yangyang", "[name]p1", "_____把石块上的房子图片，和对应的字母连起来 link the blocks with matching first letters and the objects", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene8_8_z", "", "yay！We did it！", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("i_scene8_game1_b_all", "", "/bbb/b", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game1_i_all", "", "/iii/i", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game1_f_all", "", "/fff/f", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game1_g_all", "", "/ggg/g", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game1_h_all", "", "/hhh/h", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game1_right1_z", "", "super", "", "responses", new String[]{"", "全部连好以后", "mia", ""}),
                new JadeVoiceInfo("i_scene8_game2_b_all", "[i_scene8_game1_b_all]", "/bbb/b", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game2_i_all", "[i_scene8_game1_i_all]", "/iii/i", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game2_f_all", "[i_scene8_game1_f_all]", "/fff/f", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game2_g_all", "[i_scene8_game1_g_all]", "/ggg/g", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game2_h_all", "[i_scene8_game1_h_all]", "/hhh/h", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game2_right1_z", "", "let's keep going", "", "responses", new String[]{"", "全部连好以后", "mia", ""}),
                new JadeVoiceInfo("i_scene8_game3_bank_all", "", "b，bank", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game3_inn_all", "", "i，inn", "", "responses", new String[]{"", "", "others", ""}),
                new JadeVoiceInfo("i_scene8_game3_hospital_all", "", "h，hospital", "", "responses", new String[]{"", "", "others", ""}),

        };
    }
}

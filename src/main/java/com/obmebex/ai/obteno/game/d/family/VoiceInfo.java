/*
 * Fills the inherited data array with the d.family voice table for a memory game: numbered intro
 * lines, a repeat line, a password prompt and short spoken responses. Each entry gives an id, a
 * slot template, the spoken text, an empty field, a category and four extra strings, the first a
 * number and the third a speaker label.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The eight intro lines d_family_1 to d_family_8 all carry the number 1 and an empty category,
     * and d_family_9_yangyang is the only entry whose category is "story".
     */
    public VoiceInfo() {
        // d_family_10_z speaks a prompt that ends in a blank, so its template is "p1[word]": fixed
        // text first, then a word slot instead of a name slot. The eight word entries from
        // d_family_dark_z to d_family_d_z each speak d or a word starting with it, and the
        // response group holds ten "<right_...>" entries and five "<wrong_...>" entries, all with
        // the same speaker label. Response entries here use the category "response", whereas the
        // c.scene9 table writes "responses".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_family_1_yangyang", "", "我们来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a memory game.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_2_yangyang", "", "看，我的背后出现了图案，要记住它们出现的地方哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_3_yangyang", "", "等一下你会听到一个安全密码。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_4_z", "", "密码是：alligator", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_family_5_yangyang", "", "听清楚了吗？像这样按左右键，在进度条走完之前，把我放在这次的安全密码，alligator，图案出现过的地方。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_6_yangyang", "", "就是这里！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_7_yangyang", "", "但是如果走错了，我就会掉进水里的。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁能让我坚持不掉进水里的时间更长吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_family_9_yangyang", "", "哇，打成平手了，我们再来一次吧。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_family_10_z", "p1[word]", "密码是 _____", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_dark_z", "", "dark", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_denmark_z", "", "Denmark", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_diamond_z", "", "diamond", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_disguise_z", "", "disguise", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_dog_z", "", "dog", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_door_z", "", "door", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_duck_z", "", "duck", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_family_d_z", "", "d", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""})
        };
    }

}

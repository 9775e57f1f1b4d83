/*
 * Defines this scene's voice table: constructing the class fills the inherited data array with one
 * JadeVoiceInfo per clip. Dialogue entries come first, each keyed by scene, step and speaker. The
 * response clips follow, with their keys in angle brackets. Entries tagged game or hint leave the
 * first slot of their trailing array empty. The plain dialogue lines put a group number from 1 to
 * 3 in that slot instead.
 */
package com.obmebex.ai.obteno.game.p.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds a fresh array on every construction, so each VoiceInfo instance holds its own set of
     * entries.
     */
    public VoiceInfo() {

        // Each entry passes, in order, the clip key, and then a [name]p1 marker, found exactly on
        // the lines whose text begins with a blank and empty elsewhere. Next come the spoken text,
        // two empty strings and a type tag, which is game, hint, response, responses or empty.
        // Last is a four-slot array that holds the group number in slot one and the speaker tag in
        // slot three.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("p_scene20_0_bigp", "", "这里就是仓库了。", "","", new String[]{"1", "", "brent", ""}),
            new JadeVoiceInfo("p_scene20_1_peacock", "", "你们好，我是仓库管理员孔雀，/ppp/Peacock，how may I help you?", "","", new String[]{"1", "", "gideon", ""}),
            new JadeVoiceInfo("p_scene20_2_bigp", "", "Mr. Peacock, 你好，我们要去火山附近调查，现在来领取食物和雪地车。We are here for the supplies!", "","", new String[]{"1", "", "brent", ""}),
            new JadeVoiceInfo("p_scene20_3_peacock", "", "好的，先来验证一下你们的身份吧", "","", new String[]{"1", "", "gideon", ""}),
            new JadeVoiceInfo("p_scene20_4_bigp", "", "okay！", "","", new String[]{"1", "", "brent", ""}),
            new JadeVoiceInfo("p_scene20_7_bigp", "", "在通讯器上，用一笔描出我的名字， 大写的P, 解开密码，Draw a big 'P' on the screen", "","game", new String[]{"", "", "brent", ""}),
            new JadeVoiceInfo("p_scene20_8_yangyang", "[name]p1", "_____在通讯器上用一笔描出大写的P, let’s draw a big 'P' on the screen", "","hint", new String[]{"", "", "milo", ""}),
            new JadeVoiceInfo("p_scene20_10_peacock", "", "嗯，验证通过！", "","", new String[]{"2", "", "gideon", ""}),
            new JadeVoiceInfo("p_scene20_11_peacock", "", "你们需要哪些食物呢？What do you need?", "","", new String[]{"2", "", "gideon", ""}),
            new JadeVoiceInfo("p_scene20_12_bigp", "", "我们想要一些披萨饼, /ppp/pizzas，土豆, /ppp/potatoes，青椒, /ppp/peppers 和梨, /ppp/pears。", "","", new String[]{"2", "", "brent", ""}),
            new JadeVoiceInfo("p_scene20_13_peacock", "", "没问题，这些东西都在标着字母P的仓库里。These things are in the 'P' storeroom!", "","game", new String[]{"", "", "gideon", ""}),
            new JadeVoiceInfo("p_scene20_16_yangyang", "[name]p1", "_____你能找到标着字母 P 的仓库吗？Go find the 'P' storeroom!", "","game", new String[]{"", "", "milo", ""}),
            new JadeVoiceInfo("p_scene20_17_yangyang", "[name]p1", "_____找到标着字母 P 的仓库, let’s find the 'P' storeroom!", "","hint", new String[]{"", "", "milo", ""}),
            new JadeVoiceInfo("p_scene20_18_z", "", "yay，就是这个，let’s go！", "","", new String[]{"3", "", "nora", ""}),
            // 合音
            new JadeVoiceInfo("<p>", "", "p", "","responses", new String[]{"", "", "合音", ""}),
            // 错误合音
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "","response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "","response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "","response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "","response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "","response", new String[]{"", "", "合音", ""}),
        };

    }

}

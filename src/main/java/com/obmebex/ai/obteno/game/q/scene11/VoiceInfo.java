/*
 * Builds the voice-line table for this scene. The constructor fills the inherited data array with
 * JadeVoiceInfo rows. Each row gives a key, a name-slot pattern, the spoken text, an empty field,
 * a kind (empty, game, hint or response) and a four-string array. Story lines with an empty kind
 * come first, then game and hint lines that ask the player to act. The bracketed response clips
 * close the list.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * EffectInfo notes use the keys q_scene11_7_yangyang and q_scene11_11_yangyang as cues to
     * start music, so keep those keys stable.
     */
    public VoiceInfo() {
        // Every row with [name]p1 as its second argument has text that starts with _____, and
        // every other row has an empty pattern and no blank, so adding a name prompt means setting
        // both. The first element of the four-string array holds a number only on rows of empty
        // kind, and it never decreases down the list: 1, 1, 1, 1, 3, 3, 4, 5. The third element is
        // a speaker label, which is 合音 on every response clip. The second element is a note set
        // only on the first clip of a run, such as <q>, the rabbit clip and <wrong_buduio>.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene11_1_yangyang", "", "Whoa! 这里怎么有这么多乱跑的动物？Animals.", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_2_curator", "", "Oh my! 这些都是博物馆里的雕像。Everything is a mess!", "", "", new String[]{"1", "", "kate", ""}),
                new JadeVoiceInfo("q_scene11_3_yangyang", "", "Don't worry! 馆长叔叔，我来召唤一个 quiet 的盒子，先让它们安静下来。", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_4_curator", "", "那太好了！That would be wonderful!", "", "", new String[]{"1", "", "kate", ""}),
                new JadeVoiceInfo("q_scene11_5_yangyang", "[name]p1", "_____ 跟我一起说，/qqq/quiet.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_6_yangyang", "", "用这些碎片，把盖子上的大小字母Q拼好。Let's fix the puzzle on the lid.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_7_yangyang", "[name]p1", "_____ 来把碎片放到盒子上，拼出大小字母Q。Put the puzzles together to make the letter Q!", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_8_yangyang", "[name]p1", "_____ 用碎片在盒子上拼出大小字母Q。Drag the pieces and make the letter Q!", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_9_z", "", "wow~~ Quiet 盒子里有好多食物。", "", "", new String[]{"3", "", "lily", ""}),
                new JadeVoiceInfo("q_scene11_10_yangyang", "", "Yes，我们先把食物喂给 animals 吃，再说一个魔法咒语，他们就会变安静 /qqq/quiet.", "", "", new String[]{"3", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_11_yangyang", "[name]p1", "_____ 看一看牌子上 animals 爱吃的食物，来把食物喂给他们吃吧。Find the favorite food for each animal and feed them.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_12_yangyang", "[name]p1", "_____ 来把食物喂给 animals 吃。Let's feed the animals.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_13_yangyang", "", "我们再说一个魔法咒语，小动物就会，quiet了。", "", "", new String[]{"4", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_14_yangyang", "[name]p1", "_____ 跟我说，Shh! Quiet.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("q_scene11_15_yangyang", "", "Great job! 小动物们 Animals 都睡着了！这里变得安静了， /qqq/quiet.", "", "", new String[]{"5", "", "ben", ""}),
                new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "盒子上拼好字母", "合音", ""}),
                new JadeVoiceInfo("q_scene11_game3_rabbit_all", "", "rabbit", "", "response", new String[]{"", "给动物吃对东西", "合音", ""}),
                new JadeVoiceInfo("q_scene11_game3_squirrel_all", "", "squirrel", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<bear_en>", "", "bear", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<monkey_en>", "", "monkey", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<goat_en>", "", "goat", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "没吃对东西", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}

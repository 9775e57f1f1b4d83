/*
 * Builds the voice-line table for this review game. The constructor fills the inherited data array
 * with one JadeVoiceInfo per clip, keyed by names such as v_1 or v_ghost_3. Spoken lines come in
 * game and hint pairs, followed by short clips grouped under the responses category.
 */
package com.obmebex.ai.obteno.game.review.game120;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each gap written as ____ in the text lines up with the second field. That field is
        // [name]p1 when the text opens with the gap, as in v_1_hint, and p1[name]p2 when words
        // come before the gap, as in v_2. It is empty when there is no gap, as in v_3. The fourth
        // field is game, hint or responses, and it is empty for the opening and completion lines.
        // Only v_ghost_1 fills the second slot of its tag array.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_opening", "", "看，这里有小怪物，ghost，", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("v_1", "p1[name]p2", "我们用箭，arrows，把它消灭掉吧。____按住我的箭，arrow，调整射出去的方向，来射中小怪物吧。", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_1_hint", "[name]p1", "____按住，arrow，来调整方向，射中小怪物。", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_2", "p1[name]p2", "干得不错哦，____，又出现新的小怪物了，快消灭它们。这次除了调整，arrow，的角度，还可以拉住，arrow，让它射的更远哦。", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_2_hint", "[name]p1", "____先按住，arrow，调整方向，再拉远一点，来射中小怪物。", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_3", "", "我们再来一次", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_3_hint", "[name]p1", "____再来一次", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_complete", "", "小怪物都被消灭啦！Yay！", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("v_right_1", "", "bingo！", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_right_2", "", "yay!", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_right_3", "", "super!", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_right_4", "", "fantastic！", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_right_5", "", "great！", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_ghost_1", "", "啊！", "", "responses",
                        new String[]{"", "被打中", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_ghost_2", "", "哎呀！", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_ghost_3", "", "哦！", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                new JadeVoiceInfo("v_ghost_4", "", "oops！", "", "responses",
                        new String[]{"", "", "任选4个人合音", ""})
        };
    }

}

/*
 * Holds the scene's voice lines, each keyed by an id of the form g_scene20_<step>_<speaker> and
 * carrying its spoken text plus a four-string array. The text mixes both languages in one line,
 * and the /ggg/ markers are kept as written. Eight entries are listed, covering the opening
 * dialogue from step 1 to step 5a.
 */
package com.obmebex.ai.obteno.game.g.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Fills the inherited data array; an id is matched by its exact string, so keys passed to
        // voice playback must be spelled the same way.
        data = new JadeVoiceInfo[]{

                // BEGIN VOICE
                new JadeVoiceInfo("g_scene20_1_persephone", "", "你们好，我是春之女神。", "", "", new String[]{"1", "", "mara", ""}),
                new JadeVoiceInfo("g_scene20_2_yangyang", "", "春之女神你好！是丰收女神送我们过来找你的，我们想要借用你的 /ggg/golden apple 去开启月之镜。May we borrow the golden apple?", "", "", new String[]{"1", "", "theo", ""}),
                new JadeVoiceInfo("g_scene20_3_persephone", "", "Of course! 但是，golden apple，被我的一只，goat，藏起来了。", "", "", new String[]{"1", "", "mara", ""}),
                new JadeVoiceInfo("g_scene20_4_persephone", "", "我的goats最近不太开心，they are not very happy these days, 如果你们能想办法让他们开心起来，我就能跟它们建立连接，感应到是哪一只，/ggg/goat，把golden apple藏起来了。", "", "", new String[]{"1", "", "mara", ""}),
                new JadeVoiceInfo("g_scene20_4a_yangyang", "", "他们怎么了？Why are the goats grumpy?", "", "", new String[]{"1", "", "theo", ""}),
                new JadeVoiceInfo("g_scene20_4b_persephone", "", "他们已经吃腻了青草，想吃点干草换换口味，你们可以给他们做一些干草吗？Can you make them some hay?", "", "", new String[]{"1", "", "mara", ""}),
                new JadeVoiceInfo("g_scene20_5_z", "", "No problem!", "", "", new String[]{"1", "", "lina", ""}),
                new JadeVoiceInfo("g_scene20_5a_persephone", "", "太好了！", "", "", new String[]{"1", "", "mara", ""}),
                // END VOICE
        };
    }
}

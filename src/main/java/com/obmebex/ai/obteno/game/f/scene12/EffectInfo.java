/*
 * Lists scene12's sound effects as MUSIC entries with blank paths, each under a key name that
 * scene code plays it by.
 */
package com.obmebex.ai.obteno.game.f.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{

    public EffectInfo()
    {
        // The key right_answer_1 is the name FScene12World passes to createSoundNamed in its
        // correct-answer action, so renaming it here means renaming it there too; the fourth
        // argument holds a free-text note about when the sound plays.
        data = new JadeEffectInfo[] { // @AI_CCB
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                //点击正确的门瞬间播放
                new JadeEffectInfo("right_answer_1", "MUSIC", "", "点击正确的门瞬间播放"),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2maybe", "MUSIC", "", ""),
                new JadeEffectInfo("3en", "MUSIC", "", ""),
                new JadeEffectInfo("4awesome", "MUSIC", "", ""),
                new JadeEffectInfo("5again", "MUSIC", "", ""),
                new JadeEffectInfo("6letsgo", "MUSIC", "", ""),

        };
    }
}

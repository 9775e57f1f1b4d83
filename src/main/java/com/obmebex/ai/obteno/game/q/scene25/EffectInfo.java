/*
 * Lists the named sound effects for scene 25, filled in the constructor into the inherited data
 * array.
 */
package com.obmebex.ai.obteno.game.q.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo()
    {
        // Of the twelve entries, only coin_1 and card_move_1 give a file path. The other ten have
        // an empty path string.
        this.data=new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("stone_back","MUSIC","",""),
                new JadeEffectInfo("coin_back","MUSIC","",""),
                new JadeEffectInfo("coin_1","MUSIC","/audio/effect/coin_1.mp3",""),
                new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
                new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
                new JadeEffectInfo("1huilail","MUSIC","",""),
                new JadeEffectInfo("2shuanq","MUSIC","",""),
                new JadeEffectInfo("3nengliangkapchux","MUSIC","",""),
                new JadeEffectInfo("4nenglkapshoux","MUSIC","",""),
                new JadeEffectInfo("5hengui","MUSIC","",""),
                new JadeEffectInfo("6sangxin","MUSIC","",""),
        };
    }

}

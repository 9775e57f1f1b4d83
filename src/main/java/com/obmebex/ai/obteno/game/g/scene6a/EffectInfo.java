/*
 * Lists scene 6a's sound effects as JadeEffectInfo entries.
 */
package com.obmebex.ai.obteno.game.g.scene6a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

      public EffectInfo () {

            // All four entries are typed MUSIC and leave the path and note arguments empty.
            this.data = new JadeEffectInfo[]{

            new JadeEffectInfo("1look","MUSIC","", ""),
            new JadeEffectInfo("put_down_photos","MUSIC","", ""),
            new JadeEffectInfo("stone_out","MUSIC","", ""),
            new JadeEffectInfo("transition_in","MUSIC","", "")

            };
      }
}

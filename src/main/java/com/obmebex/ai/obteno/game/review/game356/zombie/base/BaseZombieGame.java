/*
 * Holds the game's stage name, which defaults to "yard" and is read by BaseZombieAsset to choose
 * stage music and assets. STAGE_NAMES lists the seven names that the asset code recognizes. The
 * setter accepts any string.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public abstract class BaseZombieGame<U extends BaseZombieWorld, V extends BaseZombieAsset> extends BaseReviewGame<U, V> {

    public static final String[] STAGE_NAMES = new String[]{
            "yard",
            "pool",
            "ice",
            "forest",
            "desert",
            "halloween",
            "volcano"
    };

    private String stageName = "yard";

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}

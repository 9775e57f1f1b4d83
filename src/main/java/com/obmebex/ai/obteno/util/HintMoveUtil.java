/*
 * Plays a hint drag from end, length units along the start-to-end direction turned by degrees.
 */
package com.obmebex.ai.obteno.util;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

public class HintMoveUtil {

    public static void moveHint(HintEntity hint, Vector2 start, Vector2 end, float degrees, float length) {
        Vector2 mid = end.cpy().sub(start).cpy().rotate(degrees);
        hint.playDrag(end, end.cpy().add(mid.setLength(length)));
    }

}

package com.obmebex.ai.obteno.util;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

public class HintMoveUtil {

    public static void moveHint(HintEntity hint, Vector2 start, Vector2 end, float dis, float per) {
        // start is read only here, when mid is computed.
        Vector2 mid = end.cpy().sub(start).cpy().rotate(dis);
        // Both drag arguments come from end.
        hint.playDrag(end, end.cpy().add(mid.setLength(per)));
    }

}

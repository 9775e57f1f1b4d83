/*
 * A serializable list of touch events, appended in recording order and replayed by MacroManager.
 */
package com.obmebex.gdx.touch.macro;

import com.obmebex.gdx.touch.TouchEvent;
import marker.ActionInfoMarker;

import java.util.ArrayList;

/**
 * 宏是触屏事件(TouchEvent)的集合
 */
public class Macro extends ArrayList<TouchEvent> implements ActionInfoMarker {

    public Macro() {
    }

    private static final long serialVersionUID = 6623844014066599672L;

}

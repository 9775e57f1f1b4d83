/*
 * Final class with an empty body, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.f.scene37;

public final class Scene37Marker3 {

}

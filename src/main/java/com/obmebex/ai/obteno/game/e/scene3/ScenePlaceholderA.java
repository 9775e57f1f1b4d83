/*
 * Empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.e.scene3;

final public class ScenePlaceholderA {

}

/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.base.dialogue;

public final class DialogueMarker {

}

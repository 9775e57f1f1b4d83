/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

public final class NoOpHolderI {
}

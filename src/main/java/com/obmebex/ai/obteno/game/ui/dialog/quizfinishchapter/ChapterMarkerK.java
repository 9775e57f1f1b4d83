/*
 * Final class with no fields or methods beyond its empty constructor.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

public final class ChapterMarkerK {
	
	public ChapterMarkerK() {
	}
} //class

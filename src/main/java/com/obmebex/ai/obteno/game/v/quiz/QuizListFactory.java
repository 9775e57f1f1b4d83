package com.obmebex.ai.obteno.game.v.quiz;

import java.util.List;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

public final class QuizListFactory {
	
	// Builds a list of the four given elements, in order.
	public static List listOf(Object first, Object second, Object third, Object fourth) {
		// The arguments go into a new array in the given order, and nothing here checks for nulls.
		return ListFactory.of(new Object[]{first, second, third, fourth});
	}

}

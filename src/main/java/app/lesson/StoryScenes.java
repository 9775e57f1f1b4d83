/*
 * Maps a path name and a lesson string to the ordered list of scene ids that lesson plays, using
 * hard-coded tables in one if/else chain and no stored state. Paths "a" through "m" each carry
 * seven lessons. Lessons "1" to "6" are matched by value, and every other lesson string falls to a
 * seventh list that ends in "island". Paths "n" through "t" carry a single lesson "1", built
 * partly with numbered loops. After the lookup, every id is qualified with the path name and a
 * dot, while null arguments, unknown paths and unmatched lessons on paths "n" to "t" give an empty
 * list instead of an exception.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and no instance state, and callers use the static getScenes. Each call builds its
 * lists from scratch, so calls from several threads share nothing.
 */
public class StoryScenes {

	// Returns the scene ids of the given path and lesson, each prefixed with "<pathName>."
	public static List<String> getScenes(String pathName, String lesson) {
		// Returns early because pathName.equals below would throw NullPointerException on a null
		// path, and a null lesson would throw at the first lesson.equals inside a matched path
		// branch. The empty list returned here is new and mutable, like the normal result.
		if (pathName == null || lesson == null) { return new ArrayList<String>(); }
		// Holds the bare ids, without the path prefix, in the exact order of the add calls. That
		// order is the order the caller receives, so a new scene must have its add call placed at
		// the right position.
		List<String> scenes = new ArrayList<String>();
		// Shared counter for every loop in paths "n" to "t". Each for statement resets it in its
		// own initializer, so no value carries from one loop into the next, and paths "a" to "m"
		// never touch it.
		int i;
		// Path "a" is the first of thirteen paths, "a" to "m", that share one layout: lessons "1"
		// to "6" are tested explicitly, and a final else takes every other lesson string.
		if (pathName.equals("a")){
			// In paths "a" to "m", lesson "1" opens with scene00-style intro ids rather than a
			// chapter1start entry and closes with chapter1finish. For path "a" that is 9 ids, so
			// getScenes("a", "1") returns 9 entries from "a.scene00a" to "a.chapter1finish".
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f");
				scenes.add("scene00g");
				scenes.add("scene4");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				// Lessons "2" to "6" of paths "a" to "m" place their scene ids between a
				// chapterNstart and a chapterNfinish marker, with N equal to the lesson number.
				scenes.add("chapter2start");
				scenes.add("scene6");
				scenes.add("scene6a");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene12a");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene19a");
				scenes.add("scene19b");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")){
				scenes.add("chapter5start");
				scenes.add("scene21a");
				scenes.add("scene21b");
				scenes.add("scene22");
				scenes.add("scene22a");
				scenes.add("scene23");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				// Lesson "6" of path "a" holds 17 ids. Lettered ids such as scene27aa and
				// scene27ba are ordered by their add calls, not by any sorting, so scene27aa plays
				// after scene27a and before scene27b.
				scenes.add("chapter6start");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene26a");
				scenes.add("scene26b");
				scenes.add("scene27");
				scenes.add("scene27a");
				scenes.add("scene27aa");
				scenes.add("scene27b");
				scenes.add("scene27ba");
				scenes.add("scene27c");
				scenes.add("scene27d");
				scenes.add("scene27da");
				scenes.add("scene27e");
				scenes.add("scene27f");
				scenes.add("chapter6finish");
			}
			else {
				// Reached by any lesson string other than "1" to "6", such as "7", "0", "" or
				// "07", so path "a" never returns an empty list for a non-null lesson. This
				// seventh list opens with chapter7start but closes with "island" rather than a
				// chapter7finish marker.
				scenes.add("chapter7start");
				scenes.add("scene27fa");
				scenes.add("scene27g");
				scenes.add("scene28");
				scenes.add("scene31");
				scenes.add("scene32");
				scenes.add("scene33");
				scenes.add("island");
			}
		}
		else if (pathName.equals("b")){
			// Path "b" reuses many bare ids of path "a", such as scene4 and scene6a, but places
			// them in other lessons and in another order.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				// For example, getScenes("b", "2") yields 6 ids: "b.chapter2start", "b.scene4",
				// "b.scene5", "b.scene6a", "b.scene7" and "b.chapter2finish".
				scenes.add("chapter2start");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6a");
				scenes.add("scene7");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene7a");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene19a");
				scenes.add("scene19b");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")){
				scenes.add("chapter5start");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene31");
				scenes.add("scene32");
				scenes.add("scene32a");
				scenes.add("scene33");
				scenes.add("island");
			}
		}
		else if (pathName.equals("c")){
			// Path "c" runs its numbered scenes from scene1 in lesson "1" up to scene48 in the
			// seventh list.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				scenes.add("chapter2start");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				// Lesson "4" of path "c" holds 15 ids, scene20 through scene32 between the two
				// markers.
				scenes.add("chapter4start");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("scene31");
				scenes.add("scene32");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")){
				scenes.add("chapter5start");
				scenes.add("scene33");
				scenes.add("scene34");
				scenes.add("scene35");
				scenes.add("scene36");
				scenes.add("scene37");
				scenes.add("scene38");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene39");
				scenes.add("scene40");
				scenes.add("scene41");
				scenes.add("scene42");
				scenes.add("scene43");
				scenes.add("scene44");
				scenes.add("scene44a");
				scenes.add("scene45");
				scenes.add("scene46");
				scenes.add("chapter6finish");
			}
			else {
				// The seventh list of path "c" is short: chapter7start, scene47, scene48 and
				// island. A lesson such as "7" therefore gives 4 prefixed ids.
				scenes.add("chapter7start");
				scenes.add("scene47");
				scenes.add("scene48");
				scenes.add("island");
			}
		}
		else if (pathName.equals("d")) {
			// Path "d" lesson "1" lists the seven intro ids scene00a to scene00g, then scene0 and
			// the scene1 group, 13 ids in all.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f");
				scenes.add("scene00g");
				scenes.add("scene0");
				scenes.add("scene1");
				scenes.add("scene1a");
				scenes.add("scene1b");
				scenes.add("scene1c");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				scenes.add("chapter2start");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene7a");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene9a");
				scenes.add("scene9b");
				scenes.add("scene9c");
				scenes.add("scene10");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13a");
				scenes.add("scene13b");
				scenes.add("scene13c");
				scenes.add("scene13d");
				scenes.add("scene14");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")){
				// Lesson "5" of path "d" goes from scene17 straight to scene19, and lesson "6"
				// starts at scene26. A scene's number therefore does not give its index; only the
				// list order does.
				scenes.add("chapter5start");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene26");
				scenes.add("scene26a");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("scene33");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene34");
				scenes.add("scene35");
				scenes.add("scene36");
				scenes.add("scene36a");
				scenes.add("scene36b");
				scenes.add("scene37");
				scenes.add("island");
			}
		}
		else if (pathName.equals("e")){
			// Path "e" lesson "1" goes from scene1 to scene3, and every later lesson continues the
			// numbering in its own order.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene1");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				scenes.add("chapter2start");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				// Lesson "3" of path "e" holds only scene10, scene11 and scene11a between its
				// markers, 5 ids in all.
				scenes.add("chapter3start");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene11a");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene12a");
				scenes.add("scene12b");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene17a");
				scenes.add("scene22");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene28a");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("scene31");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene31a");
				scenes.add("scene32");
				scenes.add("scene32a");
				scenes.add("scene32b");
				scenes.add("scene33");
				scenes.add("scene34");
				scenes.add("island");
			}
		}
		else if (pathName.equals("f")){
			// Path "f" lesson "1" leaves out scene00c and scene00e, which path "a" includes, so
			// each path spells out its own intro ids.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00d");
				scenes.add("scene00f");
				scenes.add("scene1a");
				scenes.add("scene2");
				scenes.add("scene2a");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				scenes.add("chapter2start");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")){
				scenes.add("chapter5start");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("scene31");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene33");
				scenes.add("scene34");
				scenes.add("scene35");
				scenes.add("scene37");
				scenes.add("scene37a");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				// The seventh list of path "f" puts six lettered ids, scene37b to scene37g,
				// between chapter7start and scene38, after the scene37 and scene37a of lesson "6".
				scenes.add("scene37b");
				scenes.add("scene37c");
				scenes.add("scene37d");
				scenes.add("scene37e");
				scenes.add("scene37f");
				scenes.add("scene37g");
				scenes.add("scene38");
				scenes.add("island");
			}
		}
		else if (pathName.equals("g")){
			// Path "g" lesson "1" opens with scene00a and then scene00c, with no scene00b entry.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f");
				scenes.add("scene00g");
				scenes.add("scene1");
				scenes.add("scene3");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				scenes.add("chapter2start");
				// scene4a to scene4d appear here with no plain scene4 anywhere in path "g".
				scenes.add("scene4a");
				scenes.add("scene4b");
				scenes.add("scene4c");
				scenes.add("scene4d");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene6a");
				scenes.add("scene7");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")) {
				scenes.add("chapter3start");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("scene17a");
				scenes.add("scene17b");
				scenes.add("scene17c");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene23");
				scenes.add("scene23a");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene26a");
				scenes.add("scene26b");
				scenes.add("scene26c");
				scenes.add("scene27");
				scenes.add("island");
			}
		}
		else if (pathName.equals("h")){
			// Path "h" lesson "2" resumes at scene8 after lesson "1" ends at scene4, so scene5 to
			// scene7 are in no list of this path.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")) {
				scenes.add("chapter2start");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")) {
				scenes.add("chapter3start");
				scenes.add("scene13a");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene16a");
				scenes.add("scene16b");
				scenes.add("scene17");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("scene31");
				scenes.add("scene32");
				scenes.add("island");
			}
		}
		else if (pathName.equals("i")){
			// In path "i", lessons "2" and "4" each hold only three scenes between their markers,
			// 5 ids per list.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")){
				scenes.add("chapter2start");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")) {
				scenes.add("chapter4start");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene17a");
				scenes.add("scene17b");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("chapter5finish");

			}
			else if (lesson.equals("6")) {
				scenes.add("chapter6start");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene23");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene27a");
				scenes.add("scene27b");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene30");
				scenes.add("scene31");
				scenes.add("scene32");
				scenes.add("scene32a");
				scenes.add("scene33");
				scenes.add("scene34");
				scenes.add("island");
			}
		}
		else if (pathName.equals("j")){
			// Path "j" lesson "1" has 12 ids: all seven intro ids scene00a to scene00g, followed
			// by scene1, scene2, scene2a and scene2b.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f");
				scenes.add("scene00g");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene2a");
				scenes.add("scene2b");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")) {
				scenes.add("chapter2start");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene6a");
				scenes.add("scene7");
				scenes.add("scene7a");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")){
				scenes.add("chapter3start");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")) {
				scenes.add("chapter4start");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene23");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				// Lesson "6" of path "j" holds only scene25, scene25a and scene26 between its
				// markers, 5 ids in all.
				scenes.add("chapter6start");
				scenes.add("scene25");
				scenes.add("scene25a");
				scenes.add("scene26");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("scene30");
				scenes.add("island");
			}
		}
		else if (pathName.equals("k")){
			// Path "k" lesson "1" lists four intro ids, scene00a to scene00d, then scene1 to
			// scene6, 11 ids with chapter1finish.
			if (lesson.equals("1")){
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")) {
				scenes.add("chapter2start");
				scenes.add("scene7");
				scenes.add("scene7a");
				scenes.add("scene7b");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")) {
				scenes.add("chapter3start");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("scene13a");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")) {
				scenes.add("chapter4start");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")){
				// Lesson "5" of path "k" lists scene21 and then the eleven lettered ids scene22a
				// to scene22k, 14 ids with the markers.
				scenes.add("chapter5start");
				scenes.add("scene21");
				scenes.add("scene22a");
				scenes.add("scene22b");
				scenes.add("scene22c");
				scenes.add("scene22d");
				scenes.add("scene22e");
				scenes.add("scene22f");
				scenes.add("scene22g");
				scenes.add("scene22h");
				scenes.add("scene22i");
				scenes.add("scene22j");
				scenes.add("scene22k");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")) {
				scenes.add("chapter6start");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25a");
				scenes.add("scene25b");
				scenes.add("scene26");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene27");
				scenes.add("scene28");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("island");
			}
		}
		else if (pathName.equals("l")){
			// Path "l" lesson "1" uses only two intro ids, scene00a and scene00b, before scene1 to
			// scene3, 6 ids in all.
			if (lesson.equals("1")) {
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")) {
				scenes.add("chapter2start");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")) {
				scenes.add("chapter3start");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")) {
				scenes.add("chapter4start");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene19");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene22a");
				scenes.add("scene22b");
				scenes.add("scene23");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene28");
				scenes.add("scene29");
				scenes.add("scene29a");
				scenes.add("scene29b");
				scenes.add("scene30");
				scenes.add("island");
			}
		}
		else if (pathName.equals("m")) {
			// Path "m" lesson "1" mixes scene00-style ids with scene0a, scene0aa and scene0b.
			// Lesson "2" continues with scene0c and scene0d, so scene1 first appears in the second
			// lesson here.
			if (lesson.equals("1")) {
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene0a");
				scenes.add("scene0aa");
				scenes.add("scene0b");
				scenes.add("chapter1finish");
			}
			else if (lesson.equals("2")) {
				scenes.add("chapter2start");
				scenes.add("scene0c");
				scenes.add("scene0d");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene3a");
				scenes.add("scene4");
				scenes.add("chapter2finish");
			}
			else if (lesson.equals("3")) {
				scenes.add("chapter3start");
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("chapter3finish");
			}
			else if (lesson.equals("4")){
				scenes.add("chapter4start");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("scene16");
				scenes.add("chapter4finish");
			}
			else if (lesson.equals("5")) {
				scenes.add("chapter5start");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("chapter5finish");
			}
			else if (lesson.equals("6")){
				scenes.add("chapter6start");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("chapter6finish");
			}
			else {
				scenes.add("chapter7start");
				scenes.add("scene26");
				scenes.add("scene27");
				// scene28a to scene28d appear with no plain scene28 in path "m".
				scenes.add("scene28a");
				scenes.add("scene28b");
				scenes.add("scene28c");
				scenes.add("scene28d");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("island");
			}
		}
		else if (pathName.equals("n")) {
			// Paths "n" to "t" hold only lesson "1" and have no else branch, so any other lesson
			// string, including "2" or "7", leaves scenes empty and the method returns an empty
			// list. For path "n" the adds and loops produce 43 ids (2 + 9 + 3 + 20 + 2 + 7), with
			// no chapter markers or island entry.
			if (lesson.equals("1")) {
				scenes.add("scene0a");
				scenes.add("scene0b");
				// String concatenation writes i in plain decimal without padding, so this loop
				// yields scene1 to scene9, not scene01. The explicit scene0a and scene0b above are
				// separate ids.
				for (i = 1; i <= 9; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene10a");
				scenes.add("scene10b");
				scenes.add("scene10c");
				// Runs i from 12 to 31 inclusive, 20 ids. The list passes from scene10c directly
				// to scene12, with no scene10 or scene11 entry.
				for (i = 12; i <= 31; i++) {
					scenes.add("scene"+i);
				}
				// scene31a and scene31b follow the scene31 made by the loop above, so they sit
				// between the two loops rather than inside either.
				scenes.add("scene31a");
				scenes.add("scene31b");
				// Adds scene32 to scene38, 7 ids, and closes the 43-id list.
				for (i = 32; i <= 38; i++) {
					scenes.add("scene"+i);
				}
			}
		}
		else if (pathName.equals("o")) {
			// Path "o" starts at scene1 with no intro ids, and its lesson "1" list has 29 ids: 3 +
			// 6 + 2 + 7 + 6 + 5.
			if (lesson.equals("1")) {
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene2a");
				for (i = 3; i <= 8; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene9a");
				scenes.add("scene9b");
				for (i = 10; i <= 16; i++) {
					scenes.add("scene"+i);
				}
				// Starts at 18 after the previous loop stopped at 16, so scene16 is followed
				// directly by scene18 and scene17 is not produced. Merging these two loops into
				// one would add scene17.
				for (i = 18; i <= 23; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene24");
				scenes.add("scene24a");
				scenes.add("scene25");
				scenes.add("scene25a");
				scenes.add("scene26");
			}
		}
		else if (pathName.equals("p")) {
			// Path "p" lesson "1" yields 41 ids: scene0a, 3 from the first loop, scene4a to
			// scene4c, 22 from the second loop, scene26a, then 5 and 6 from the last two loops.
			if (lesson.equals("1")) {
				scenes.add("scene0a");
				for (i = 1; i <= 3; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene4a");
				scenes.add("scene4b");
				scenes.add("scene4c");
				// Runs 5 to 26 inclusive, 22 ids. scene4a to scene4c above are the only scene4
				// entries of this path.
				for (i = 5; i <= 26; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene26a");
				for (i = 27; i <= 31; i++) {
					scenes.add("scene"+i);
				}
				// Starts at 34 after the previous loop ended at 31, so scene31 is followed
				// directly by scene34, and scene32 and scene33 are not produced.
				for (i = 34; i <= 39; i++) {
					scenes.add("scene"+i);
				}
			}
		}
		else if (pathName.equals("q")) {
			// Path "q" lesson "1" yields 21 ids: scene1, scene2, four from 5 to 8, fourteen from
			// 11 to 24, then scene26. scene3, scene4, scene9, scene10 and scene25 are not
			// produced.
			if (lesson.equals("1")) {
				scenes.add("scene1");
				scenes.add("scene2");
				for (i = 5; i <= 8; i++) {
					scenes.add("scene"+i);
				}
				for (i = 11; i <= 24; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene26");
			}
		}
		else if (pathName.equals("r")) {
			// Path "r" lesson "1" yields 25 ids: scene1 to scene14, then scene15a and scene15b
			// with no plain scene15, then scene16 to scene24.
			if (lesson.equals("1")) {
				for (i = 1; i <= 14; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene15a");
				scenes.add("scene15b");
				for (i = 16; i <= 24; i++) {
					scenes.add("scene"+i);
				}
			}
		}
		else if (pathName.equals("s")){
			// Path "s" lesson "1" yields 46 ids: 15 from the first loop, 3 for scene16 and its
			// letters, 3 from the second loop, 14 written-out ids from scene20 to scene24a, and 11
			// from the last loop.
			if (lesson.equals("1")) {
				for (i = 1; i <= 15; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene16");
				scenes.add("scene16a");
				scenes.add("scene16b");
				for (i = 17; i <= 19; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene20");
				scenes.add("scene20a");
				scenes.add("scene20b");
				scenes.add("scene20c");
				scenes.add("scene20d");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene22a");
				// scene22aa sits between scene22a and scene22b only because of where its add call
				// is placed.
				scenes.add("scene22aa");
				scenes.add("scene22b");
				scenes.add("scene22c");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene24a");
				// Runs 25 to 35 inclusive and appends after scene24a.
				for (i = 25; i <= 35; i++) {
					scenes.add("scene"+i);
				}
			}
		}
		else if (pathName.equals("t")) {
			// Path "t" lesson "1" yields 37 ids: scene1 to scene28, scene28a, scene29 to scene34,
			// then scene37 and scene38, so scene35 and scene36 are not produced.
			if (lesson.equals("1")) {
				for (i = 1; i <= 28; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene28a");
				for (i = 29; i <= 34; i++) {
					scenes.add("scene"+i);
				}
				scenes.add("scene37");
				scenes.add("scene38");
			}
		}

		// Second phase. It runs for every outcome of the chain, so an empty scenes list gives an
		// empty result, and a filled one gives the same count in the same order.
		List<String> result = new ArrayList<String>();
		for (String s : scenes) {
			// Joins the path name, a dot and the bare id; for example, "t" and "scene28a" give
			// "t.scene28a". Because bare ids repeat across paths, this prefix is the only part
			// that tells "a.scene4" from "b.scene4".
			result.add(pathName+"."+s);
		}
		// Returns a new ArrayList on every call, so a caller may add or remove entries without
		// changing what later calls return.
		return result;
	}
}

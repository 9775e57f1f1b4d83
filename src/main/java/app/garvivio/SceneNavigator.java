/*
 * Maps a scene index of the form route.scene, such as "a.scene4", to its place in a fixed story
 * table and answers navigation questions about it. getScenes is the only data source: on every
 * call it rebuilds the ordered list of prefixed scene indices for one route letter and one chapter
 * number. findChapter locates a scene by scanning chapters "1" to "7" from getChapterNumbers
 * through getScenes, and getChapterTitle, getNextScene and hasNextScene build on its result.
 * getNextScene only moves within one chapter; moving between chapters goes through getNextChapter,
 * which works on chapter titles. No instance state is kept, so calls may come in any order.
 */
package app.garvivio;

import app.obteno.ChapterNames;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has no fields besides the string constants below, and every answer is recomputed from getScenes,
 * so any two instances give the same results.
 */
public class SceneNavigator
{
	/**
	 * Chapter names that carry a "chapter" prefix. The navigation methods here take bare numbers
	 * such as "1", so one of these passed to getScenes as the chapter fails every equals test for
	 * "1" to "6" and lands in the route's final branch: getScenes("a", chapterOne) yields route
	 * a's last-chapter list, which ends in "a.island".
	 */
	public static final String chapterOne = "chapter1";
	public static final String chapterTwo = "chapter2";
	public static final String chapterThree = "chapter3";
	public static final String chapterSeven = "chapter7";
   	   	
	/**
	 * Construction does no work, because the navigator keeps no state to set up.
	 */
	public SceneNavigator()
	{
	}
		
	/**
	 * No method here depends on init having run, so calling it or not changes no result.
	 */
	public void init()
	{
		
	}
	
	/**
	 * Finds the scene's chapter number first and then turns that number into a title. A scene that
	 * findChapter can't place gives null rather than a title.
	 */
	public String getChapterTitle(String sceneIndex)
	{
		// The chapter is a bare number from "1" to "7", or null when the scene is in no chapter
		// list of its route; "b.scene00c" is one such case, because route b's first chapter leaves
		// it out.
		String chapter = findChapter(sceneIndex);
		if (chapter != null)
		{
			// Only the number is passed to ChapterNames.prefixWithChapter, the same conversion
			// getChapterTitles uses. A title returned here can therefore be matched against that
			// list, as getNextChapter does.
			return ChapterNames.prefixWithChapter(chapter);
		}
		// Reached for unknown routes, for scenes outside the route's lists and for indices without
		// a dot.
		return null;
	}
	
	/** Returns null if the scene belongs to no chapter of its route. */
	public String findChapter(String sceneIndex)
	{
		// The text before the first dot picks the route, so "a.scene4" gives "a". An index with no
		// dot becomes its own route, no list contains it, and the result is null. A null index
		// throws from split.
		String route = sceneIndex.split("\\.")[0];
		// getChapterNumbers ignores the route argument, so the scan always covers "1" through "7"
		// in that order.
		List<String> chapters = getChapterNumbers(route);
		
		// Chapters are tried in ascending order and the first hit wins. If a scene ever appeared
		// in two chapters of one route, the earlier chapter would be reported.
		for (String chapter : chapters)
		{
			// getScenes builds a fresh list on each pass, so finding a scene in the last chapter
			// costs seven full list builds. Chapter "7" is served by each route's else branch.
			List<String> scenes = getScenes(route, chapter);
			// The comparison uses the full prefixed string, because list entries look like
			// "a.scene4". A bare "scene4" without its route never matches.
			if (scenes.contains(sceneIndex))
			{
				// Example: "a.scene6" is absent from chapter "1" of route a and present in chapter
				// "2", so "2" comes back after two list builds.
				return chapter;
			}
		}
		// Reached when no chapter list holds the index, which includes every route outside a to z.
		return null;
	}
	
	/**
	 * Produces one title per chapter number, in order, so index i of the result belongs to chapter
	 * number i+1 of the seven fixed numbers.
	 */
	public List<String> getChapterTitles(String route)
	{
		List<String> titles = new ArrayList<String>();
		// The same seven numbers come back for every route, because the route is not consulted.
		List<String> numbers = getChapterNumbers(route);
		for (String number : numbers)
		{
			// Each title is exactly what prefixWithChapter returns for the number. getNextChapter
			// relies on this list and on getChapterTitle giving equal strings for the same
			// chapter.
			titles.add(ChapterNames.prefixWithChapter(number));
		}
		// A new ArrayList is made on each call, so callers may modify it without affecting later
		// calls.
		return titles;
	}
	
	/**
	 * Returns the same seven chapter numbers whatever route is given. Each route branch in
	 * getScenes has explicit cases for "1" to "6" and treats anything else, "7" included, as its
	 * final chapter.
	 */
	public List<String> getChapterNumbers(String route)
	{
		// Arrays.asList gives a fixed-size list: set works, but add or remove throws
		// UnsupportedOperationException. A new list is made on each call.
		return Arrays.asList("1", "2", "3", "4", "5", "6", "7");
	}

	/**
	 * The route ids are the 26 lower-case letters, one for each route branch of getScenes.
	 */
	public List<String> getRouteIds()
	{
		// The letters are in alphabetical order. Any added letter needs a matching branch in
		// getScenes, because an unknown route produces empty scene lists.
		return Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z");
	}

	// Return null if no next chapter found.
	public String getNextChapter(String route, String currentChapterTitle)
	{
		// The titles come from the route's chapter numbers, so with seven chapters the last index
		// is 6.
		List<String> chapters = getChapterTitles(route);	
		// indexOf matches with equals, so the caller must pass a string equal to a title produced
		// by prefixWithChapter.
		int index = chapters.indexOf(currentChapterTitle);
		// Only the last title stops here. An unmatched title gives index -1, which passes this
		// test, so the next line returns the first title, at index 0.
		if (index==chapters.size()-1)
		{
			return null;
		}
		// Example: the title for "3" sits at index 2, so the title for "4", at index 3, is
		// returned.
		return chapters.get(index+1);
	}
	
	
	
	// Return null if no next scene found.
	public String getNextScene(String currentSceneIndex)
	{
		// Split off the prefix.
		String[] chunks = currentSceneIndex.split("\\.");
		// The route is the text before the first dot, as in findChapter.
		String route = chunks[0];
		// This is null when the scene is in none of the route's chapter lists. That case is
		// absorbed below, because getScenes returns an empty list for a null chapter.
		String chapterNumber = findChapter(currentSceneIndex);
		// This rebuilds the chapter's list once more, on top of the builds done inside
		// findChapter.
		List<String> scenes = getScenes(route, chapterNumber);
		// The index is -1 only when the list is empty. Then index+1 equals 0, the test below
		// fails, and null comes back instead of the first scene.
		int index = scenes.indexOf(currentSceneIndex);
		// The last scene in a chapter has no successor here. That scene is a chapterbreak entry
		// for chapters 1 to 6, or "island" for the final chapter. For example, "a.chapterbreak1"
		// is index 8 of 9, so 9 < 9 fails. Moving into the next chapter is left to the caller.
		if (index+1<scenes.size())
		{
			// Example: "a.scene4" is index 7 in route a's chapter 1 list, so "a.chapterbreak1", at
			// index 8, is returned.
			return scenes.get(index+1);
		}
		return null;
	}
	
	/**
	 * Runs the same lookup as getNextScene and returns true exactly when getNextScene would return
	 * a scene. If either method changes, the other must change with it.
	 */
	public boolean hasNextScene(String currentSceneIndex)
	{
		// Split off the prefix.
		String[] chunks = currentSceneIndex.split("\\.");
		String route = chunks[0];
		// A null chapter leads to an empty list and so to false, the same outcome as a scene at
		// the end of its chapter.
		String chapterNumber = findChapter(currentSceneIndex);
		List<String> scenes = getScenes(route, chapterNumber);
		int index = scenes.indexOf(currentSceneIndex);
		// Same bound as getNextScene: in q's two-entry chapter 6 list, "q.scene20" at index 0
		// gives true and "q.chapterbreak6" at index 1 gives false.
		if (index + 1 < scenes.size())
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Decides by name only: the part after the first dot must begin with "chapterbreak", so
	 * "a.chapterbreak3" gives true and "a.island" gives false. The scene table is never consulted.
	 */
	public boolean isChapterBreak(String sceneIndex)
	{
		// Index 1 requires a dot in the input: "chapterbreak1" on its own splits into a
		// one-element array and throws ArrayIndexOutOfBoundsException. Only the second segment is
		// tested, so anything after a second dot is ignored by the check.
		return sceneIndex.split("\\.")[1].startsWith("chapterbreak");
	}
	
	/**
	 * Returns the ordered scene indices for one route and chapter, each prefixed with the route
	 * and a dot. The order matters: getNextScene steps through this list, so an entry's position
	 * is its play order within the chapter.
	 */
	public List<String> getScenes(String route, String chapter)
	{
		// A null in either argument short-circuits to an empty list. getNextScene and hasNextScene
		// pass on a null chapter from findChapter and rely on this to return null or false instead
		// of throwing.
		if (route==null || chapter==null)
		{
			return new ArrayList<String>();
		}
		
		// Bare scene names collect here and are prefixed only at the end, so each branch lists
		// names without the route.
		List<String> scenes = new ArrayList<String>();
		
		// Routes are matched with equals on the exact letter. An upper-case or unknown route falls
		// through every branch, leaves the list empty, and gives an empty result.
		if (route.equals("a"))
		{
			// Within each route, chapters "1" to "6" are matched explicitly, and each of their
			// lists ends in "chapterbreakN", where N is the chapter number. The final else takes
			// every other chapter string, and its list ends in "island".
			if (chapter.equals("1"))
			{
				scenes.add("scene00a"); 
				scenes.add("scene00b"); 
				scenes.add("scene00c"); 
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f"); 
				scenes.add("scene00g"); 
				scenes.add("scene4"); 
				// Route a's chapter 1 holds nine entries, so "a.chapterbreak1" sits at index 8 and
				// has no next scene.
				scenes.add("chapterbreak1");
			}
			else if (chapter.equals("2") )
			{
				// Example: getScenes("a", "2") returns a.scene6, a.scene6a, a.scene7, a.scene8,
				// a.scene9 and a.chapterbreak2, in that order.
				scenes.add("scene6"); 
				scenes.add("scene6a"); 
				scenes.add("scene7"); 
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("chapterbreak2");
			}
			else if (chapter.equals("3") )
			{
				// Route a's chapter 3 has eight entries; "a.scene12" is followed by "a.scene12a"
				// and then by "a.scene13".
				scenes.add("scene10"); 
				scenes.add("scene11"); 
				scenes.add("scene12"); 
				scenes.add("scene12a");
				scenes.add("scene13");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("chapterbreak3");
			}
			else if (chapter.equals("4") )
			{
				// Chapter 4 of route a has nine entries, with scene19a and scene19b placed between
				// scene19 and scene20.
				scenes.add("scene16"); 
				scenes.add("scene17"); 
				scenes.add("scene18"); 
				scenes.add("scene19");
				scenes.add("scene19a");
				scenes.add("scene19b");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("chapterbreak4");
			}			
			else if (chapter.equals("5") )
			{
				// Route a's chapter 5 starts at scene21a, while plain scene21 sits near the end of
				// chapter 4, so findChapter puts the two names in chapters "5" and "4".
				scenes.add("scene21a"); 
				scenes.add("scene21b"); 
				scenes.add("scene22"); 
				scenes.add("scene22a");
				scenes.add("scene23"); 			
				scenes.add("chapterbreak5");
			}
			else if (chapter.equals("6") )
			{
				// With sixteen entries, this is route a's longest list. Lettered names keep their
				// insertion order, so "a.scene27a" is followed by "a.scene27aa" and then by
				// "a.scene27b".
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
				scenes.add("chapterbreak6");
			}
			else
			{
				// Reached for chapter "7" and for any other string that isn't "1" to "6", such as
				// "8" or "chapter1"; all of them get this final list.
				scenes.add("scene27fa");
				scenes.add("scene27g");
				scenes.add("scene28"); 
				scenes.add("scene31"); 
				scenes.add("scene32"); 
				scenes.add("scene33"); 
				scenes.add("island");
			}
		}
		
		else if (route.equals("b"))
		{
			// Route b's first chapter leaves out scene00c, so findChapter("b.scene00c") scans all
			// seven chapters and returns null, even though route a lists that name.
			if (chapter.equals("1"))
			{
				scenes.add("scene00a"); 
				scenes.add("scene00b"); 
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene2");	
				scenes.add("scene3");
				scenes.add("chapterbreak1");											
			}
			else if (chapter.equals("2") )
			{
				// The same bare name can sit in different chapters of different routes: "b.scene4"
				// is found in chapter "2" here, while "a.scene4" belongs to chapter "1".
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6a");
				scenes.add("scene7");
				scenes.add("chapterbreak2");
			}
			else if (chapter.equals("3") )
			{
				// Route b's chapter 3 begins with scene7a, which follows scene7, the last scene of
				// chapter 2.
				scenes.add("scene7a"); 
				scenes.add("scene8"); 
				scenes.add("scene9");
				scenes.add("scene10");				
				scenes.add("scene11"); 
				scenes.add("scene12"); 
				scenes.add("scene13");
				scenes.add("scene14");				
				scenes.add("chapterbreak3");				
			}
			
			else if (chapter.equals("4") )
			{
				// Chapter 4 resumes at scene16; "b.scene15" is in no list of route b, so
				// findChapter returns null for it.
				scenes.add("scene16");
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");				
				scenes.add("scene19a"); 
				scenes.add("scene19b"); 
				scenes.add("chapterbreak4");		
			}	
			
		
			else if (chapter.equals("5") )
			{
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene23");				
				scenes.add("scene24"); 
				scenes.add("chapterbreak5");
			}
			else if (chapter.equals("6") )
			{
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28");				
				scenes.add("scene29"); 
				scenes.add("scene30"); 
				scenes.add("chapterbreak6");
			}
			else 
			{
				// Route b's final list has five entries, ending with "b.island".
				scenes.add("scene31");				
				scenes.add("scene32");
				scenes.add("scene32a");				
				scenes.add("scene33"); 
				scenes.add("island"); 				
			}
		}
		
		else if (route.equals("c"))
		{
			// Route c's chapter 1 has eleven entries, from scene00a through scene6 plus the break.
			if (chapter.equals("1"))
			{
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
				scenes.add("chapterbreak1");											
			}
			else if (chapter.equals("2") )
			{
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");				
				scenes.add("scene12");
				scenes.add("scene13");													
				scenes.add("chapterbreak2");
			}
			else if (chapter.equals("3") )
			{
				scenes.add("scene14"); 
				scenes.add("scene15"); 
				scenes.add("scene16");
				scenes.add("scene17");				
				scenes.add("scene18");
				scenes.add("scene19");				
				scenes.add("chapterbreak3");				
			}
			else if (chapter.equals("4") )
			{
				// With fourteen entries, scene20 to scene32 plus the break, this is route c's
				// longest chapter.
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
				scenes.add("chapterbreak4");
			}
			
			
			
			else if (chapter.equals("5") )
			{
				scenes.add("scene33");
				scenes.add("scene34"); 
				scenes.add("scene35"); 
				scenes.add("scene36"); 				
				scenes.add("scene37"); 
				scenes.add("scene38");				
				scenes.add("chapterbreak5");				
			}
			else if (chapter.equals("6") )
			{
				scenes.add("scene39");
				scenes.add("scene40"); 
				scenes.add("scene41");
				scenes.add("scene42"); 				
				scenes.add("scene43");
				scenes.add("scene44");
				scenes.add("scene44a");				
				scenes.add("scene45"); 				
				scenes.add("scene46");				
				scenes.add("chapterbreak6");
			}
			else 
			{
				// Route c ends on a short final list of three entries: "c.scene47" steps to
				// "c.scene48" and then to "c.island", which has no successor.
				scenes.add("scene47");
				scenes.add("scene48");				
				scenes.add("island");				
			}
		}	
		

		else if (route.equals("d"))
		{
			// Route d's chapter 1 joins the scene00 series, scene00a to scene00g, with scene0
			// through scene1c, thirteen entries in all.
			if (chapter.equals("1"))
			{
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
				scenes.add("chapterbreak1");											
			}
			else if (chapter.equals("2") )
			{
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("scene5");
				scenes.add("scene6");				
				scenes.add("scene7");
				scenes.add("scene7a");																	
				scenes.add("chapterbreak2");
			}
			else if (chapter.equals("3") )
			{
				scenes.add("scene8"); 
				scenes.add("scene9"); 
				scenes.add("scene9a");
				scenes.add("scene9b");				
				scenes.add("scene9c");
				scenes.add("scene10");				
				scenes.add("chapterbreak3");				
			}
			else if (chapter.equals("4") )
			{
				scenes.add("scene11");
				scenes.add("scene12"); 
				scenes.add("scene13a"); 
				scenes.add("scene13b"); 				
				scenes.add("scene13c"); 
				scenes.add("scene13d");
				scenes.add("scene14");
				scenes.add("chapterbreak4");
			}
			
			
			
			else if (chapter.equals("5") )
			{
				// Chapter 5 of route d lists scene17 and then scene19. "d.scene18" is in no list
				// of the route, so findChapter gives null and getNextScene returns null for it.
				scenes.add("scene15");
				scenes.add("scene16"); 
				scenes.add("scene17"); 
				scenes.add("scene19"); 				
				scenes.add("scene20"); 
				scenes.add("scene21");
				scenes.add("chapterbreak5");								
			}
			else if (chapter.equals("6") )
			{
				scenes.add("scene26");
				scenes.add("scene26a"); 
				scenes.add("scene27");
				scenes.add("scene28"); 				
				scenes.add("scene33");
				scenes.add("chapterbreak6");												
			}
			else 
			{
				scenes.add("scene34");				
				scenes.add("scene35"); 
				scenes.add("scene36");				
				scenes.add("scene36a");
				scenes.add("scene36b"); 	
				scenes.add("scene37"); 			
				scenes.add("island");				
			}
		}	
		
		else if (route.equals("e"))
		{
			// Route e's chapter 1 lists scene1 and then scene3, so getNextScene("e.scene1")
			// returns "e.scene3".
			if (chapter.equals("1"))
			{
				scenes.add("scene00a"); 
				scenes.add("scene00b"); 
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");		
				scenes.add("scene1");
				scenes.add("scene3");											
				scenes.add("scene4");	
				scenes.add("chapterbreak1");											
			}
			else if (chapter.equals("2") )
			{
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");				
				scenes.add("chapterbreak2");
			}
			else if (chapter.equals("3") )
			{
				// Chapter 3 of route e is four entries long: three scenes and the break.
				scenes.add("scene10"); 
				scenes.add("scene11"); 
				scenes.add("scene11a");
				scenes.add("chapterbreak3");				
			}
			else if (chapter.equals("4") )
			{
				scenes.add("scene12a");
				scenes.add("scene12b"); 
				scenes.add("scene13"); 
				scenes.add("scene14"); 				
				scenes.add("scene15"); 
				scenes.add("chapterbreak4");
			}
			else if (chapter.equals("5") )
			{
				scenes.add("scene16");
				scenes.add("scene17"); 
				scenes.add("scene17a"); 
				scenes.add("scene22"); 				
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene27");				
				scenes.add("scene28");	
				scenes.add("chapterbreak5");								
			}
			else if (chapter.equals("6") )
			{
				scenes.add("scene28a");
				scenes.add("scene29"); 
				scenes.add("scene30");
				scenes.add("scene31");				
				scenes.add("chapterbreak6");
			}
			else
			{
				scenes.add("scene31a");
				scenes.add("scene32"); 
				scenes.add("scene32a");
				scenes.add("scene32b"); 				
				scenes.add("scene33");
				scenes.add("scene34");
				scenes.add("island");
			}
		}
		
		else if (route.equals("f"))
		{
			// Route f's first chapter keeps scene00a, scene00b, scene00d and scene00f, and skips
			// scene00c and scene00e.
			if (chapter.equals("1"))
			{
				scenes.add("scene00a"); 
				scenes.add("scene00b"); 
				scenes.add("scene00d");
				scenes.add("scene00f");
				scenes.add("scene1a");	
				scenes.add("scene2");
				scenes.add("scene2a");				
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("chapterbreak1");
			}	
			
			else if (chapter.equals("2") )
			{
				// Chapter 2 goes from scene6 to scene9; "f.scene7" and "f.scene8" are in no list
				// of route f.
				scenes.add("scene5");
				scenes.add("scene6");				
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11"); 				
				scenes.add("scene12"); 
				scenes.add("chapterbreak2");								
			}
			
			else if (chapter.equals("3") )
			{
				scenes.add("scene13");
				scenes.add("scene14"); 
				scenes.add("scene15"); 
				scenes.add("scene16");
				scenes.add("scene17");				
				scenes.add("scene18");				
				scenes.add("scene19");																
				scenes.add("chapterbreak3");				
			}
			
			
			
			
			else if (chapter.equals("4") )
			{
				scenes.add("scene20");
				scenes.add("scene21"); 
				scenes.add("scene22"); 
				scenes.add("scene24"); 				
				scenes.add("scene25");				
				scenes.add("chapterbreak4");
			}
			
			
			else if (chapter.equals("5") )
			{
				scenes.add("scene26");
				scenes.add("scene27"); 
				scenes.add("scene28"); 
				scenes.add("scene29");
				scenes.add("scene30"); 				
				scenes.add("scene31");
				scenes.add("chapterbreak5");								
			}
			else if (chapter.equals("6") )
			{
				scenes.add("scene33");
				scenes.add("scene34"); 
				scenes.add("scene35"); 
				scenes.add("scene37"); 				
				scenes.add("scene37a");
				scenes.add("chapterbreak6");								
			}
			else
			{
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
		

		else if (route.equals("g"))
		{
			// Route g starts with scene00a and then scene00c; none of its lists holds scene00b.
			if (chapter.equals("1"))
			{
				scenes.add("scene00a"); 
				scenes.add("scene00c"); 
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene00f");
				scenes.add("scene00g");
				scenes.add("scene1");	
				scenes.add("scene3");											
				scenes.add("chapterbreak1");											
			}
			else if (chapter.equals("2") )
			{
				scenes.add("scene4a");
				scenes.add("scene4b");	
				scenes.add("scene4c");	
				scenes.add("scene4d");					
				scenes.add("scene5");
				scenes.add("scene6");
				scenes.add("scene6a");
				scenes.add("scene7");
				scenes.add("chapterbreak2");
			}
			else if (chapter.equals("3") )
			{
				scenes.add("scene8"); 
				scenes.add("scene9"); 
				scenes.add("scene10"); 			
				scenes.add("chapterbreak3");				
			}
			else if (chapter.equals("4") )
			{
				scenes.add("scene11");
				scenes.add("scene12"); 
				scenes.add("scene13"); 
				scenes.add("scene14"); 			
				scenes.add("chapterbreak4");
			}
			else if (chapter.equals("5") )
			{
				scenes.add("scene15");
				scenes.add("scene16"); 
				scenes.add("scene17a"); 
				scenes.add("scene17b");
				scenes.add("scene17c"); 				
				scenes.add("chapterbreak5");								
			}
			else if (chapter.equals("6") )
			{
				scenes.add("scene18");
				scenes.add("scene19"); 
				scenes.add("scene20"); 
				scenes.add("scene21");
				scenes.add("scene22"); 				
				scenes.add("chapterbreak6");								
			}
			else
			{
				// Route g's final chapter has nine entries ending in "g.island", and any chapter
				// string other than "1" to "6" yields it.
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
		
		 else if (route.equals("h")) 
		 {
			// Route h's chapter 1 ends with scene4 and chapter 2 begins at scene8, so scene5 to
			// scene7 are in no list of this route.
			if (chapter.equals("1")) 
			{
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene00d");
				scenes.add("scene00e");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene4");
				scenes.add("chapterbreak1");
			} 
			else if (chapter.equals("2")) 
			{
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				scenes.add("chapterbreak2");
			} 
			else if (chapter.equals("3")) 
			{
				scenes.add("scene13a");
				scenes.add("scene14");
				scenes.add("scene15");
				scenes.add("scene16");
				scenes.add("chapterbreak3");
			}

			else if (chapter.equals("4")) 
			{
				scenes.add("scene16a");
				scenes.add("scene16b");
				scenes.add("scene17");
				scenes.add("chapterbreak4");
			}
			else if (chapter.equals("5")) 
			{
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("scene21");
				scenes.add("scene22");			
				scenes.add("chapterbreak5");
			} 
			else if (chapter.equals("6")) 
			{
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28");			
				scenes.add("chapterbreak6");
			} 
			else {
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("scene31");
				scenes.add("scene32");
				scenes.add("island");
			}
		}
		 
		 else if (route.equals("i")) {
				// Route i's chapter 2 is short, three scenes and the break, so "i.scene5" is
				// followed by "i.chapterbreak2".
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");
					scenes.add("scene00e");
					scenes.add("scene00f");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");					
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					// scene17a and scene17b open chapter 5. "i.scene12" and "i.scene16" are in
					// none of route i's lists.
					scenes.add("scene17a");
					scenes.add("scene17b");
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene21");
					scenes.add("scene22");
					scenes.add("scene23");
					scenes.add("scene25");			
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("scene27a");
					scenes.add("scene27b");					
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene32");					
					scenes.add("scene32a");
					scenes.add("scene33");
					scenes.add("scene34");					
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("j")) {
				// Route j's first chapter is twelve entries long and runs through scene2a and
				// scene2b before the break.
				if (chapter.equals("1")) {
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
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene6a");
					scenes.add("scene7");	
					scenes.add("scene7a");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("scene10");	
					scenes.add("scene11");					
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");	
					scenes.add("scene16");
					scenes.add("scene17");	
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("scene23");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					// Chapter 6 of route j has three scenes before the break, so
					// getNextScene("j.scene26") returns "j.chapterbreak6".
					scenes.add("scene25");
					scenes.add("scene25a");
					scenes.add("scene26");					
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene30");	
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("k")) {
				// Route k's chapter 1 has eleven entries, scene00a through scene6 plus the break.
				if (chapter.equals("1")) {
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
										
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene7");
					scenes.add("scene7a");
					scenes.add("scene7b");
					scenes.add("scene8");					
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene13a");					
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene16");					
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");					
					scenes.add("scene20");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					// With thirteen entries, chapter 5 is route k's longest list: scene21, the
					// lettered run scene22a to scene22k, and the break.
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
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25a");
					scenes.add("scene25b");			
					scenes.add("scene26");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("l")) {
				// Route l's chapter 1 has six entries: scene00a, scene00b, scene1 to scene3, and
				// the break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");					
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");				
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");					
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene13");					
					scenes.add("scene14");
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene15");
					scenes.add("scene16");					
					scenes.add("scene17");
					// scene17 steps straight to scene19 in chapter 4, and no chapter holds
					// "l.scene18".
					scenes.add("scene19");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("scene22");
					scenes.add("scene22a");					
					scenes.add("scene22b");
					scenes.add("scene23");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene29a");
					scenes.add("scene29b");					
					scenes.add("scene30");
					scenes.add("island");
				}
			}
		
		else if (route.equals("m")) {
			// Route m's first chapter places scene0a, scene0aa and scene0b after the scene00
			// entries, seven entries in all.
			if (chapter.equals("1")) {
				scenes.add("scene00a");
				scenes.add("scene00b");
				scenes.add("scene00c");
				scenes.add("scene0a");
				scenes.add("scene0aa");
				scenes.add("scene0b");
				scenes.add("chapterbreak1");
			} else if (chapter.equals("2")) {
				scenes.add("scene0c");
				scenes.add("scene0d");
				scenes.add("scene1");
				scenes.add("scene2");
				scenes.add("scene3");
				scenes.add("scene3a");
				scenes.add("scene4");
				scenes.add("chapterbreak2");
			} 
			else if (chapter.equals("3")) {
				scenes.add("scene6");
				scenes.add("scene7");
				scenes.add("scene8");
				scenes.add("scene9");
				scenes.add("scene10");
				scenes.add("chapterbreak3");
			} 				
			else if (chapter.equals("4")) {
				scenes.add("scene11");
				scenes.add("scene12");
				scenes.add("scene13");
				// Chapter 4 goes from scene13 to scene16; "m.scene14" and "m.scene15" are in no
				// list of route m.
				scenes.add("scene16");
				scenes.add("chapterbreak4");
			} 				
			else if (chapter.equals("5")) {
				scenes.add("scene17");
				scenes.add("scene18");
				scenes.add("scene19");
				scenes.add("scene20");
				scenes.add("chapterbreak5");
			} 
			else if (chapter.equals("6")) {
				scenes.add("scene21");
				scenes.add("scene22");
				scenes.add("scene23");
				scenes.add("scene24");
				scenes.add("scene25");
				scenes.add("chapterbreak6");
			} 
			else {
				scenes.add("scene26");
				scenes.add("scene27");
				scenes.add("scene28a");
				scenes.add("scene28b");			
				scenes.add("scene28c");
				scenes.add("scene28d");
				scenes.add("scene29");
				scenes.add("scene30");
				scenes.add("island");
			}
		}
		
		 else if (route.equals("n")) {
				// Route n's chapter 1 holds twelve entries: six scene00 names, scene0a, scene0b,
				// scene1 to scene3, and the break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");
					scenes.add("scene00e");
					scenes.add("scene00f");
					scenes.add("scene0a");
					scenes.add("scene0b");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					// Chapter 3 opens with scene10a to scene10c and continues at scene12. No
					// chapter of route n holds "n.scene11".
					scenes.add("scene10a");
					scenes.add("scene10b");
					scenes.add("scene10c");
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene16");
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene22");
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene31a");
					scenes.add("scene31b");					
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene32");
					scenes.add("scene33");
					scenes.add("scene34");
					scenes.add("scene35");			
					scenes.add("scene36");
					scenes.add("scene37");
					scenes.add("scene38");
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("o")) {
				// Route o's chapter 1 has eleven entries, with scene2a between scene2 and scene3.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");
					scenes.add("scene00e");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene2a");
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene9a");
					scenes.add("scene9b");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene11a");
					scenes.add("scene12");	
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene16");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					// Chapter 5 opens with scene18. "o.scene17" is in no list, so getNextScene
					// returns null for it.
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene22");
					scenes.add("scene23");
					scenes.add("scene24");	
					scenes.add("scene24a");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene25");
					scenes.add("scene25a");
					scenes.add("scene26");
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("p")) {
				// Route p's first chapter has eight entries, with scene0a after the scene00
				// series.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene0a");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene4a");
					scenes.add("scene4b");
					scenes.add("scene4c");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene13");					
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene16");			
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene17");
					scenes.add("scene18");					
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("scene22");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("scene26a");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");			
					scenes.add("scene31");
					// Chapter 6 jumps from scene31 to scene34, so getNextScene("p.scene31")
					// returns "p.scene34".
					scenes.add("scene34");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene35");
					scenes.add("scene36");
					scenes.add("scene37");
					scenes.add("scene38");
					scenes.add("scene39");
					scenes.add("island");
				}
			}
		 
		 
		 else if (route.equals("q")) {
				// Route q's chapter 1 has six entries and ends in scene1 before the break; chapter
				// 2 resumes at scene5.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");
					scenes.add("scene1");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene11");
					scenes.add("scene11a");
					scenes.add("scene12");
					scenes.add("chapterbreak3");				
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene12a");
					scenes.add("scene12b");
					scenes.add("scene13");					
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene16");
					scenes.add("scene17");					
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					// This is the shortest chapter list of route q: getScenes("q", "6") returns
					// only q.scene20 and q.chapterbreak6.
					scenes.add("scene20");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene21");
					scenes.add("scene22");
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("island");
				}
			}
		 
		 
		 else if (route.equals("r")) {
				// Route r's chapter 1 has seven entries: scene00a to scene00e, scene1, and the
				// break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");
					scenes.add("scene00e");
					scenes.add("scene1");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene6");
					scenes.add("scene6a");
					scenes.add("scene7");				
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene14");
					scenes.add("scene15a");
					scenes.add("scene15b");
					scenes.add("scene16");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					// Chapter 6 opens with scene16a, while chapter 5 ends its scenes with scene16.
					// The same numeric stem therefore spans two chapters: "r.scene16" is in
					// chapter "5" and "r.scene16a" in chapter "6".
					scenes.add("scene16a");
					scenes.add("scene16b");
					scenes.add("scene17");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("scene22");
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("s")) {
				// Route s's chapter 1 runs from scene00a to scene5, nine entries counting the
				// break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("scene4");		
					scenes.add("scene5");
					scenes.add("chapterbreak1");					
				} else if (chapter.equals("2")) {
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");	
					scenes.add("scene16");
					scenes.add("scene16a");
					scenes.add("scene16b");
					scenes.add("scene17");		
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");					
					scenes.add("scene20a");
					scenes.add("scene20b");
					scenes.add("scene20c");
					scenes.add("scene20d");				
					scenes.add("scene21");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					// Chapter 5 lists scene22a, scene22aa and scene22b in that order, and
					// getNextScene follows list order, so "s.scene22a" leads to "s.scene22aa".
					scenes.add("scene22");
					scenes.add("scene22a");
					scenes.add("scene22aa");					
					scenes.add("scene22b");
					scenes.add("scene22c");
					scenes.add("scene23");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene24");
					scenes.add("scene24a");	
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene32");
					scenes.add("scene33");
					scenes.add("scene34");					
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("t")) {
				// Route t's chapter 1 has nine entries: six scene00 names, scene1, scene2, and the
				// break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");
					scenes.add("scene00e");
					scenes.add("scene00f");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene13");					
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene16");
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene22");
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene28a");										
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("chapterbreak6");
				} 
				else {
					// The final chapter goes from scene34 to scene37, so "t.scene35" and
					// "t.scene36" are in no list of route t.
					scenes.add("scene31");
					scenes.add("scene32");
					scenes.add("scene33");
					scenes.add("scene34");
					scenes.add("scene37");
					scenes.add("scene38");
					scenes.add("island");
				}
			}
		 
		 
		 else if (route.equals("u")) {
				// Route u's chapter 1 has ten entries and ends in scene4 before the break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");					
					scenes.add("scene00e");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					// Chapter 2 skips from scene8 to scene10, so findChapter can't place
					// "u.scene9".
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene15");
					scenes.add("scene16");
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");					
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("scene22");					
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene25a");										
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene32");					
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene33");
					scenes.add("scene34");
					scenes.add("scene35");
					scenes.add("scene36");
					scenes.add("scene37");					
					scenes.add("scene38");
					scenes.add("island");
				}
			}
		 
		 
		 else if (route.equals("v")) {
				// Route v's chapter 1 includes scene0 after the scene00 series, nine entries in
				// all.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");					
					scenes.add("scene0");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene7a");					
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					// Chapter 3 of route v is eleven entries long, and its lettered scenes
					// scene15a, scene18a and scene18b sit in play order.
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene15a");										
					scenes.add("scene16");
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene18a");
					scenes.add("scene18b");										
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene19");
					scenes.add("scene19a");
					scenes.add("scene19b");					
					scenes.add("scene20");
					scenes.add("scene21");					
					scenes.add("scene22");
					scenes.add("scene23");					
					scenes.add("scene24");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");					
					scenes.add("scene30");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene30a");
					scenes.add("scene31");
					scenes.add("scene32");
					scenes.add("scene33");
					scenes.add("scene34");
					scenes.add("scene35");					
					scenes.add("chapterbreak6");
				} 
				else {
					// Route v's final list starts at scene38, and no list of route v holds scene36
					// or scene37. It also jumps from scene46 to scene48 before "v.island".
					scenes.add("scene38");
					scenes.add("scene39");
					scenes.add("scene40");
					scenes.add("scene41");
					scenes.add("scene42");					
					scenes.add("scene43");
					scenes.add("scene44");
					scenes.add("scene45");
					scenes.add("scene46");
					scenes.add("scene48");
					scenes.add("island");
				}
			}
		 
		 
		 else if (route.equals("w")) {
				// Route w's chapter 1 puts scene00f right after scene00d and has no scene1, ten
				// entries in total.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");					
					scenes.add("scene00f");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("scene9a");
					scenes.add("scene10");														
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene10a");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene14");		
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene15");
					scenes.add("scene16");
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					// Chapter 5 starts at scene23, so "w.scene21" and "w.scene22" resolve to no
					// chapter.
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("scene28");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene32");
					scenes.add("scene33");
					scenes.add("scene34");					
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene35");
					scenes.add("scene36");
					scenes.add("scene37");
					scenes.add("scene38");
					scenes.add("island");
				}
			}
		 
		 else if (route.equals("x")) {
				// Route x's chapter 1 has thirteen entries: four scene00 names, scene1 to scene8,
				// and the break.
				if (chapter.equals("1")) {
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
					scenes.add("scene7");
					scenes.add("scene8");						
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene10a");
					scenes.add("scene11");
					scenes.add("scene12");																
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene16");
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene17");
					scenes.add("scene18");					
					scenes.add("scene19");
					scenes.add("scene20");								
					scenes.add("scene21");
					scenes.add("scene22");					
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene23");
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");					
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene32");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene33");
					scenes.add("scene33a");
					scenes.add("scene33b");
					scenes.add("scene33c");
					scenes.add("scene34");
					scenes.add("scene35");										
					scenes.add("chapterbreak6");
				} 
				else {
					// The final chapter of route x has eleven entries, including the lettered run
					// scene39a to scene39d before scene40.
					scenes.add("scene36");
					scenes.add("scene37");
					scenes.add("scene38");										
					scenes.add("scene39");
					scenes.add("scene39a");
					scenes.add("scene39b");
					scenes.add("scene39c");
					scenes.add("scene39d");					
					scenes.add("scene40");
					scenes.add("scene41");
					scenes.add("island");
				}
			}		 
		 
		 
		 else if (route.equals("y")) {
				// Route y numbers its scenes from scene1 to scene39 across its seven lists, with
				// no gaps and no lettered names.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");					
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene9");
					scenes.add("scene10");
					scenes.add("scene11");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene14");
					scenes.add("scene15");
					scenes.add("scene16");					
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");					
					scenes.add("scene22");
					scenes.add("scene23");					
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene24");
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("scene27");
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");
					scenes.add("scene32");					
					scenes.add("scene33");										
					scenes.add("chapterbreak6");
				} 
				else {
					scenes.add("scene34");
					scenes.add("scene35");
					scenes.add("scene36");
					scenes.add("scene37");
					scenes.add("scene38");					
					scenes.add("scene39");										
					scenes.add("island");
				}
			}
		 
		 
		 else if (route.equals("z")) {
				// Route z's chapter 1 has eight entries: five scene00 names, scene1, scene2, and
				// the break.
				if (chapter.equals("1")) {
					scenes.add("scene00a");
					scenes.add("scene00b");
					scenes.add("scene00c");
					scenes.add("scene00d");					
					scenes.add("scene00e");
					scenes.add("scene1");
					scenes.add("scene2");
					scenes.add("chapterbreak1");
				} else if (chapter.equals("2")) {
					scenes.add("scene3");
					scenes.add("scene4");
					scenes.add("scene5");
					scenes.add("scene6");
					scenes.add("scene7");
					scenes.add("scene8");
					scenes.add("scene9");					
					scenes.add("chapterbreak2");
				} 
				else if (chapter.equals("3")) {
					scenes.add("scene10");
					scenes.add("scene11");
					scenes.add("scene12");
					scenes.add("scene13");
					scenes.add("scene14");					
					scenes.add("scene15");
					scenes.add("scene16");					
					scenes.add("chapterbreak3");
				} 				
				else if (chapter.equals("4")) {
					// Chapter 4 of route z holds eleven entries, scene17 to scene26 plus the
					// break.
					scenes.add("scene17");
					scenes.add("scene18");
					scenes.add("scene19");
					scenes.add("scene20");
					scenes.add("scene21");
					scenes.add("scene22");					
					scenes.add("scene23");
					scenes.add("scene24");					
					scenes.add("scene25");
					scenes.add("scene26");
					scenes.add("chapterbreak4");
				} 				
				else if (chapter.equals("5")) {
					scenes.add("scene27");
					scenes.add("scene28");
					scenes.add("scene29");
					scenes.add("scene30");
					scenes.add("scene31");					
					scenes.add("chapterbreak5");
				} 
				else if (chapter.equals("6")) {
					scenes.add("scene32");
					scenes.add("scene33");
					scenes.add("scene34");
					scenes.add("scene35");
					scenes.add("scene36");					
					scenes.add("scene37");					
					scenes.add("chapterbreak6");
				} 
				else {
					// Route z's final chapter has eleven entries and ends in "z.island".
					scenes.add("scene38");
					scenes.add("scene39");
					scenes.add("scene40");
					scenes.add("scene41");
					scenes.add("scene42");					
					scenes.add("scene43");
					scenes.add("scene44");
					scenes.add("scene45");
					scenes.add("scene46");
					scenes.add("scene47");
					scenes.add("island");
				}
			}
		 
		// Prefixing happens after all the branches, so an unknown route still reaches this point
		// and its empty list becomes an empty result.
		List<String> prefixedScenes = new ArrayList<String>();
		for (String scene : scenes)
		{
			// Each entry becomes route, dot, name. getScenes("e", "3") therefore yields e.scene10,
			// e.scene11, e.scene11a and e.chapterbreak3, the full indices that findChapter and
			// getNextScene compare against.
			prefixedScenes.add(route + "." + scene);
		}
		// A new ArrayList is returned on each call, so callers can change it without affecting
		// later results.
		return prefixedScenes;
	}

}

/*
 * Looks up the review game ids for a lesson letter "a" to "m" and a chapter "1" to "7" in a fixed
 * table, then turns each table entry into one group of "review.game" keys. An entry is either one
 * id or a comma-separated pair of ids that belong in the same group. Groups come back in the order
 * the entries were added, and a pair that the table does not list yields an empty outer list.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReviewGameIds {
    /**
     * Each inner list is one group: one key for a plain entry, several for a comma entry. Neither
     * argument is null-checked, so a null lesson throws NullPointerException at the first equals
     * call, and a null chapter throws once one of the lesson branches tests it.
     */
    public static List<List<String>> getReviewGames(String lesson, String chapter) {
        // Raw table entries, such as "99" or "231,203"; the grouping pass below turns each one
        // into exactly one group.
        ArrayList<String> arrayList = new ArrayList<>();
        // Lessons are matched exactly and case-sensitively; an unknown letter skips every branch
        // and leaves this list empty.
        if (lesson.equals("a")) {
            // The chapter is compared as given, without the ChapterNames.stripChapterPrefix step
            // that FamilyResolver and LessonPlanner apply first.
            if (chapter.equals("1")) {
                arrayList.add("99");
                arrayList.add("114");
                arrayList.add("119");
            } else if (chapter.equals("2")) {
                arrayList.add("107");
            } else if (chapter.equals("3")) {
                // A comma entry becomes one group holding both ids: "231,203" gives
                // [review.game231, review.game203].
                arrayList.add("231,203");
            } else if (chapter.equals("4")) {
                arrayList.add("158");
            } else if (chapter.equals("5")) {
                arrayList.add("227,121");
            } else if (chapter.equals("6")) {
                arrayList.add("122");
            } else {
                // Lesson "a" has a catch-all branch instead of a chapter "7" test, so chapter "7"
                // and any unlisted chapter, such as "9", get these two entries, and lesson "a"
                // never yields an empty result.
                arrayList.add("239,205");
                arrayList.add("108");
            }
        } else if (lesson.equals("b")) {
            // Three plain entries give three single-key groups: [[review.game129],
            // [review.game229], [review.game32]].
            if (chapter.equals("1")) {
                arrayList.add("129");
                arrayList.add("229");
                arrayList.add("32");
            } else if (chapter.equals("2")) {
                arrayList.add("41");
                arrayList.add("26");
            } else if (chapter.equals("3")) {
                arrayList.add("138");
            } else if (chapter.equals("4")) {
                arrayList.add("128");
                arrayList.add("133");
            } else if (chapter.equals("5")) {
                arrayList.add("61");
            } else if (chapter.equals("6")) {
                arrayList.add("124");
                arrayList.add("68");
            } else if (chapter.equals("7")) {
                arrayList.add("125");
                arrayList.add("118");
            }
        } else if (lesson.equals("c")) {
            if (chapter.equals("1")) {
                arrayList.add("131");
                arrayList.add("134");
                arrayList.add("103");
            } else if (chapter.equals("2")) {
                arrayList.add("13");
                arrayList.add("137");
            } else if (chapter.equals("3")) {
                arrayList.add("25");
            } else if (chapter.equals("4")) {
                arrayList.add("132");
                arrayList.add("135");
            } else if (chapter.equals("5")) {
                arrayList.add("157");
            } else if (chapter.equals("6")) {
                arrayList.add("139");
            } else if (chapter.equals("7")) {
                arrayList.add("136");
            }
        } else if (lesson.equals("d")) {
            if (chapter.equals("1")) {
                arrayList.add("143");
            } else if (chapter.equals("2")) {
                arrayList.add("142");
            } else if (chapter.equals("3")) {
                arrayList.add("160");
            } else if (chapter.equals("4")) {
                arrayList.add("144");
            } else if (chapter.equals("5")) {
                arrayList.add("147");
            } else if (chapter.equals("6")) {
                arrayList.add("117");
                arrayList.add("145");
            } else if (chapter.equals("7")) {
                arrayList.add("146");
            }
        } else if (lesson.equals("e")) {
            if (chapter.equals("1")) {
                arrayList.add("152");
            } else if (chapter.equals("2")) {
                arrayList.add("79");
            } else if (chapter.equals("3")) {
                arrayList.add("153");
            } else if (chapter.equals("4")) {
                arrayList.add("151");
                arrayList.add("154");
            } else if (chapter.equals("5")) {
                arrayList.add("155");
            } else if (chapter.equals("6")) {
                arrayList.add("112");
            } else if (chapter.equals("7")) {
                arrayList.add("156");
            }
        } else if (lesson.equals("f")) {
            if (chapter.equals("1")) {
                arrayList.add("159");
            } else if (chapter.equals("2")) {
                arrayList.add("161");
            } else if (chapter.equals("3")) {
                arrayList.add("162");
                arrayList.add("166");
            } else if (chapter.equals("4")) {
                arrayList.add("24");
            } else if (chapter.equals("5")) {
                arrayList.add("163");
            } else if (chapter.equals("6")) {
                arrayList.add("164");
            } else if (chapter.equals("7")) {
                arrayList.add("165");
                arrayList.add("167");
            }
        } else if (lesson.equals("g")) {
            if (chapter.equals("1")) {
                arrayList.add("168");
            } else if (chapter.equals("2")) {
                arrayList.add("75");
            } else if (chapter.equals("3")) {
                arrayList.add("170");
                arrayList.add("169");
            } else if (chapter.equals("4")) {
                arrayList.add("171");
            } else if (chapter.equals("5")) {
                arrayList.add("174");
            } else if (chapter.equals("6")) {
                arrayList.add("221");
                arrayList.add("173");
            } else if (chapter.equals("7")) {
                arrayList.add("176");
                arrayList.add("177");
            }
        } else if (lesson.equals("h")) {
            if (chapter.equals("1")) {
                arrayList.add("175");
            } else if (chapter.equals("2")) {
                arrayList.add("27");
            } else if (chapter.equals("3")) {
                arrayList.add("183");
            } else if (chapter.equals("4")) {
                arrayList.add("180");
            } else if (chapter.equals("5")) {
                arrayList.add("181");
            } else if (chapter.equals("6")) {
                arrayList.add("178");
            } else if (chapter.equals("7")) {
                arrayList.add("182");
            }
        } else if (lesson.equals("i")) {
            if (chapter.equals("1")) {
                arrayList.add("184");
            } else if (chapter.equals("2")) {
                arrayList.add("56");
                arrayList.add("67");
            } else if (chapter.equals("3")) {
                arrayList.add("115");
                arrayList.add("185");
            } else if (chapter.equals("4")) {
                arrayList.add("186");
            } else if (chapter.equals("5")) {
                // A pair followed by a plain entry gives two groups: [[review.game237,
                // review.game102], [review.game187]].
                arrayList.add("237,102");
                arrayList.add("187");
            } else if (chapter.equals("6")) {
                arrayList.add("190");
            } else if (chapter.equals("7")) {
                arrayList.add("189");
            }
        } else if (lesson.equals("j")) {
            if (chapter.equals("1")) {
                arrayList.add("188");
                arrayList.add("193");
            } else if (chapter.equals("2")) {
                arrayList.add("36");
                arrayList.add("19");
            } else if (chapter.equals("3")) {
                arrayList.add("191");
            } else if (chapter.equals("4")) {
                arrayList.add("192");
            } else if (chapter.equals("5")) {
                arrayList.add("225");
                arrayList.add("195");
            } else if (chapter.equals("6")) {
                arrayList.add("196");
            } else if (chapter.equals("7")) {
                arrayList.add("194");
                arrayList.add("226");
            }
        } else if (lesson.equals("k")) {
            if (chapter.equals("1")) {
                arrayList.add("198");
                arrayList.add("44");
            } else if (chapter.equals("2")) {
                arrayList.add("200");
            } else if (chapter.equals("3")) {
                arrayList.add("201");
            } else if (chapter.equals("4")) {
                arrayList.add("202");
            } else if (chapter.equals("5")) {
                arrayList.add("197");
            } else if (chapter.equals("6")) {
                arrayList.add("199");
            } else if (chapter.equals("7")) {
                arrayList.add("204");
            }
        } else if (lesson.equals("l")) {
            if (chapter.equals("1")) {
                arrayList.add("207");
                arrayList.add("16");
            } else if (chapter.equals("2")) {
                arrayList.add("206");
            } else if (chapter.equals("3")) {
                arrayList.add("209");
                arrayList.add("208");
            } else if (!chapter.equals("4")) {
                if (chapter.equals("5")) {
                    // The only entry for this chapter is a pair, so the result is a single group
                    // of two keys.
                    arrayList.add("241,230");
                } else if (chapter.equals("6")) {
                    arrayList.add("210");
                } else if (chapter.equals("7")) {
                    arrayList.add("213");
                    arrayList.add("212");
                }
            }
        } else if (lesson.equals("m")) {
            if (chapter.equals("1")) {
                arrayList.add("214");
                arrayList.add("215");
            } else if (chapter.equals("2")) {
                arrayList.add("216");
            } else if (chapter.equals("3")) {
                arrayList.add("217");
                arrayList.add("218");
            } else if (chapter.equals("4")) {
                // As with lesson "l" chapter "5", one pair entry gives one group of two keys.
                arrayList.add("240,219");
            } else if (chapter.equals("5")) {
                arrayList.add("220");
            } else if (chapter.equals("6")) {
                arrayList.add("222");
            } else if (chapter.equals("7")) {
                arrayList.add("223");
                arrayList.add("224");
            }
        }
        // Grouping pass: the outer list gets exactly one inner list per table entry, so its size
        // counts entries, not ids.
        ArrayList groups = new ArrayList();
        for (String entry : arrayList) {
            // Only a comma marks a multi-id group; an entry without one is wrapped as a single
            // key.
            if (entry.contains(",")) {
                // The split keeps the ids in table order: "240,219" gives ["240", "219"].
                String[] split = entry.split(",");
                ArrayList group = new ArrayList();
                for (String id : split) {
                    // The prefix is joined straight to the id with no separator, so "203" becomes
                    // "review.game203".
                    group.add("review.game" + id);
                }
                groups.add(group);
            } else {
                // Collections.singletonList is immutable, while pair groups are ArrayLists, so
                // callers cannot add to or remove from every inner list in the same way.
                groups.add(Collections.singletonList("review.game" + entry));
            }
        }
        return groups;
    }
}

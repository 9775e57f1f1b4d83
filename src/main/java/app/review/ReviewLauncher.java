/*
 * Maps review game ids to the letter and lesson they belong to, and starts those games through the
 * shared game launcher. getGameIds holds a fixed table from a letter and a lesson number string to
 * groups of ids in the "review.game<n>" form. findLocation scans that table to turn an id back
 * into a letter and chapter pair. launchReview, through recordItem, marks a game as done in this
 * object's reviewedItems list and in AppGlobals.lessonManager, then starts it in RESTART mode
 * behind a blackout transition. startReviewGame records nothing; it asks the lesson manager
 * whether the game was completed before and stores FIRST_START or SUBSEQUENT_START under the
 * launchMode property.
 */
package app.review;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.ScreenConfig;

import app.obteno.ChapterNames;
import app.obteno.LetterPair;
import app.obteno.Letters;

/**
 * Launches review games.
 */
public class ReviewLauncher {

    /**
     * Property name under which both launch methods store a ReviewLaunchMode constant on the
     * created game; the stored value is the enum constant's name string, not the enum itself.
     */
    public final static String LAUNCH_MODE_KEY = "launchMode";

    /**
     * Number of lessons findLocation tries for each letter, as the strings "1" to "7". It matches
     * the seven lesson branches of getGameIds, so raising it alone adds lookups that find nothing
     * new.
     */
    public final static int LESSON_COUNT = 7;

    /**
     * Ids recorded by this instance, in the order first seen. The list lives only in memory, while
     * lasting completion is passed to the lesson manager by recordItem.
     */
    private List<String> reviewedItems;

    /**
     * Starts with an empty record and loads nothing from the lesson manager, so getReviewedItems
     * covers only calls made on this instance.
     */
    public ReviewLauncher() {
        this.reviewedItems = new ArrayList<>();
    }

    /**
     * Records the given review game and launches it behind the transition blackout
     *
     * @param item review game id
     */
    public void launchReview(String item) {
        // Recording happens before any game is created, so the id is marked complete, unless
        // recordItem's flag check skips it, even if creating or starting the game fails later.
        // recordItem reads the letter and chapter from findLocation's result, so the id must be
        // one listed by getGameIds, in its full "review.game<n>" form.
        recordItem(item);
        // prepare transition
        TransitionGame transitionBlackout = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, TransitionBlackoutGame.getInstance().getGameName());
        // The blackout is registered as the launcher's transition game before the game starts.
        // The launcher resets the slot to null once the blackout has finished.
        Plugins.gameLauncher.setTransition(transitionBlackout);

        // cache game
        final JadeGame nextGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, item);
        // RESTART is set whether or not the game was completed before, unlike startReviewGame,
        // which chooses between FIRST_START and SUBSEQUENT_START.
        nextGame.setProperty(LAUNCH_MODE_KEY, ReviewLaunchMode.RESTART.name());

        // launch the review game behind the transition blackout
        Plugins.gameLauncher.startNewGame(nextGame);
    }

    /**
     * Starts a review game with no recording and no transition. The launch mode comes from the
     * saved completion state: a game whose saved info exists and is complete gets
     * SUBSEQUENT_START, and any other game gets FIRST_START.
     */
    public void startReviewGame(String item) {
        // The game is created first so the mode property can be set on it before it is handed to
        // startNewGame.
        JadeGame nextGame = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, item);
        // Same precondition as recordItem: the letter and chapter are read straight from this
        // result, so the id must appear in getGameIds.
        LetterPair location = findLocation(item);
        // The chapter is looked up with the prefixed lesson name from findLocation. recordItem
        // passes the same form to completeReviewGame, so completions recorded there are what this
        // lookup can find.
        LessonInfoV3.ReviewGameInfo reviewGameInfo = AppGlobals.lessonManager.getOrCreateLesson(location.getFirst()).findChapter(location.getSecond()).findReviewGame(item);// 如果已经完成过一次复习游戏
        // A null info counts as not completed, so a game with no saved record starts in
        // FIRST_START mode.
        boolean reviewedOnce = reviewGameInfo != null && reviewGameInfo.isComplete();
        if (reviewedOnce) {
            nextGame.setProperty(LAUNCH_MODE_KEY, ReviewLaunchMode.SUBSEQUENT_START.name());
        } else {
            nextGame.setProperty(LAUNCH_MODE_KEY, ReviewLaunchMode.FIRST_START.name());
        }

        // launch the review game
        Plugins.gameLauncher.startNewGame(nextGame);
    }

    /**
     * The ids recorded by recordItem in this run, each once, in first-recorded order.
     */
    public List<String> getReviewedItems() {
        // Returns the field itself, not a copy, so changes a caller makes show up in later calls
        // and in recordItem's duplicate check.
        return reviewedItems;
    }

    /**
     * Records the id as reviewed,将复习的游戏存一下
     */
    public void recordItem(String item) {
        // With only one of the two flags set, recording goes ahead as usual. The early return also
        // skips the findLocation lookup, so under both flags an id outside the table causes no
        // failure here.
        if(ScreenConfig.fullscreen && ObtenoFlags.reviewOptional){// both flags set: nothing is recorded
            return;
        }
        // The contains check keeps each id once in the list, at its first position. For example,
        // recording "review.game99" twice leaves a single entry.
        if (!this.reviewedItems.contains(item)) {
            this.reviewedItems.add(item);
        }
        // Only the list add is guarded by the duplicate check, so completeReviewGame is still
        // called on every repeat of the same id.
        LetterPair location = findLocation(item);
        AppGlobals.lessonManager.completeReviewGame(location.getFirst(), location.getSecond(), item);
    }

    /**
     * Finds the letter and lesson that contain the given review game id
     */
    public LetterPair findLocation(String reviewId) {
        // Walks each letter in Letters.LETTERS order and, inside it, lessons "1" to "7", returning
        // the first match. If an id ever sat in two places, the earlier letter and then the lower
        // lesson would win.
        for (String letter : Letters.LETTERS) {
            for (int l = 0; l < LESSON_COUNT; l++) {
                // The loop index runs from 0 to LESSON_COUNT - 1, so l = 2 asks getGameIds for
                // lesson "3".
                String lesson = String.valueOf(l + 1);//变成 课1开始的
                // Goes through the global AppGlobals.reviewLauncher instance rather than this one,
                // so that instance must be set before this runs. flatten merges the groups, so an
                // id inside a comma group is found too. Example: for "review.game203", letter "a"
                // lessons "1" and "2" give no match, while lesson "3" gives [[review.game231,
                // review.game203]], which flattens to contain it.
                if (!ListUtils.flatten(AppGlobals.reviewLauncher.getGameIds(letter, lesson)).contains(reviewId)) {
                    continue;
                }

                // The lesson goes back through ChapterNames.prefixWithChapter, so the second part
                // is in the chapter form that findChapter and completeReviewGame receive, not the
                // bare number.
                return new LetterPair(letter, ChapterNames.prefixWithChapter(lesson));
            }
        }
        // Reached when no letter and lesson holds the id, including any bare number without the
        // "review.game" prefix. The callers in this class read parts of the result directly, so
        // they rely on the id being in the table.
        return null;
    }

    /**
     * Returns bare numeric ids without the "review.game" prefix that getGameIds adds. The order is
     * fixed by the adds below, and ids that getGameIds joins with a comma appear here as separate
     * entries.
     */
    public List<String> getAllCodes() {
        List<String> result = new ArrayList<>();
        result.add("99");
        result.add("114");
        result.add("119");
        result.add("107");
        result.add("203");
        result.add("231");
        result.add("158");
        result.add("121");
        result.add("227");
        result.add("122");
        result.add("205");
        result.add("239");
        result.add("108");
        result.add("362");
        result.add("129");
        result.add("229");
        result.add("32");
        result.add("41");
        result.add("26");
        result.add("138");
        result.add("128");
        result.add("133");
        result.add("61");
        result.add("124");
        result.add("68");
        result.add("125");
        result.add("118");
        result.add("131");
        result.add("134");
        result.add("103");
        result.add("13");
        result.add("137");
        result.add("25");
        result.add("132");
        result.add("135");
        result.add("157");
        result.add("139");
        result.add("136");
        result.add("143");
        result.add("142");
        result.add("160");
        result.add("144");
        result.add("147");
        result.add("117");
        result.add("145");
        result.add("146");
        result.add("152");
        result.add("79");
        result.add("153");
        result.add("151");
        result.add("154");
        result.add("155");
        result.add("112");
        result.add("156");
        result.add("159");
        result.add("161");
        result.add("162");
        result.add("166");
        result.add("24");
        result.add("163");
        result.add("164");
        result.add("165");
        result.add("167");
        result.add("168");
        result.add("75");
        result.add("170");
        result.add("169");
        result.add("171");
        result.add("174");
        result.add("221");
        result.add("173");
        result.add("176");
        result.add("177");
        result.add("175");
        result.add("27");
        result.add("183");
        result.add("180");
        result.add("181");
        result.add("178");
        result.add("182");
        result.add("184");
        result.add("56");
        result.add("67");
        result.add("115");
        result.add("185");
        result.add("186");
        result.add("102");
        result.add("237");
        result.add("187");
        result.add("190");
        result.add("189");
        result.add("188");
        result.add("193");
        result.add("36");
        result.add("19");
        result.add("191");
        result.add("192");
        result.add("225");
        result.add("195");
        result.add("196");
        result.add("194");
        result.add("226");
        result.add("198");
        result.add("44");
        result.add("200");
        result.add("201");
        result.add("202");
        result.add("197");
        result.add("199");
        result.add("204");
        result.add("207");
        result.add("16");
        result.add("206");
        result.add("208");
        result.add("209");
        result.add("230");
        result.add("241");
        result.add("210");
        result.add("213");
        result.add("212");
        result.add("214");
        result.add("215");
        result.add("216");
        result.add("217");
        result.add("218");
        result.add("219");
        result.add("240");
        result.add("220");
        result.add("222");
        result.add("223");
        result.add("224");
        result.add("242");
        result.add("243");
        result.add("244");
        result.add("245");
        result.add("246");
        result.add("247");
        result.add("248");
        result.add("249");
        result.add("250");
        result.add("251");
        result.add("252");
        result.add("253");
        result.add("254");
        result.add("255");
        result.add("256");
        result.add("257");
        result.add("258");
        result.add("259");
        result.add("260");
        result.add("261");
        result.add("262");
        result.add("263");
        result.add("264");
        result.add("265");
        result.add("266");
        result.add("267");
        result.add("268");
        result.add("270");
        result.add("271");
        result.add("272");
        result.add("273");
        result.add("360");
        result.add("274");
        result.add("275");
        result.add("276");
        result.add("277");
        result.add("278");
        result.add("279");
        result.add("280");
        result.add("361");
        result.add("283");
        result.add("284");
        result.add("285");
        result.add("286");
        result.add("287");
        result.add("288");
        result.add("289");
        result.add("290");
        result.add("291");
        result.add("292");
        result.add("293");
        result.add("294");
        result.add("295");
        result.add("296");
        result.add("297");
        result.add("298");
        result.add("299");
        result.add("300");
        result.add("301");
        result.add("302");
        result.add("303");
        result.add("304");
        result.add("305");
        result.add("306");
        result.add("307");
        result.add("308");
        result.add("309");
        result.add("310");
        result.add("311");
        result.add("312");
        result.add("313");
        result.add("314");
        result.add("315");
        result.add("316");
        result.add("317");
        result.add("318");
        result.add("319");
        result.add("320");
        result.add("321");
        result.add("322");
        result.add("323");
        result.add("324");
        result.add("325");
        result.add("326");
        result.add("327");
        result.add("328");
        result.add("329");
        result.add("330");
        result.add("331");
        result.add("332");
        result.add("363");
        result.add("333");
        result.add("334");
        result.add("335");
        result.add("336");
        result.add("337");
        result.add("338");
        result.add("339");
        result.add("340");
        result.add("341");
        result.add("342");
        result.add("343");
        result.add("344");
        result.add("345");
        result.add("346");
        result.add("347");
        result.add("348");
        result.add("349");
        result.add("350");
        result.add("351");
        result.add("352");
        result.add("353");
        result.add("354");
        result.add("355");
        result.add("356");
        result.add("357");
        result.add("358");
         result.add("359");
        // Each call builds a fresh ArrayList, so a caller can change the returned list without
        // affecting later calls.
        return result;
    }

    /**
     * Get the list of game ids for a given letter and lesson
     * 得到该字母和课程对应的复习游戏
     */
    public List<List<String>> getGameIds(String letter, String lesson) {
        // Filled by the branch for the letter and lesson. Each entry is either one bare number or
        // a comma-separated run of numbers that becomes one group below. An unknown letter, or a
        // lesson with no branch, leaves it empty, and the method then returns an empty list.
        List<String> gameIds = new ArrayList();

        // Letters and lessons are matched with equals, so they must match exactly: "A" or "01"
        // match nothing.
        if (letter.equals("a")) {
            // Lessons arrive as the strings "1" to "7", the form findLocation builds from its loop
            // index.
            if (lesson.equals("1")) {//第几课复习游戏
                gameIds.add("99");
                gameIds.add("114");
                gameIds.add("119");
            }else if (lesson.equals("2")) {
                gameIds.add("107");
            }else if (lesson.equals("3")) {
                // A comma entry: "231,203" becomes one group, [review.game231, review.game203],
                // rather than two separate groups.
                gameIds.add("231,203");
            }else if (lesson.equals("4")) {
                gameIds.add("158");
            }else if (lesson.equals("5")) {
                gameIds.add("227,121");
            }else if (lesson.equals("6")) {
                gameIds.add("122");
            }else {
                // Unlike every other letter, "a" ends in a plain else. Lesson "7" and any other
                // unmatched lesson string, such as "8", return these two groups. findLocation
                // never asks for "8", because it stops at lesson "7".
                gameIds.add("239,205");
                gameIds.add("108");
            }


        } else if (letter.equals("b")) {
            // From here on each letter has explicit branches for lessons "1" to "7" only, so any
            // other lesson gives an empty list.
            if (lesson.equals("1")) {
                gameIds.add("129");
                gameIds.add("229");
                gameIds.add("32");
            }else if (lesson.equals("2")) {
                gameIds.add("41");
                gameIds.add("26");
            }else if (lesson.equals("3")) {
                gameIds.add("138");
            }else if (lesson.equals("4")) {
                gameIds.add("128");
                gameIds.add("133");
            }else if (lesson.equals("5")) {
                gameIds.add("61");
            }else if (lesson.equals("6")) {
                gameIds.add("124");
                gameIds.add("68");
            }else if (lesson.equals("7")) {
                gameIds.add("125");
                gameIds.add("118");
            }



        }
        else if (letter.equals("c")) {
            if (lesson.equals("1")) {
                   gameIds.add("131");
                    gameIds.add("134");
                    gameIds.add("103");
            }else if (lesson.equals("2")) {
                    gameIds.add("13");
                    gameIds.add("137");
            }else if (lesson.equals("3")) {
                   gameIds.add("25");
            }else if (lesson.equals("4")) {
                gameIds.add("132");
                gameIds.add("135");
            }else if (lesson.equals("5")) {
                gameIds.add("157");
            }else if (lesson.equals("6")) {
                gameIds.add("139");
            }else if (lesson.equals("7")) {
                gameIds.add("136");
            }



        }
        else if (letter.equals("d")) {
            if (lesson.equals("1")) {
                gameIds.add("143");
            }else if (lesson.equals("2")) {
                gameIds.add("142");

            }else if (lesson.equals("3")) {
                gameIds.add("160");
            }else if (lesson.equals("4")) {
                gameIds.add("144");
            }else if (lesson.equals("5")) {
                gameIds.add("147");
            }else if (lesson.equals("6")) {
                gameIds.add("117");
                gameIds.add("145");
            }else if (lesson.equals("7")) {
                gameIds.add("146");
            }



        }
        else if (letter.equals("e")) {
            if (lesson.equals("1")) {
                gameIds.add("152");
            }else if (lesson.equals("2")) {
                gameIds.add("79");
            }else if (lesson.equals("3")) {
                gameIds.add("153");
            }else if (lesson.equals("4")) {
                gameIds.add("151");
                gameIds.add("154");
            }else if (lesson.equals("5")) {
                gameIds.add("155");

            }else if (lesson.equals("6")) {
                gameIds.add("112");
            }else if (lesson.equals("7")) {
                gameIds.add("156");
            }



        }
        else if (letter.equals("f")) {
            if (lesson.equals("1")) {
                gameIds.add("159");
            }else if (lesson.equals("2")) {
                gameIds.add("161");
            }else if (lesson.equals("3")) {
                gameIds.add("162");
                gameIds.add("166");
            }else if (lesson.equals("4")) {

                gameIds.add("24");
            }else if (lesson.equals("5")) {
                gameIds.add("163");
            }else if (lesson.equals("6")) {
                gameIds.add("164");

            }else if (lesson.equals("7")) {
                gameIds.add("165");
                gameIds.add("167");
            }



        }
        else if (letter.equals("g")) {
            if (lesson.equals("1")) {
                gameIds.add("168");
            }else if (lesson.equals("2")) {
                gameIds.add("75");
            }else if (lesson.equals("3")) {
                gameIds.add("170");
                gameIds.add("169");
            }else if (lesson.equals("4")) {
                gameIds.add("171");
            }else if (lesson.equals("5")) {
                gameIds.add("174");
            }else if (lesson.equals("6")) {
                gameIds.add("221");
                gameIds.add("173");
            }else if (lesson.equals("7")) {
                gameIds.add("176");
                gameIds.add("177");
            }



        }
        else if (letter.equals("h")) {
            if (lesson.equals("1")) {
                gameIds.add("175");
            }else if (lesson.equals("2")) {
                gameIds.add("27");
            }else if (lesson.equals("3")) {
                gameIds.add("183");
            }else if (lesson.equals("4")) {
                gameIds.add("180");
            }else if (lesson.equals("5")) {
                gameIds.add("181");
            }else if (lesson.equals("6")) {
                gameIds.add("178");
            }else if (lesson.equals("7")) {
                gameIds.add("182");
            }
        }
        else if (letter.equals("i")) {
                if (lesson.equals("1")) {
                    gameIds.add("184");
                }else if (lesson.equals("2")) {
                    gameIds.add("56");
                    gameIds.add("67");
                }else if (lesson.equals("3")) {
                    gameIds.add("115");
                    gameIds.add("185");
                }else if (lesson.equals("4")) {
                    gameIds.add("186");
                }else if (lesson.equals("5")) {
                    // Mixes a group and a single id in one lesson: the result is [[review.game237,
                    // review.game102], [review.game187]].
                    gameIds.add("237,102");
                    gameIds.add("187");
                }else if (lesson.equals("6")) {
                    gameIds.add("190");
                }else if (lesson.equals("7")) {
                    gameIds.add("189");
                }


        }
        else if (letter.equals("j")) {
                if (lesson.equals("1")) {
                    gameIds.add("188");
                    gameIds.add("193");
                }else if (lesson.equals("2")) {
                    gameIds.add("36");
                    gameIds.add("19");
                }else if (lesson.equals("3")) {
                        gameIds.add("191");
                }else if (lesson.equals("4")) {
                    gameIds.add("192");
                }else if (lesson.equals("5")) {
                    gameIds.add("225");
                    gameIds.add("195");
                }else if (lesson.equals("6")) {
                    gameIds.add("196");

                }else if (lesson.equals("7")) {
                    gameIds.add("194");
                    gameIds.add("226");
                }

        }
        else if (letter.equals("k")) {
                if (lesson.equals("1")) {
                    gameIds.add("198");
                    gameIds.add("44");
                }else if (lesson.equals("2")) {
                    gameIds.add("200");
                }else if (lesson.equals("3")) {
                    gameIds.add("201");
                }else if (lesson.equals("4")) {
                    gameIds.add("202");
                }else if (lesson.equals("5")) {
                    gameIds.add("197");
                }else if (lesson.equals("6")) {
                    gameIds.add("199");
                }else if (lesson.equals("7")) {
                    gameIds.add("204");
                }


        }
        else if (letter.equals("l")) {
            if (lesson.equals("1")) {
                gameIds.add("207");
                gameIds.add("16");
            }else if (lesson.equals("2")) {
                gameIds.add("206");
            }else if (lesson.equals("3")) {
                gameIds.add("209");
                gameIds.add("208");
            }else if (lesson.equals("4")) {
                // lesson 4 has no review games
            }else if (lesson.equals("5")) {
                // The "l" branch for lesson "4" above adds nothing, so that lesson returns an
                // empty list and findLocation finds no id under it.
                gameIds.add("241,230");
            }else if (lesson.equals("6")) {
                gameIds.add("210");
            }else if (lesson.equals("7")) {
                gameIds.add("213");
                gameIds.add("212");
            }


        }
        else if (letter.equals("m")) {
            if (lesson.equals("1")) {
                gameIds.add("214");
                gameIds.add("215");
            }else if (lesson.equals("2")) {
                gameIds.add("216");
            }else if (lesson.equals("3")) {
                gameIds.add("217");
                gameIds.add("218");
            }else if (lesson.equals("4")) {
                gameIds.add("240,219");
            }else if (lesson.equals("5")) {
                gameIds.add("220");
            }else if (lesson.equals("6")) {
                gameIds.add("222");
            }else if (lesson.equals("7")) {
                gameIds.add("223");
                gameIds.add("224");
            }


        }
        else if (letter.equals("n")) {
            if (lesson.equals("1")) {
                gameIds.add("245");
            }else if (lesson.equals("2")) {
                gameIds.add("248");
            }else if (lesson.equals("3")) {
                gameIds.add("242");
            }else if (lesson.equals("4")) {
                gameIds.add("243");
            }else if (lesson.equals("5")) {
                gameIds.add("246");
            }else if (lesson.equals("6")) {
                gameIds.add("244");
            }else if (lesson.equals("7")) {
                gameIds.add("247");
            }
        }
        else if (letter.equals("o")) {
            if (lesson.equals("1")) {
                gameIds.add("253");
            }else if (lesson.equals("2")) {
                gameIds.add("256");
            }else if (lesson.equals("3")) {
                gameIds.add("251");
            }else if (lesson.equals("4")) {
                gameIds.add("255");
            }else if (lesson.equals("5")) {
                gameIds.add("250");
            }else if (lesson.equals("6")) {
                gameIds.add("254");
            }else if (lesson.equals("7")) {
                gameIds.add("249");
                gameIds.add("252");
            }

        }
        else if (letter.equals("p")) {
            if (lesson.equals("1")) {
                gameIds.add("263");
                gameIds.add("265");
            }else if (lesson.equals("2")) {
                gameIds.add("257");
            }else if (lesson.equals("3")) {
                gameIds.add("259");
            }else if (lesson.equals("4")) {
                gameIds.add("264");
                gameIds.add("261");
            }else if (lesson.equals("5")) {
                gameIds.add("262");
            }else if (lesson.equals("6")) {
                gameIds.add("258");
            }else if (lesson.equals("7")) {
                gameIds.add("260");
            }

        }
        else if (letter.equals("q")) {
            if (lesson.equals("1")) {
                gameIds.add("268");
                gameIds.add("266");
            }else if (lesson.equals("2")) {
                gameIds.add("270");
            }else if (lesson.equals("3")) {
                gameIds.add("273");
            }else if (lesson.equals("4")) {
                gameIds.add("271");
            }else if (lesson.equals("5")) {
                gameIds.add("272");
            }else if (lesson.equals("6")) {
                gameIds.add("360");
            }else if (lesson.equals("7")) {
                gameIds.add("267");
            }
        }
        else if (letter.equals("r")) {
            if (lesson.equals("1")) {
                gameIds.add("283");
                gameIds.add("279");
            }else if (lesson.equals("2")) {
                gameIds.add("284");
            }else if (lesson.equals("3")) {
                gameIds.add("274");
                gameIds.add("278");
            }else if (lesson.equals("4")) {
                gameIds.add("275");
            }else if (lesson.equals("5")) {
                gameIds.add("280");
                gameIds.add("361");
            }else if (lesson.equals("6")) {
                gameIds.add("276");
            }else if (lesson.equals("7")) {
                gameIds.add("277");
            }
        }
        else if (letter.equals("s")) {
            if (lesson.equals("1")) {
                gameIds.add("290");
            }else if (lesson.equals("2")) {
                gameIds.add("295");
            }else if (lesson.equals("3")) {
                gameIds.add("294");
                gameIds.add("292");
            }else if (lesson.equals("4")) {
                gameIds.add("289");
                gameIds.add("287");
            }else if (lesson.equals("5")) {
                gameIds.add("285");
            }else if (lesson.equals("6")) {
                gameIds.add("291");
                gameIds.add("288");
            }else if (lesson.equals("7")) {
                gameIds.add("286");
                gameIds.add("293");
            }
        }
        else if (letter.equals("t")) {
            if (lesson.equals("1")) {
                gameIds.add("303");
            }else if (lesson.equals("2")) {
                gameIds.add("296");
                gameIds.add("297");
            }else if (lesson.equals("3")) {
                gameIds.add("304");
            }else if (lesson.equals("4")) {
                gameIds.add("298");
            }else if (lesson.equals("5")) {
                gameIds.add("301");
            }else if (lesson.equals("6")) {
                gameIds.add("299");
            }else if (lesson.equals("7")) {
                gameIds.add("300");
                gameIds.add("302");
            }
        }
        else if (letter.equals("u")) {
            if (lesson.equals("1")) {
                gameIds.add("311");
            }else if (lesson.equals("2")) {
                gameIds.add("308");
                gameIds.add("305");
            }else if (lesson.equals("3")) {
                gameIds.add("312");
            }else if (lesson.equals("4")) {
                gameIds.add("309");
            }else if (lesson.equals("5")) {
                gameIds.add("310");
            }else if (lesson.equals("6")) {
                gameIds.add("306");
            }else if (lesson.equals("7")) {
                gameIds.add("307");
            }
        }
        else if (letter.equals("v")) {
            if (lesson.equals("1")) {
                gameIds.add("318");
                gameIds.add("316");
            }else if (lesson.equals("2")) {
                gameIds.add("323");
            }else if (lesson.equals("3")) {
                gameIds.add("315");
            }else if (lesson.equals("4")) {
                gameIds.add("321");
                gameIds.add("322");
            }else if (lesson.equals("5")) {
                gameIds.add("319");
            }else if (lesson.equals("6")) {
                gameIds.add("320");
                gameIds.add("314");
            }else if (lesson.equals("7")) {
                gameIds.add("313");
                gameIds.add("317");
            }
        }
        else if (letter.equals("w")) {
            if (lesson.equals("1")) {
                gameIds.add("324");
                gameIds.add("329");
            }else if (lesson.equals("2")) {
                gameIds.add("327");
                gameIds.add("332");
            }else if (lesson.equals("3")) {
                gameIds.add("326");
            }else if (lesson.equals("4")) {
                gameIds.add("330");
            }else if (lesson.equals("5")) {
                gameIds.add("363");
            }else if (lesson.equals("6")) {
                gameIds.add("328");
                gameIds.add("325");
            }else if (lesson.equals("7")) {
                gameIds.add("331");
            }
        }
        else if (letter.equals("x")) {
            if (lesson.equals("1")) {
                gameIds.add("336");
            }else if (lesson.equals("2")) {
                gameIds.add("340");
                gameIds.add("337");
            }else if (lesson.equals("3")) {
                gameIds.add("333");
            }else if (lesson.equals("4")) {
                gameIds.add("338");
            }else if (lesson.equals("5")) {
                gameIds.add("339");
            }else if (lesson.equals("6")) {
                gameIds.add("334");
            }else if (lesson.equals("7")) {
                gameIds.add("335");
            }
        }
        else if (letter.equals("y")) {
            if (lesson.equals("1")) {
                gameIds.add("349");
            }else if (lesson.equals("2")) {
                gameIds.add("343");
            }else if (lesson.equals("3")) {
                gameIds.add("346");
                gameIds.add("348");
            }else if (lesson.equals("4")) {
                gameIds.add("350");
            }else if (lesson.equals("5")) {
                gameIds.add("345");
                gameIds.add("344");
            }else if (lesson.equals("6")) {
                gameIds.add("347");
            }else if (lesson.equals("7")) {
                gameIds.add("341");
                gameIds.add("342");
            }
        }
        else if (letter.equals("z")) {
            if (lesson.equals("1")) {
                gameIds.add("351");
                gameIds.add("355");
            }else if (lesson.equals("2")) {
                gameIds.add("357");
                gameIds.add("358");
            }else if (lesson.equals("3")) {
                gameIds.add("352");
            }else if (lesson.equals("4")) {
                gameIds.add("354");
            }else if (lesson.equals("5")) {
               gameIds.add("359");
            }else if (lesson.equals("6")) {
                gameIds.add("353");
            }else if (lesson.equals("7")) {
                gameIds.add("356");
            }
        }


        // comma-separated ids form one group of review games
        List<List<String>> lastGameIds = new ArrayList<>();
        // Each table entry becomes one inner list, in order, so the outer list has one element per
        // add call above.
        for (String id : gameIds) {
            // Splitting uses a plain comma with no trimming, so a space next to a comma in the
            // table would become part of the resulting id.
            if(id.contains(",")){
                String[] split = id.split(",");
                List<String> subGameIds = new ArrayList<>();
                for (String subId : split) {
                    // Every id, grouped or not, gets the same "review.game" prefix, which is the
                    // form findLocation compares and the launch methods pass on.
                    subGameIds.add("review.game" + subId);
                }
                lastGameIds.add(subGameIds);
            }else{
                // Single ids get Collections.singletonList, which cannot be changed, while groups
                // get an ArrayList that can, so callers must not assume the inner lists are
                // modifiable.
                lastGameIds.add(Collections.singletonList("review.game" + id));
            }
        }
        // Example: letter "a", lesson "7" returns [[review.game239, review.game205],
        // [review.game108]].
        return lastGameIds;
    }
}

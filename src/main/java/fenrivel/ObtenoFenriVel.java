package fenrivel;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.song.base.SongInfo;

import ai.dialogue.DialogueLine;

import java.util.ArrayList;
import java.util.List;

import app.obteno.ChapterNames;
import app.obteno.ExtraKnowledgeEntry;
import app.obteno.ListeningWord;

/**
 *
 * Query object used to get all kind of resources from a obteno lesson.
 *
 */
public class ObtenoFenriVel {
    /**
     * Get dialogue of a lesson, returned as a list with one item for every
     * chapter whose dialogue module is complete.
     */
    public List<DialogueLine> listDialogue(String lessonId) {
        List<DialogueLine> list = new ArrayList<>();
        // Get lesson info
        LessonInfoV3 lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);
        // An unknown lesson yields an empty list rather than null.
        if (lessonInfo != null) {
            // Get all chapters for get dialogue
            List<String> chapterIds = AppGlobals.sceneNavigator
                    .getChapterTitles(lessonId);
            // Entries follow the chapter order from ChapterIndex, one dialogue per chapter whose
            // dialogue module is complete.
            for (int j = 0; j < chapterIds.size(); j++) {
                // Each chapter to get the dialogue among them
                String chapterId = chapterIds.get(j);
                // Validate completeness
                boolean isAvailable = lessonInfo.findChapter(chapterId)
                        .findModule(LessonInfoV3.DIALOGUE)
                        .isComplete();
                if(isAvailable) {
                    // Aggregate dialogue.
                    list.add(AppGlobals.dialogueManager
                            .findDialogueWithSuffix(lessonId,
                            chapterId));
                }
            }
        }
        return list;
    }

    /**
     * Results are concatenated in the order of lessonIds; a repeated id adds its entries again.
     */
    public List<DialogueLine> listDialogueForAll(List<String> lessonIds) {
        List<DialogueLine> dialogueLines = new ArrayList<>();
        for(String id : lessonIds) {
            dialogueLines.addAll(listDialogue(id));
        }
        return dialogueLines;
    }

    /**
     * Get practices of a lesson, returned as a list, collected from every
     * chapter that has practice.
     */
    public List<ExtraKnowledgeEntry> listPractice(String lessonId) {
        List<ExtraKnowledgeEntry> list = new ArrayList<>();
        // Get lesson info
        LessonInfoV3 lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);
        // Get chapter info
        List<String> chapterIds = AppGlobals.sceneNavigator
                .getChapterTitles(lessonId);
        // Each chapter's practices are appended as a block, so entries stay grouped by chapter in
        // chapter order.
        for (int j = 0; j < chapterIds.size(); j++) {
            // Each chapter to get the practice among them
            String chapterId = chapterIds.get(j);
            if (lessonInfo.findChapter(chapterId)
                    .isComplete()) {

                list.addAll(AppGlobals.extraKnowledgeTable
                        .entriesForLetterAndChapter(lessonId, chapterId));

            }
        }
        return list;
    }

    public List<ExtraKnowledgeEntry> listPracticeForAll(List<String> lessonIds) {
        List<ExtraKnowledgeEntry> extraKnowledgeEntries = new ArrayList<>();
        for(String id : lessonIds)
            extraKnowledgeEntries.addAll(listPractice(id));
        return extraKnowledgeEntries;
    }

    /**
     * Get list of matching table card ids.
     * Note one lesson gives at most one matching table card.
     */
    public List<String> listMatching(String lessonId) {
        List<String> list = new ArrayList<>();
        // Only the chapter with key 1 is checked; when present, the lesson id itself is the card
        // id, so the list holds at most one element.
        String chapterId = ChapterNames.chapterKey(1);
        boolean exists = AppGlobals.lessonManager
                .isChapterUnlocked(lessonId,
                chapterId);
        if (exists) {
            list.add(lessonId);
        }
        return list;
    }

    public List<String> listMatchingForAll(List<String> lessonIds) {
        List<String> matchings = new ArrayList<>();
        for(String id : lessonIds) {
            matchings.addAll(listMatching(id));
        }
        return matchings;
    }

    /**
     * Find the last practice chapter information
     */
    public ListeningWord findLastPractice(String lessonId) {
        // Get lesson info
        LessonInfoV3 lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);
        // Get all chapters, walked from right to left
        List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(lessonId);
        String chapterId = null;
        // Get the last chapter which has practice
        for(int i = 0; i< chapterIds.size(); i++) {
            // The index runs backwards: with four chapters, i = 0 reads index 3 and i = 3 reads
            // index 0, so the first hit is the last practice chapter.
            String id = chapterIds.get(chapterIds.size() - 1 - i);
            if (lessonInfo.findChapter(id).isComplete()) {
                chapterId = id;
                break;
            }
        }
        // If there is no such chapter, just return null.
        if(chapterId == null) {
            // Also reached when the lesson has no chapters.
            return null;
        }
        // Return the practice word
        return AppGlobals.listeningWordTable.findWord(lessonId, chapterId);
    }

    /**
     * Get song cards from a lesson, one for every chapter whose song
     * module is complete.
     */
    public List<SongInfo> listSongs(String lessonId) {
        List<SongInfo> list = new ArrayList<>();
        // Get lesson info
        LessonInfoV3 lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);
        if (lessonInfo != null) {
            // Get chapters info including the song among any chapters
            List<String> chapterIds = AppGlobals.sceneNavigator
                    .getChapterTitles(lessonId);
            for (int j = 0; j < chapterIds.size(); j++) {
                // Each chapter to get the song among them
                String chapterId = chapterIds.get(j);
                LessonInfoV3.ModuleInfo module = lessonInfo.findChapter(chapterId)
                        .findModule(LessonInfoV3.SONG);

                // A chapter with no song module is skipped.
                if (module != null && module.isComplete() ) {
                    // Aggregate songs
                    list.add(AppGlobals.songCatalog.findSongByName(lessonId));
                }
            }
        }
        return list;
    }

    public List<SongInfo> listSongsForAll(List<String> lessonIds) {
        List<SongInfo> songs = new ArrayList<>();
        for(String id : lessonIds) {
            songs.addAll(listSongs(id));
        }
        return songs;
    }

    /**
     * Get list of word card ids
     */
    public List<String> listWords(String lessonId) {
        return AppGlobals.vocabularyTable.wordsForLetter(lessonId);
    }

    /**
     * Word ids are copied into a fresh list in lesson order; duplicates across lessons are kept.
     */
    public List<String> listWordsForAll(List<String> lessonIds) {
        List<String> words = new ArrayList<>();
        for(String id : lessonIds) {
            words.addAll(listWords(id));
        }
        return words;
    }
}

/*
 * Turns lower-case word keys into English plurals and flags words that need special handling.
 * pluralize first checks a fixed table of irregular or unchanged forms and otherwise appends "s".
 * isTRex and isDecodable are separate predicates that share no state with the table.
 */
package app.obteno.text;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.Map;

public class PluralWords {

    /**
     * Entries mapping a word to itself leave it unchanged, e.g. "tea" stays "tea" and "grapes"
     * stays "grapes"; the rest give irregular forms such as "mouse" to "mice" or "elf" to "elves".
     */
    private static final Map<String, String> PLURAL_FORMS = EntryMapFactory.ofEntries(new Map.Entry[]{
            MapEntries.of("africa", "africa"),
            MapEntries.of("angry", "angry"),
            MapEntries.of("brazil", "brazil"),
            MapEntries.of("butter_beer", "butter_beer"),
            MapEntries.of("blue", "blue"),
            MapEntries.of("beach", "beaches"),
            MapEntries.of("butterfly", "butterflies"),
            MapEntries.of("canada", "canada"),
            MapEntries.of("cry", "cry"),
            MapEntries.of("cut", "cut"),
            MapEntries.of("cook", "cook"),
            MapEntries.of("denmark", "denmark"),
            MapEntries.of("dark", "dark"),
            MapEntries.of("disguise", "disguise"),
            MapEntries.of("edinburgh", "edinburgh"),
            MapEntries.of("elf", "elves"),
            MapEntries.of("energy", "energy"),
            MapEntries.of("france", "france"),
            MapEntries.of("fire", "fire"),
            MapEntries.of("ferry", "ferries"),
            MapEntries.of("fox", "foxes"),
            MapEntries.of("fake", "fake"),
            MapEntries.of("greece", "greece"),
            MapEntries.of("green", "green"),
            MapEntries.of("grapes", "grapes"),
            MapEntries.of("grass", "grass"),
            MapEntries.of("hungary", "hungary"),
            MapEntries.of("honey", "honey"),
            MapEntries.of("india", "india"),
            MapEntries.of("itchy", "itchy"),
            MapEntries.of("inside", "inside"),
            MapEntries.of("japan", "japan"),
            MapEntries.of("jam", "jam"),
            MapEntries.of("jump", "jump"),
            MapEntries.of("jelly", "jelly"),
            MapEntries.of("jellyfish", "jellyfish"),
            MapEntries.of("jewelry", "jewelries"),
            MapEntries.of("korea", "korea"),
            MapEntries.of("kimchi", "kimchi"),
            MapEntries.of("luxembourg", "luxembourg"),
            MapEntries.of("library", "libraries"),
            MapEntries.of("left", "left"),
            MapEntries.of("lazy", "lazy"),
            MapEntries.of("mexico", "mexico"),
            MapEntries.of("mouse", "mice"),
            MapEntries.of("octopus", "octopuses"),
            MapEntries.of("ox", "oxen"),
            MapEntries.of("potato", "potatoes"),
            MapEntries.of("reindeer", "reindeer"),
            MapEntries.of("tea", "tea")
    });

    public static String pluralize(String word) {
        if (PLURAL_FORMS.containsKey(word)) {
            return PLURAL_FORMS.get(word);
        }
        // Words not in the table get a plain "s", e.g. "dog" becomes "dogs" and "bus" becomes
        // "buss", because no -es or -ies rule applies outside the table.
        return word + "s";
    }

    public static boolean isTRex(String noun) {
        // Only the exact string "t_rex" matches, so "T_Rex" or "t-rex" return false, and a null
        // noun throws NullPointerException.
        if (noun.equals("t_rex")) return true;
        return false;
    }

    public static boolean isDecodable(String word) {
        // A switch on a null String throws NullPointerException. The listed words return false,
        // and every other word returns true; "golden" is listed here even though the plural table
        // has no entry for it.
        switch (word) {
            case "angry":
            case "cry":
            case "cut":
            case "cook":
            case "dark":
            case "fake":
            case "golden":
            case "inside":
            case "itchy":
            case "jump":
            case "lazy":
            case "left":
            case "disguise":
                return false;
            default:
                return true;
        }
    }
}

/*
 * Expands short letter specifications into lists of strings: commas join parts, a dash gives a
 * character range, and a bar separates the expanded left side from a right side, both handed to
 * ListUtils.withoutAll.
 */
package app.quiz;

import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ListParser {

    public static List<String> parse(String input) {
        if (input.contains("|")) {
            // Only the first two bar-separated sections are read; with 'a-e|c', 'a-e' and 'c' are
            // expanded separately.
            String[] sections = input.split("\\|");
            return ListUtils.withoutAll(parseSegment(sections[0]), parseSegment(sections[1]));
        } else {
            return parseSegment(input);
        }
    }

    private static List<String> parseSegment(String section) {
        List<String> list = new ArrayList<>();
        if (section.contains(",")) {
            String[] groups = section.split(",");
            for (String group : groups) {
                list.addAll(parseSegment(group));
            }
        } else if (section.contains("-")) {
            String[] start_end = section.split("-");
            // Only the first character of each side counts, so 'a-c' yields a, b, c, and a
            // reversed range such as 'c-a' yields nothing.
            char start = start_end[0].charAt(0);
            char end = start_end[1].charAt(0);
            for (char c = start; c <= end; c++) {
                list.add(String.valueOf(c));
            }
        } else {
            list.add(section);
        }
        return list;
    }

    public static List<String> splitTrimmed(String input) {
        String[] split = input.split(",");
        List<String> strList = new ArrayList<>();
        for (String str : split) {
            strList.add(str.strip());
        }
        return strList;
    }
}

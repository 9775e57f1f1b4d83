/*
 * Holds a static log tag array, empty at start, that setTags replaces by reference.
 */
package http;

public class LogTags {

    private static String[] tags = new String[0];

    /**
     * 设定logTag
     *
     * @param tag 新的logTag列表
     */
    public static void setTags(String... tag) {
        tags = tag;
    }


}

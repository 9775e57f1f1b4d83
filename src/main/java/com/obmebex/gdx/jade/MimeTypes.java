/*
 * Maps a file name to one of the MIME type constants below by its ending. The check uses endsWith
 * and is therefore case-sensitive: photo.PNG gives application/unknown.
 */
package com.obmebex.gdx.jade;

/**
 * MIME（Multipurpose Internet Mail Extensions）类型，是一个标准，用于标识文件类型。
 */
public class MimeTypes {

    public static final String TEXT_PLAIN = "text/plain";
    public static final String APPLICATION_JSON = "application/json";
    public static final String APPLICATION_JAVASCRIPT = "application/javascript";
    public static final String APPLICATION_XML = "application/xml";
    public static final String APPLICATION_LABEL = "application/label";

    public static final String IMAGE_PNG = "image/png";
    public static final String IMAGE_JPEG = "image/jpeg";

    public static final String AUDIO_MPEG = "audio/mpeg";
    public static final String AUDIO_OGG = "audio/ogg";
    public static final String AUDIO_WAV = "audio/wav";

    public static final String APPLICATION_UNKNOWN = "application/unknown";

    /**
     * The .fnt and .glsl endings share the unknown type with any unmatched name; a null name
     * throws NullPointerException.
     */
    public static String getMimeType(String fileName) {
        // The first matching ending wins, and only the final extension counts: archive.png.txt
        // gives text/plain.
        if (fileName.endsWith(".png")) {
            return IMAGE_PNG;
        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
            return IMAGE_JPEG;
        } else if (fileName.endsWith(".mp3")) {
            return AUDIO_MPEG;
        } else if (fileName.endsWith(".ogg")) {
            return AUDIO_OGG;
        } else if (fileName.endsWith(".wav")) {
            return AUDIO_WAV;
        } else if (fileName.endsWith(".txt")) {
            return TEXT_PLAIN;
        } else if (fileName.endsWith(".json")) {
            return APPLICATION_JSON;
        } else if (fileName.endsWith(".js")) {
            return APPLICATION_JAVASCRIPT;
        } else if (fileName.endsWith(".fnt") || fileName.endsWith(".glsl")) {
            return APPLICATION_UNKNOWN;
        } else if (fileName.endsWith(".xml")) {
            return APPLICATION_XML;
        } else if (fileName.endsWith(".label")) {
            return APPLICATION_LABEL;
        } else {
            return APPLICATION_UNKNOWN;
        }
    }
}

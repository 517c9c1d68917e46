package app.text;

/**
 * String helpers used by the media hub: a builder that starts with a given text, and
 * concatenation of a prefix with a value.
 */
public class TextHelper {

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}

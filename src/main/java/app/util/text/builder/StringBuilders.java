package app.util.text.builder;

public class StringBuilders {

    // A builder that starts with the given text.
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

package strings;

import kotlin.text.StringsKt;

/** Kotlin's string replace and trim under the names the recovered Java calls them by. */
public final class StringSplitKt {
    private StringSplitKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}

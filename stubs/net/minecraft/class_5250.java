// Stand-in for Minecraft's MutableText: a literal, or a key translated through the loaded language file.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String toString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}

// Stand-in for the Bukkit API (not the real server): the chat colours that Disposal names, each
// printing as the section sign and its code.
package org.bukkit;

public enum ChatColor {
    DARK_PURPLE('5'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnorx";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    /** Turns altColorChar followed by a colour or format code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            char code = Character.toLowerCase(text[i + 1]);
            if (text[i] == altColorChar && CODES.indexOf(code) >= 0) {
                text[i] = COLOR_CHAR;
                text[i + 1] = code;
            }
        }
        return new String(text);
    }
}

package app.dimens.emoji;

import java.util.Arrays;

/**
 * The emojis of the picker's pages. Each one has its image under ResourceIds' emoji_ name.
 */
public final class EmojiData {
    /** Smileys and people. */
    public static final Emojicon[] SMILEYS = {
            new Emojicon("😀"), new Emojicon("😁"), new Emojicon("😂"), new Emojicon("😃"), new Emojicon("😄"), new Emojicon("😅"),
            new Emojicon("😆"), new Emojicon("😉"), new Emojicon("😊"), new Emojicon("😍"), new Emojicon("😎"), new Emojicon("😘"),
            new Emojicon("😢"), new Emojicon("😭"), new Emojicon("😡"), new Emojicon("👍"), new Emojicon("👏"), new Emojicon("🙏"),
    };
    /** Animals and nature. */
    public static final Emojicon[] NATURE = {
            new Emojicon("🐶"), new Emojicon("🐱"), new Emojicon("🐭"), new Emojicon("🐰"), new Emojicon("🐻"), new Emojicon("🐼"),
            new Emojicon("🐸"), new Emojicon("🐧"), new Emojicon("🌸"), new Emojicon("🌹"), new Emojicon("🌳"), new Emojicon("☀"),
    };
    /** Food and drink. */
    public static final Emojicon[] FOOD = {
            new Emojicon("🍎"), new Emojicon("🍌"), new Emojicon("🍉"), new Emojicon("🍓"), new Emojicon("🍔"), new Emojicon("🍕"),
            new Emojicon("🍰"), new Emojicon("🎂"), new Emojicon("☕"), new Emojicon("🍺"),
    };
    /** Travel and objects. */
    public static final Emojicon[] PLACES = {
            new Emojicon("🚀"), new Emojicon("🚗"), new Emojicon("🏠"), new Emojicon("📱"), new Emojicon("💻"), new Emojicon("💡"),
            new Emojicon("🎁"), new Emojicon("⚽"),
    };
    /** Symbols and flags. */
    public static final Emojicon[] SYMBOLS = {
            new Emojicon("♥"), new Emojicon("💔"), new Emojicon("💯"), new Emojicon("⚡"), new Emojicon("🔥"), new Emojicon("🇺🇸"),
            new Emojicon("🇬🇧"), new Emojicon("🇩🇪"), new Emojicon("🇫🇷"),
    };

    /** The pages after the recent one, in the order of their tabs. */
    public static final Emojicon[][] PAGES = {SMILEYS, NATURE, FOOD, PLACES, SYMBOLS};

    /** Every emoji of the pages. */
    public static final Emojicon[] EMOJIS = Arrays.stream(PAGES).flatMap(Arrays::stream).toArray(Emojicon[]::new);
}

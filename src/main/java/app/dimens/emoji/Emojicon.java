package app.dimens.emoji;

/**
 * One emoji, as the text that it is typed as. Two emojis are equal when their codes are.
 */
public class Emojicon {
    public final String code;

    public Emojicon(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use code only, so two instances of one emoji count as one in sets and
        // maps.
        return o instanceof Emojicon && code.equals(((Emojicon) o).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}

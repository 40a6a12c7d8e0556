package com.huyanh.base.dao;

import android.graphics.Typeface;

import util.FontSettings;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the typefaces of the maker's base library (not served): the app's font families and
 * their faces, taken from the platform's fonts by family name. The one in use is the one named in
 * FontSettings.
 */
public class BaseTypeface {

    public enum STYLE {
        Roboto("Roboto", "sans-serif"),
        Serif("Serif", "serif"),
        Mono("Mono", "monospace");

        private final String realName;
        private final String family;

        STYLE(String realName, String family) {
            this.realName = realName;
            this.family = family;
        }

        public String getRealName() {
            return realName;
        }

        public Typeface getRegular() {
            return Typeface.create(family, Typeface.NORMAL);
        }

        public Typeface getMedium() {
            return Typeface.create(family + "-medium", Typeface.NORMAL);
        }

        public Typeface getThin() {
            return Typeface.create(family + "-thin", Typeface.NORMAL);
        }

        public Typeface getBold() {
            return Typeface.create(family, Typeface.BOLD);
        }

        public Typeface getItalic() {
            return Typeface.create(family, Typeface.ITALIC);
        }

        /**
         * The face of a weight code: 1 medium, 2 thin, 5 bold, 6 italic, any other regular.
         */
        public Typeface get(int weight) {
            switch (weight) {
                case 1:
                    return getMedium();
                case 2:
                    return getThin();
                case 5:
                    return getBold();
                case 6:
                    return getItalic();
            }
            return getRegular();
        }
    }

    public static List<STYLE> getAlls() {
        return Arrays.asList(STYLE.values());
    }

    private static STYLE current() {
        for (STYLE style : STYLE.values()) {
            if (style.name().equals(FontSettings.getInstance().getFontName())) {
                return style;
            }
        }
        return STYLE.Roboto;
    }

    public static Typeface getRegular() {
        return current().getRegular();
    }

    public static Typeface getMedium() {
        return current().getMedium();
    }

    public static Typeface getBold() {
        return current().getBold();
    }
}

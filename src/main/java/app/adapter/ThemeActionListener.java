package app.adapter;

/**
 * Callbacks for a changed theme list and for a selected theme, given by id.
 */
public interface ThemeActionListener {
    void onThemesChanged();

    void onThemeSelected(int i);
}

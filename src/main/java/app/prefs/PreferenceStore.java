package app.prefs;

/**
 * The screens' preference holder; nothing reads or writes through it yet.
 */
public class PreferenceStore {
}

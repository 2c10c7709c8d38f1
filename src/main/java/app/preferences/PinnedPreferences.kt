package app.preferences

/** Settings of the pinned notification; it has none yet. */
class PinnedPreferences

package ui

/** The window flags under the name the home screens import. */
typealias AppFlags = flags.AppFlags

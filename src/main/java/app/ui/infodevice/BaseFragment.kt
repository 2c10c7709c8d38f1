package app.ui.infodevice

/** The device screen's name for the one fragment base. */
typealias BaseFragment = common.BaseFragment

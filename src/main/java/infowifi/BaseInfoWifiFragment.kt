package infowifi

/** The Wi-Fi screen's name for the one fragment base. */
typealias BaseInfoWifiFragment = common.BaseFragment

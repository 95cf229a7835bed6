package callback

/** The city-manage binding's name for OnClickListener. */
typealias CallbackClickListener = OnClickListener

package session

import app.util.StatManager

/** The statistics of one session: what CommonUtils records goes to its manager. */
class StatContext(@JvmField val statManager: StatManager = StatManager())

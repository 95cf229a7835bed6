/*
 * A plain class: each new AppConfig starts with channelType 0.
 */
package com.t009508567.base.config

/** App-wide settings kept in memory: the channel chosen in the channel dialog. */
class AppConfig {
    var channelType = 0
}

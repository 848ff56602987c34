/*
 * Fixed channel strings, read through channelId; a single entry exists.
 */
package com.briravia.android

/**
 * The app's notification channels. Each id is also the name users see.
 */
enum class NotificationChannels(val channelId: String) {
  PROFESSIONAL_MESSAGE("Professional message")
}

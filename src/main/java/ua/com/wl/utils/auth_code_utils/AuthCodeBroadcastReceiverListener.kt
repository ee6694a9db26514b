/*
 * Marker interface with no members, implemented by AuthCodeBroadcastReceiverListenerImpl.
 */
package ua.com.wl.utils.auth_code_utils

interface AuthCodeBroadcastReceiverListener

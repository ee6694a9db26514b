/*
 * Empty holder type whose companion object declares no navigation actions.
 */
package ua.com.wl.presentation.screens.privacy_policy

class UpdatePrivacyPolicyFragmentDirections {
    companion object
}

package ua.com.wl.dlp.data.store.proto

// False only for stored prefs that carry no refsys leader reward values
fun BusinessInfoPrefs?.hasRefsysReferralData(): Boolean =
    this == null ||
        (
            this.businessPrivacyPerson != 0 ||
                this.refsysLeaderFirstCashBackRewardReferral.isNotBlank() ||
                this.refsysLeaderRegularCashBackRewardReferral.isNotBlank()
        )

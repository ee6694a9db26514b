package ua.com.wl.presentation.screens.promotions_retail.overall;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no fields or members; its Impl class does not read from it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverallPromotionsFragmentVM_Factory  {
}

/*
 * Provides Dagger's members-injection hook for PurchasesFragment. The injector has no
 * dependencies, so its constructor takes nothing and injectMembers leaves the fragment unchanged.
 */
package ua.com.wl.presentation.screens.purchases;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasesFragment_MembersInjector implements MembersInjector<PurchasesFragment> {
  public PurchasesFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(PurchasesFragment instance) {
  }
}

/*
 * Turns inflated layout views into their data-binding objects for the 45 layouts listed here, and
 * answers the reverse lookups that the binding runtime asks for. A lookup starts from an R.layout
 * id: layoutIds turns it into a local number from 1 to 45, and getDataBinder switches on that
 * number. Each case checks the root view's tag against the expected "layout/<name>_0" string,
 * builds the binding, marks it fully dirty, stores it on the view and invalidates it. getLayoutId
 * goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup. All tables are
 * static, are filled once in static initializers and are only read afterwards.
 */
package ua.com.wl.dlp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InlinedBindings;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ua.com.wl.dlp.databinding.ActivityAuthBindingImpl;
import ua.com.wl.dlp.databinding.ActivityBarcodeScannerBindingImpl;
import ua.com.wl.dlp.databinding.DeliveryBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.DialogOrderingCreatedBindingImpl;
import ua.com.wl.dlp.databinding.DialogOrderingNotPayBindingImpl;
import ua.com.wl.dlp.databinding.DialogPersonalInfoBindingImpl;
import ua.com.wl.dlp.databinding.DialogShowQrCodeBindingImpl;
import ua.com.wl.dlp.databinding.DialogViewCustomFeedbackSentBindingImpl;
import ua.com.wl.dlp.databinding.FragmentAuthCitySelectorBindingImpl;
import ua.com.wl.dlp.databinding.FragmentDeleteAccountFirstStepBindingImpl;
import ua.com.wl.dlp.databinding.FragmentFeedbackBindingImpl;
import ua.com.wl.dlp.databinding.FragmentLoyaltyOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentMapOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentMenuOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentOnboardingViewPagerBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPromotionsOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPushOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentReferralSystemOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentRubricOffersBindingImpl;
import app.ui.binding.RubricsFragmentBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSearchOffersBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSignUpByLoyaltyCardBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSplashBindingImpl;
import ua.com.wl.dlp.databinding.ItemAppendBindingImpl;
import ua.com.wl.dlp.databinding.ItemOfferBindingImpl;
import ua.com.wl.dlp.databinding.ItemOfferNoveltyBindingImpl;
import ua.com.wl.dlp.databinding.ItemPromotionBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopPreOrderDeliveryPriceBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopPreOrderWorkScheduleBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyOffersBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyPageBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyPromotionsBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptySearchBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubErrorListBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubLoginWithoutRegistrationBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubSearchOffersBindingImpl;
import ua.com.wl.dlp.databinding.MaterialAlertDialogBindingImpl;
import ua.com.wl.dlp.databinding.MaterialDialogProgressLayoutBindingImpl;
import ua.com.wl.dlp.databinding.OrderingDateTimeBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.OrderingDeliveryTypeBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.OrderingPaymentTypeBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.OrderingPersonCountBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ProfileDatePickerBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ProfileGenderTypeBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ProgressLayoutBindingImpl;

/**
 * Every instance shares the static tables, so creating several mappers costs nothing extra, and
 * each lookup method depends only on its arguments and those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case labels of getDataBinder. The numbering starts at
   * 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not a
   * layout of this mapper". The initial capacity of 45 equals the number of puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // Each value here must match the case label in getDataBinder that builds that layout, and the
    // same layout must also appear in InnerLayoutIdLookup under its tag. Adding or removing a
    // layout therefore means editing all three places together.
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.activity_auth, 1);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.activity_barcode_scanner, 2);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.delivery_bottom_sheet_dialog, 3);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.dialog_ordering_created, 4);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.dialog_ordering_not_pay, 5);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.dialog_personal_info, 6);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.dialog_show_qr_code, 7);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.dialog_view_custom_feedback_sent, 8);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_auth_city_selector, 9);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_delete_account_first_step, 10);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_feedback, 11);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_loyalty_onboarding, 12);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_map_onboarding, 13);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_menu_onboarding, 14);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_onboarding_view_pager, 15);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_promotions_onboarding, 16);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_push_onboarding, 17);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_referral_system_onboarding, 18);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_rubric_offers, 19);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_rubrics, 20);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_search_offers, 21);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_sign_up_by_loyalty_card, 22);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.fragment_splash, 23);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.item_append, 24);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.item_offer, 25);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.item_offer_novelty, 26);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.item_promotion, 27);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.item_shop_pre_order_delivery_price, 28);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.item_shop_pre_order_work_schedule, 29);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_offers, 30);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_page, 31);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_promotions, 32);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_search, 33);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_error_list, 34);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_login_without_registration, 35);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.layout_stub_search_offers, 36);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.material_alert_dialog, 37);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.material_dialog_progress_layout, 38);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.ordering_date_time_bottom_sheet_dialog, 39);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.ordering_delivery_type_bottom_sheet_dialog, 40);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.ordering_payment_type_bottom_sheet_dialog, 41);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.ordering_person_count_bottom_sheet_dialog, 42);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.profile_date_picker_bottom_sheet_dialog, 43);
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.profile_gender_type_bottom_sheet_dialog, 44);
    // progress_layout takes the last number, 45, so a new layout would take 46. Reusing a number
    // would send two layouts into the same case, and one of them would then always fail that
    // case's tag check.
    layoutIds.put(com.ua.wl.lviv_croissants.R.layout.progress_layout, 45);
  }

  /**
   * Lists the other mappers this one relies on. Here that is exactly one: the base adapters mapper
   * from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in three steps: translate the layout id through
   * layoutIds, require a non-null tag on the view, then let the matching case verify the tag and
   * build the binding. It returns null only when the layout is not in layoutIds. For a known
   * layout it either returns a binding or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_offer gives 25 and R.layout.progress_layout gives 45, while any
    // id not put into layoutIds gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only numbers from 1 to 45 are ever stored, so this test is the only filter between "this
    // mapper owns the layout" and the fall-through to return null.
    if(localizedLayoutId > 0) {
      // getTag reads the plain tag slot. That is a different slot from the keyed one that later
      // receives the binding under R.id.dataBinding.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout whose root has lost its tag fails
      // here with a RuntimeException rather than with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same guard: the expected tag literal is compared with equals on the
      // literal, so a tag of any type, including a non-String object, is compared without a cast.
      // A mismatch throws an IllegalArgumentException that names the layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact. A tag belonging to another layout, such as
          // "layout/item_offer_0" arriving here with the activity_auth layout id, does not match
          // and ends in the throw below.
          if ("layout/activity_auth_0".equals(tag)) {
            // Asks for one slot and passes a null id map, so only index 0 is read afterwards, and
            // it is read only to clear its tag.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 1, null, null);
            // This constructor receives no child views, only the component, the root and the int
            // 0.
            ActivityAuthBindingImpl binding = new ActivityAuthBindingImpl(bindingComponent, view, 0);
            // -1L has all 64 bits set, so every flag the binding might test reads as dirty and the
            // first evaluation covers every expression.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The two-argument setTag stores the binding under the R.id.dataBinding key. This
            // leaves the plain tag slot, which the getTag check above reads, untouched.
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            // invalidateAll runs only after the flags are set and the binding is stored on the
            // view, so the binding is fully wired before anything it triggers runs.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the tag is present but is not the expected literal; a null tag has
          // already thrown earlier.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  2: {
          // Uses four slots, indices 0 to 3, filled with the help of the id map held by the
          // binding class.
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                ActivityBarcodeScannerBindingImpl.viewIdMap);
            // If the inflated layout puts a different widget type at one of these indices, the
            // cast throws ClassCastException before any binding exists.
            DecoratedBarcodeView barcodeView1 = (DecoratedBarcodeView) bindings[1];
            AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
            AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[3];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            // The root FrameLayout at index 0 is passed in as the last argument, so this binding
            // keeps a typed reference to its own root.
            ActivityBarcodeScannerBindingImpl binding = new ActivityBarcodeScannerBindingImpl(bindingComponent, view,
                barcodeView1, imageButton2, imageButton3, frameLayout0);
            binding.dirtyFlags = -1L;
            // The root's tag is cleared through the binding's scannerContainer field rather than
            // through bindings[0].
            binding.scannerContainer.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  3: {
          // Sixteen slots, indices 0 to 15. Index 0 is cast to NestedScrollView further down, and
          // only to clear its tag.
          if ("layout/delivery_bottom_sheet_dialog_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 16, null,
                DeliveryBottomSheetDialogBindingImpl.viewIdMap);
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
            RecyclerView recyclerView8 = (RecyclerView) bindings[8];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView7 = (MaterialTextView) bindings[7];
            MaterialTextView textView10 = (MaterialTextView) bindings[10];
            MaterialCardView cardView9 = (MaterialCardView) bindings[9];
            MaterialTextView textView13 = (MaterialTextView) bindings[13];
            MaterialTextView textView15 = (MaterialTextView) bindings[15];
            MaterialTextView textView14 = (MaterialTextView) bindings[14];
            MaterialCardView cardView11 = (MaterialCardView) bindings[11];
            MaterialTextView textView12 = (MaterialTextView) bindings[12];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialCardView cardView3 = (MaterialCardView) bindings[3];
            // The arguments follow the constructor's parameter order, not the slot indices. For
            // example, cardView6 comes before linearLayout1, and textView15 before textView14.
            // Swapping two views of the same type here would still compile but would attach fields
            // to the wrong widgets.
            DeliveryBottomSheetDialogBindingImpl binding = new DeliveryBottomSheetDialogBindingImpl(bindingComponent,
                view, cardView6, linearLayout1, recyclerView8, textView2, textView10, cardView9, textView13,
                textView15, textView14, cardView11, recyclerView5, textView4, cardView3);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for delivery_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  4: {
          // Seven slots. Only the animation view and two text views go into the constructor; the
          // other casts just read their slots.
          if ("layout/dialog_ordering_created_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 7, null,
                DialogOrderingCreatedBindingImpl.sViewsWithIds);
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            LottieAnimationView animationView1 = (LottieAnimationView) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            DialogOrderingCreatedBindingImpl binding = new DialogOrderingCreatedBindingImpl(bindingComponent, view,
                animationView1, textView2, textView3);
            // This binding class names its flag field mDirtyFlags rather than dirtyFlags. Both
            // receive -1L for the same reason as in the cases above.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Besides the root, three child tags are cleared through the binding fields, which
            // correspond to the three views handed to the constructor.
            binding.animationView.setTag(null);
            binding.messageText.setTag(null);
            binding.titleText.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_created is invalid. Received: " + tag);
        }
        case  5: {
          // Five slots. The constructor takes the animation view at index 1 and the text view at
          // index 2.
          if ("layout/dialog_ordering_not_pay_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 5, null,
                DialogOrderingNotPayBindingImpl.sViewsWithIds);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LottieAnimationView animationView1 = (LottieAnimationView) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            DialogOrderingNotPayBindingImpl binding = new DialogOrderingNotPayBindingImpl(bindingComponent, view,
                animationView1, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root and the two views passed in have their tags cleared; the other two casts
            // only read their slots.
            binding.animationView.setTag(null);
            binding.titleView.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_not_pay is invalid. Received: " + tag);
        }
        case  6: {
          // Six slots. Index 0 is a LinearLayoutCompat root, and indices 1 to 3 are edit texts
          // that go to the constructor in the order 2, 4, 3, 1, 5.
          if ("layout/dialog_personal_info_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 6, null,
                DialogPersonalInfoBindingImpl.viewsWithIds);
            AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
            MaterialButton button4 = (MaterialButton) bindings[4];
            AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
            AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            DialogPersonalInfoBindingImpl binding = new DialogPersonalInfoBindingImpl(bindingComponent, view,
                editText2, button4, editText3, editText1, textView5);
            binding.mDirtyFlags = -1L;
            // Tags are cleared through four binding fields plus the root, and the two kinds of
            // clearing are interleaved. Their order has no effect because each call touches a
            // different view.
            binding.birthDateEditText.setTag(null);
            binding.saveButton.setTag(null);
            binding.genderEditText.setTag(null);
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.nameEditText.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_personal_info is invalid. Received: " + tag);
        }
        case  7: {
          // Hands the root straight to the two-argument constructor. There is no slot mapping,
          // dirty flag setting, tag clearing, keyed setTag or invalidateAll here, so any of that
          // setup is up to the binding class itself.
          if ("layout/dialog_show_qr_code_0".equals(tag)) {
            return new DialogShowQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_qr_code is invalid. Received: " + tag);
        }
        case  8: {
          // Four slots. Only the animation view at index 1 is passed on; the image at index 3 and
          // the text at index 2 are cast but not given to the constructor.
          if ("layout/dialog_view_custom_feedback_sent_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                DialogViewCustomFeedbackSentBindingImpl.viewsWithIds);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LottieAnimationView animationView1 = (LottieAnimationView) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            DialogViewCustomFeedbackSentBindingImpl binding = new DialogViewCustomFeedbackSentBindingImpl(
                bindingComponent, view, animationView1);
            binding.dirtyFlags = -1L;
            binding.sentAnimationView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_view_custom_feedback_sent is invalid. Received: " + tag);
        }
        case  9: {
          // Four slots. The constructor gets the ComposeView at index 3 and the Toolbar at index
          // 2, while the AppBarLayout at index 1 is only cast.
          if ("layout/fragment_auth_city_selector_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentAuthCitySelectorBindingImpl.viewsWithIds);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            ComposeView composeView3 = (ComposeView) bindings[3];
            Toolbar toolbar2 = (Toolbar) bindings[2];
            FragmentAuthCitySelectorBindingImpl binding = new FragmentAuthCitySelectorBindingImpl(bindingComponent,
                view, composeView3, toolbar2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_auth_city_selector is invalid. Received: " + tag);
        }
        case  10: {
          // Three slots. Only the MaterialButton at index 2 is passed on.
          if ("layout/fragment_delete_account_first_step_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null,
                FragmentDeleteAccountFirstStepBindingImpl.sViewsWithIds);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialButton button2 = (MaterialButton) bindings[2];
            FragmentDeleteAccountFirstStepBindingImpl binding = new FragmentDeleteAccountFirstStepBindingImpl(
                bindingComponent, view, button2);
            // Only the root tag is cleared for this layout; the button passed in keeps its tag.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_first_step is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            // Five slots with a null id map. Indices 1 to 4 are three edit texts and a button.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 5, null, null);
            AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
            AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
            AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
            MaterialButton button4 = (MaterialButton) bindings[4];
            // The argument order is editText2, editText3, editText1, button4, which is neither
            // index order nor the order in which the tags are cleared below.
            FragmentFeedbackBindingImpl binding = new FragmentFeedbackBindingImpl(bindingComponent, view, editText2,
                editText3, editText1, button4);
            binding.dirtyFlags = -1L;
            // All four views passed in and the root at index 0 have their tags cleared.
            binding.contactInput.setTag(null);
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.messageInput.setTag(null);
            binding.subjectInput.setTag(null);
            binding.sendButton.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  12: {
          // The onboarding layouts in cases 12, 13, 14, 16, 17 and 18 share one shape. Each uses
          // four slots (a root ConstraintLayout, an image, a Lottie animation and a text view),
          // and its constructor receives only the int 0, none of the cast views.
          if ("layout/fragment_loyalty_onboarding_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentLoyaltyOnboardingBindingImpl.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            // As in case 1, the trailing int is 0 and no child views are handed over.
            FragmentLoyaltyOnboardingBindingImpl binding = new FragmentLoyaltyOnboardingBindingImpl(bindingComponent,
                view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_onboarding is invalid. Received: " + tag);
        }
        case  13: {
          // Same four-slot onboarding shape as case 12; only the tag literal and the binding class
          // differ.
          if ("layout/fragment_map_onboarding_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentMapOnboardingBindingImpl.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            FragmentMapOnboardingBindingImpl binding = new FragmentMapOnboardingBindingImpl(bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_map_onboarding is invalid. Received: " + tag);
        }
        case  14: {
          // Same four-slot onboarding shape as case 12.
          if ("layout/fragment_menu_onboarding_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentMenuOnboardingBindingImpl.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            FragmentMenuOnboardingBindingImpl binding = new FragmentMenuOnboardingBindingImpl(bindingComponent, view,
                0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_menu_onboarding is invalid. Received: " + tag);
        }
        case  15: {
          // Like case 7, this goes straight to the two-argument constructor with none of the local
          // setup steps.
          if ("layout/fragment_onboarding_view_pager_0".equals(tag)) {
            return new FragmentOnboardingViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_view_pager is invalid. Received: " + tag);
        }
        case  16: {
          // Same four-slot onboarding shape as case 12.
          if ("layout/fragment_promotions_onboarding_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentPromotionsOnboardingBindingImpl.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            FragmentPromotionsOnboardingBindingImpl binding = new FragmentPromotionsOnboardingBindingImpl(
                bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_onboarding is invalid. Received: " + tag);
        }
        case  17: {
          // Same four-slot onboarding shape as case 12.
          if ("layout/fragment_push_onboarding_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentPushOnboardingBindingImpl.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            FragmentPushOnboardingBindingImpl binding = new FragmentPushOnboardingBindingImpl(bindingComponent, view,
                0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_push_onboarding is invalid. Received: " + tag);
        }
        case  18: {
          // Same four-slot onboarding shape as case 12, for the referral layout.
          if ("layout/fragment_referral_system_onboarding_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                FragmentReferralSystemOnboardingBindingImpl.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
            FragmentReferralSystemOnboardingBindingImpl binding = new FragmentReferralSystemOnboardingBindingImpl(
                bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_referral_system_onboarding is invalid. Received: " + tag);
        }
        case  19: {
          // Another direct two-argument construction with no local slot mapping or tag handling.
          if ("layout/fragment_rubric_offers_0".equals(tag)) {
            return new FragmentRubricOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rubric_offers is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_rubrics_0".equals(tag)) {
            // This module's FragmentRubricsBindingImpl stands twice with ua.com.wl's binding of the
            // layout; the one built and used binds it.
            return new RubricsFragmentBindingImpl(bindingComponent, view);
          }
          // The tag check and the error text still use the layout name fragment_rubrics, whichever
          // binding class the success branch returns.
          throw new IllegalArgumentException("The tag for fragment_rubrics is invalid. Received: " + tag);
        }
        case  21: {
          // Direct two-argument construction, as in case 7.
          if ("layout/fragment_search_offers_0".equals(tag)) {
            return new FragmentSearchOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_offers is invalid. Received: " + tag);
        }
        case  22: {
          // Direct two-argument construction, as in case 7.
          if ("layout/fragment_sign_up_by_loyalty_card_0".equals(tag)) {
            return new FragmentSignUpByLoyaltyCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_by_loyalty_card is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_splash_0".equals(tag)) {
            // One slot with a null id map, so only the root is read.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 1, null, null);
            // The trailing int is 1 here, while case 1 and the onboarding cases pass 0 to the same
            // position in their constructors.
            FragmentSplashBindingImpl binding = new FragmentSplashBindingImpl(bindingComponent, view, 1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_append_0".equals(tag)) {
            // Two slots: the FrameLayout root at index 0 and a ProgressBar at index 1, which goes
            // to the constructor.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 2, null,
                ItemAppendBindingImpl.sViewsWithIds);
            ProgressBar progressBar1 = (ProgressBar) bindings[1];
            ItemAppendBindingImpl binding = new ItemAppendBindingImpl(bindingComponent, view, progressBar1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_append is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_offer_0".equals(tag)) {
            // Direct two-argument construction, as in case 7.
            return new ItemOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_offer_novelty_0".equals(tag)) {
            // Two slots. The root at index 0 is a MaterialCardView rather than a layout container,
            // and the ComposeView at index 1 is passed on.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 2, null,
                ItemOfferNoveltyBindingImpl.sViewsWithIds);
            ComposeView composeView1 = (ComposeView) bindings[1];
            ItemOfferNoveltyBindingImpl binding = new ItemOfferNoveltyBindingImpl(bindingComponent, view,
                composeView1);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_offer_novelty is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_promotion_0".equals(tag)) {
            // Eight slots, indices 0 to 7. Here the root card at index 0 is itself a constructor
            // argument, together with the other seven views.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 8, null,
                ItemPromotionBindingImpl.viewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            // Index 6 is cast only to the base View type, so any widget placed there passes the
            // cast.
            View plainView6 = (View) bindings[6];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            ItemPromotionBindingImpl binding = new ItemPromotionBindingImpl(bindingComponent, view, cardView0,
                textView2, plainView6, textView1, textView5, linearLayout3, textView4, imageView7);
            binding.dirtyFlags = -1L;
            // Seven tags are cleared through binding fields, starting with the root card. The
            // field names do not follow the slot numbers: textView2 and textView3 are separate
            // fields from the local variables with similar names.
            binding.cardView.setTag(null);
            binding.textView.setTag(null);
            binding.dividerView.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.linearLayout.setTag(null);
            binding.textView4.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_shop_pre_order_delivery_price_0".equals(tag)) {
            // Three slots. The two text views are passed in index order 2 then 1.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null,
                ItemShopPreOrderDeliveryPriceBindingImpl.sViewsWithIds);
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemShopPreOrderDeliveryPriceBindingImpl binding = new ItemShopPreOrderDeliveryPriceBindingImpl(
                bindingComponent, view, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_shop_pre_order_delivery_price is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_shop_pre_order_work_schedule_0".equals(tag)) {
            // Three slots. Unlike case 28, the two text views are passed in index order 1 then 2,
            // so the argument order has to be checked per class.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null,
                ItemShopPreOrderWorkScheduleBindingImpl.sViewsWithIds);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ItemShopPreOrderWorkScheduleBindingImpl binding = new ItemShopPreOrderWorkScheduleBindingImpl(
                bindingComponent, view, textView1, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_shop_pre_order_work_schedule is invalid. Received: " + tag);
        }
        case  30: {
          // Direct two-argument construction, as in case 7.
          if ("layout/layout_stub_empty_offers_0".equals(tag)) {
            return new LayoutStubEmptyOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_offers is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_stub_empty_page_0".equals(tag)) {
            // Three slots. The root ConstraintLayout at index 0 is passed to the constructor, and
            // its tag is then cleared through the binding's layout field.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null,
                LayoutStubEmptyPageBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            LayoutStubEmptyPageBindingImpl binding = new LayoutStubEmptyPageBindingImpl(bindingComponent, view,
                constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_page is invalid. Received: " + tag);
        }
        case  32: {
          // Direct two-argument construction, as in case 7.
          if ("layout/layout_stub_empty_promotions_0".equals(tag)) {
            return new LayoutStubEmptyPromotionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_promotions is invalid. Received: " + tag);
        }
        case  33: {
          // Direct two-argument construction, as in case 7.
          if ("layout/layout_stub_empty_search_0".equals(tag)) {
            return new LayoutStubEmptySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_search is invalid. Received: " + tag);
        }
        case  34: {
          // Direct two-argument construction, as in case 7.
          if ("layout/layout_stub_error_list_0".equals(tag)) {
            return new LayoutStubErrorListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_error_list is invalid. Received: " + tag);
        }
        case  35: {
          // Direct two-argument construction, as in case 7.
          if ("layout/layout_stub_login_without_registration_0".equals(tag)) {
            return new LayoutStubLoginWithoutRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_login_without_registration is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_stub_search_offers_0".equals(tag)) {
            // Same three-slot shape as case 31: the root is passed in and cleared through the
            // layout field.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null,
                LayoutStubSearchOffersBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            LayoutStubSearchOffersBindingImpl binding = new LayoutStubSearchOffersBindingImpl(bindingComponent, view,
                constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_stub_search_offers is invalid. Received: " + tag);
        }
        case  37: {
          // Four slots with a null id map. The three text views go to the constructor in index
          // order 3, 2, 1, and afterwards the root and all three have their tags cleared.
          if ("layout/material_alert_dialog_0".equals(tag)) {
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null, null);
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialAlertDialogBindingImpl binding = new MaterialAlertDialogBindingImpl(bindingComponent, view,
                textView3, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            binding.messageView.setTag(null);
            binding.buttonView.setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for material_alert_dialog is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/material_dialog_progress_layout_0".equals(tag)) {
            // One slot. The root at index 0 is cast to ProgressBar, so for this layout the
            // progress bar is the whole view tree that gets mapped.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 1, null, null);
            MaterialDialogProgressLayoutBindingImpl binding = new MaterialDialogProgressLayoutBindingImpl(
                bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((ProgressBar) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for material_dialog_progress_layout is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/ordering_date_time_bottom_sheet_dialog_0".equals(tag)) {
            // Six slots. The constructor gets the button at index 5, the NumberPicker at index 3
            // and the TimePicker at index 4.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 6, null,
                OrderingDateTimeBottomSheetDialogBindingImpl.sViewsWithIds);
            MaterialButton button5 = (MaterialButton) bindings[5];
            NumberPicker numberPicker3 = (NumberPicker) bindings[3];
            LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
            TimePicker timePicker4 = (TimePicker) bindings[4];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            OrderingDateTimeBottomSheetDialogBindingImpl binding = new OrderingDateTimeBottomSheetDialogBindingImpl(
                bindingComponent, view, button5, numberPicker3, timePicker4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ordering_date_time_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/ordering_delivery_type_bottom_sheet_dialog_0".equals(tag)) {
            // The three bottom-sheet pickers in cases 40, 41 and 42 share one shape: four slots,
            // with the button at index 3 and the NumberPicker at index 2 passed on, and the title
            // text at index 1 only cast.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                OrderingDeliveryTypeBottomSheetDialogBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            NumberPicker numberPicker2 = (NumberPicker) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            OrderingDeliveryTypeBottomSheetDialogBindingImpl binding = new OrderingDeliveryTypeBottomSheetDialogBindingImpl(
                bindingComponent, view, button3, numberPicker2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ordering_delivery_type_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/ordering_payment_type_bottom_sheet_dialog_0".equals(tag)) {
            // Same four-slot picker shape as case 40.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                OrderingPaymentTypeBottomSheetDialogBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            NumberPicker numberPicker2 = (NumberPicker) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            OrderingPaymentTypeBottomSheetDialogBindingImpl binding = new OrderingPaymentTypeBottomSheetDialogBindingImpl(
                bindingComponent, view, button3, numberPicker2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ordering_payment_type_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/ordering_person_count_bottom_sheet_dialog_0".equals(tag)) {
            // Same four-slot picker shape as case 40.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                OrderingPersonCountBottomSheetDialogBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            NumberPicker numberPicker2 = (NumberPicker) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            OrderingPersonCountBottomSheetDialogBindingImpl binding = new OrderingPersonCountBottomSheetDialogBindingImpl(
                bindingComponent, view, button3, numberPicker2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ordering_person_count_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/profile_date_picker_bottom_sheet_dialog_0".equals(tag)) {
            // Same four-slot shape as case 40, except that index 2 is a DatePicker and the root at
            // index 0 is a plain LinearLayout.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                ProfileDatePickerBottomSheetDialogBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            DatePicker datePicker2 = (DatePicker) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ProfileDatePickerBottomSheetDialogBindingImpl binding = new ProfileDatePickerBottomSheetDialogBindingImpl(
                bindingComponent, view, button3, datePicker2);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for profile_date_picker_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/profile_gender_type_bottom_sheet_dialog_0".equals(tag)) {
            // Same four-slot picker shape as case 40.
            Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null,
                ProfileGenderTypeBottomSheetDialogBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            NumberPicker numberPicker2 = (NumberPicker) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ProfileGenderTypeBottomSheetDialogBindingImpl binding = new ProfileGenderTypeBottomSheetDialogBindingImpl(
                bindingComponent, view, button3, numberPicker2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for profile_gender_type_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  45: {
          // Direct two-argument construction, as in case 7. This is the last case, matching the
          // highest number in layoutIds.
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every case either returns or throws, so this line is reached only when layoutIds has no
    // entry for the given id.
    return null;
  }

  /**
   * The overload for layouts whose root is several views. It returns null when views is empty, and
   * it also returns null after the tag check, so no layout in this mapper gets a binding through
   * this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking the length first keeps the views[0] read below from going out of bounds on an empty
    // array.
    if(views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload. An unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a layout tag string back to its R.layout id, returning 0 for a null or unknown tag.
   * Together with layoutIds this closes the loop: tag to R id here, then R id to case number.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns early on null so that it does not depend on how HashMap.get handles a null key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here causes its static table to be filled on this first use
    // rather than when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for any
    // tag not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id table in its own nested class, so the 45 string keys are only built once
   * getLayoutId first needs them.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 45 matches the number of puts below.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(45);

    static {
      // The keys are the same literals that the getDataBinder cases compare against. For example,
      // "layout/fragment_splash_0" gives R.layout.fragment_splash, which layoutIds turns into 23.
      layoutIdByTag.put("layout/activity_auth_0", com.ua.wl.lviv_croissants.R.layout.activity_auth);
      layoutIdByTag.put("layout/activity_barcode_scanner_0", com.ua.wl.lviv_croissants.R.layout.activity_barcode_scanner);
      layoutIdByTag.put("layout/delivery_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.delivery_bottom_sheet_dialog);
      layoutIdByTag.put("layout/dialog_ordering_created_0", com.ua.wl.lviv_croissants.R.layout.dialog_ordering_created);
      layoutIdByTag.put("layout/dialog_ordering_not_pay_0", com.ua.wl.lviv_croissants.R.layout.dialog_ordering_not_pay);
      layoutIdByTag.put("layout/dialog_personal_info_0", com.ua.wl.lviv_croissants.R.layout.dialog_personal_info);
      layoutIdByTag.put("layout/dialog_show_qr_code_0", com.ua.wl.lviv_croissants.R.layout.dialog_show_qr_code);
      layoutIdByTag.put("layout/dialog_view_custom_feedback_sent_0", com.ua.wl.lviv_croissants.R.layout.dialog_view_custom_feedback_sent);
      layoutIdByTag.put("layout/fragment_auth_city_selector_0", com.ua.wl.lviv_croissants.R.layout.fragment_auth_city_selector);
      layoutIdByTag.put("layout/fragment_delete_account_first_step_0", com.ua.wl.lviv_croissants.R.layout.fragment_delete_account_first_step);
      layoutIdByTag.put("layout/fragment_feedback_0", com.ua.wl.lviv_croissants.R.layout.fragment_feedback);
      layoutIdByTag.put("layout/fragment_loyalty_onboarding_0", com.ua.wl.lviv_croissants.R.layout.fragment_loyalty_onboarding);
      layoutIdByTag.put("layout/fragment_map_onboarding_0", com.ua.wl.lviv_croissants.R.layout.fragment_map_onboarding);
      layoutIdByTag.put("layout/fragment_menu_onboarding_0", com.ua.wl.lviv_croissants.R.layout.fragment_menu_onboarding);
      layoutIdByTag.put("layout/fragment_onboarding_view_pager_0", com.ua.wl.lviv_croissants.R.layout.fragment_onboarding_view_pager);
      layoutIdByTag.put("layout/fragment_promotions_onboarding_0", com.ua.wl.lviv_croissants.R.layout.fragment_promotions_onboarding);
      layoutIdByTag.put("layout/fragment_push_onboarding_0", com.ua.wl.lviv_croissants.R.layout.fragment_push_onboarding);
      layoutIdByTag.put("layout/fragment_referral_system_onboarding_0", com.ua.wl.lviv_croissants.R.layout.fragment_referral_system_onboarding);
      layoutIdByTag.put("layout/fragment_rubric_offers_0", com.ua.wl.lviv_croissants.R.layout.fragment_rubric_offers);
      // This tag leads to case 20, whose binding class comes from a different package than the
      // other classes built here.
      layoutIdByTag.put("layout/fragment_rubrics_0", com.ua.wl.lviv_croissants.R.layout.fragment_rubrics);
      layoutIdByTag.put("layout/fragment_search_offers_0", com.ua.wl.lviv_croissants.R.layout.fragment_search_offers);
      layoutIdByTag.put("layout/fragment_sign_up_by_loyalty_card_0", com.ua.wl.lviv_croissants.R.layout.fragment_sign_up_by_loyalty_card);
      layoutIdByTag.put("layout/fragment_splash_0", com.ua.wl.lviv_croissants.R.layout.fragment_splash);
      layoutIdByTag.put("layout/item_append_0", com.ua.wl.lviv_croissants.R.layout.item_append);
      layoutIdByTag.put("layout/item_offer_0", com.ua.wl.lviv_croissants.R.layout.item_offer);
      layoutIdByTag.put("layout/item_offer_novelty_0", com.ua.wl.lviv_croissants.R.layout.item_offer_novelty);
      layoutIdByTag.put("layout/item_promotion_0", com.ua.wl.lviv_croissants.R.layout.item_promotion);
      layoutIdByTag.put("layout/item_shop_pre_order_delivery_price_0", com.ua.wl.lviv_croissants.R.layout.item_shop_pre_order_delivery_price);
      layoutIdByTag.put("layout/item_shop_pre_order_work_schedule_0", com.ua.wl.lviv_croissants.R.layout.item_shop_pre_order_work_schedule);
      layoutIdByTag.put("layout/layout_stub_empty_offers_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_offers);
      layoutIdByTag.put("layout/layout_stub_empty_page_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_page);
      layoutIdByTag.put("layout/layout_stub_empty_promotions_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_promotions);
      layoutIdByTag.put("layout/layout_stub_empty_search_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_search);
      layoutIdByTag.put("layout/layout_stub_error_list_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_error_list);
      layoutIdByTag.put("layout/layout_stub_login_without_registration_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_login_without_registration);
      layoutIdByTag.put("layout/layout_stub_search_offers_0", com.ua.wl.lviv_croissants.R.layout.layout_stub_search_offers);
      layoutIdByTag.put("layout/material_alert_dialog_0", com.ua.wl.lviv_croissants.R.layout.material_alert_dialog);
      layoutIdByTag.put("layout/material_dialog_progress_layout_0", com.ua.wl.lviv_croissants.R.layout.material_dialog_progress_layout);
      layoutIdByTag.put("layout/ordering_date_time_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.ordering_date_time_bottom_sheet_dialog);
      layoutIdByTag.put("layout/ordering_delivery_type_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.ordering_delivery_type_bottom_sheet_dialog);
      layoutIdByTag.put("layout/ordering_payment_type_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.ordering_payment_type_bottom_sheet_dialog);
      layoutIdByTag.put("layout/ordering_person_count_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.ordering_person_count_bottom_sheet_dialog);
      layoutIdByTag.put("layout/profile_date_picker_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.profile_date_picker_bottom_sheet_dialog);
      layoutIdByTag.put("layout/profile_gender_type_bottom_sheet_dialog_0", com.ua.wl.lviv_croissants.R.layout.profile_gender_type_bottom_sheet_dialog);
      // Last of the 45 entries, paired with case 45 in getDataBinder.
      layoutIdByTag.put("layout/progress_layout_0", com.ua.wl.lviv_croissants.R.layout.progress_layout);
    }
  }

  /**
   * SparseArray.get returns null for a missing key, so any id outside 0 to 12 gives null. For
   * example, 4 gives "item" and 9 gives "uiState".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.keys.get(localId);
  }

  /**
   * Unlike the layout tables, keys has no access modifier, so it is only visible inside this
   * package.
   */
  public static class InnerBrLookup {
    // Binding variable names by BR id.
    static final SparseArray<String> keys = new SparseArray<String>(13);

    static {
      // Index 0 is "_all", and the others are in alphabetical order of variable name.
      keys.put(0, "_all");
      // The ids are contiguous from 0, and each id here must equal the value the binding classes
      // use for that variable, or convertBrIdToString reports the wrong name.
      keys.put(1, "dateTime");
      keys.put(2, "holder");
      keys.put(3, "is12HourFormat");
      keys.put(4, "item");
      keys.put(5, "message");
      keys.put(6, "preOrderNumber");
      keys.put(7, "subTitle");
      keys.put(8, "title");
      keys.put(9, "uiState");
      keys.put(10, "useProhibitedLocale");
      keys.put(11, "viewModel");
      // visibility takes 12, the highest id, and the capacity of 13 covers ids 0 through 12.
      keys.put(12, "visibility");
    }
  }
}

/*
 * Resolves Android data-binding requests for this module's layouts: given a layout resource id and
 * an inflated root view, it returns the matching ViewDataBinding subclass. A SparseIntArray first
 * turns the resource id into a dense index from 1 to 98. A switch on that index then checks the
 * root view's tag against the exact string "layout/<name>_0" before it constructs the binding. The
 * reverse direction, from tag string to resource id, goes through the HashMap in
 * InnerLayoutIdLookup. The index table, the switch and the tag map cover the same 98 layouts and
 * must be edited together, while collectDependencies names two further mappers, one from the
 * androidx base adapters package and one from ua.com.wl.archetype.
 */
package ua.com.wl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActionMessageBinding;
import app.ui.binding.ArticleFragmentBindingImpl;
import app.ui.binding.BookFragmentBindingImpl;
import app.ui.binding.BookedFragmentBinding2;
import app.ui.binding.BookingFragmentBindingImpl;
import app.ui.binding.BookingItemBinding;
import app.ui.binding.BookingsFragmentBinding2;
import app.ui.binding.CardFragmentBindingImpl;
import app.ui.binding.CartFragmentBindingImpl;
import app.ui.binding.CartItemBindingImpl;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ChainFragmentBinding2;
import app.ui.binding.ChainRankBinding;
import app.ui.binding.ChainsFragmentBinding2;
import app.ui.binding.CitiesFilterFragmentBindingImpl;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.CouponFragmentBinding2;
import app.ui.binding.CouponsFragmentBinding2;
import app.ui.binding.ErrorStateBinding;
import app.ui.binding.ErrorStubBinding;
import app.ui.binding.ErrorStubBinding3;
import app.ui.binding.FaqFragmentBinding;
import app.ui.binding.FeedbackFragmentBindingImpl;
import app.ui.binding.FilterDialogBinding2;
import app.ui.binding.FragmentMapBinding;
import app.ui.binding.FragmentOrderingBinding;
import app.ui.binding.FragmentPreOrderBinding;
import app.ui.binding.FragmentShopBinding;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.HtmlImageItemBinding;
import app.ui.binding.HtmlTextItemBinding;
import app.ui.binding.HtmlVideoItemBinding;
import app.ui.binding.IconMessageBinding2;
import app.ui.binding.IconMessageBinding3;
import app.ui.binding.IconMessageBindingImpl;
import app.ui.binding.IconMessageBindingImpl2;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageWithSourceBinding;
import app.ui.binding.InviteFragmentBinding;
import app.ui.binding.ItemNotificationHistoryBinding;
import app.ui.binding.ItemShopSelectorBinding;
import app.ui.binding.MessageBannerBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.MessageStateBindingImpl;
import app.ui.binding.MoreItemBinding2;
import app.ui.binding.NewsFeedFragmentBindingImpl;
import app.ui.binding.NewsFeedItemBinding;
import app.ui.binding.NotificationsHistoryFragmentBinding2;
import app.ui.binding.NoveltyOffersFragmentBinding2;
import app.ui.binding.OfferFragmentBinding2;
import app.ui.binding.OfferItemBinding2;
import app.ui.binding.OfferItemBinding3;
import app.ui.binding.OrderCardBinding;
import app.ui.binding.OrderFragmentBinding;
import app.ui.binding.OrderRateFragmentBinding2;
import app.ui.binding.OrderTextItemBinding;
import app.ui.binding.OrderTextItemBinding2;
import app.ui.binding.OrdersFragmentBinding2;
import app.ui.binding.OtherFragmentBinding2;
import app.ui.binding.PersonalInfoFragmentBinding2;
import app.ui.binding.PhoneAuthBinding;
import app.ui.binding.PreOrderItemBinding;
import app.ui.binding.PreOrdersFragmentBinding2;
import app.ui.binding.PricesRangeBinding;
import app.ui.binding.ProductCardBindingImpl;
import app.ui.binding.ProductPriceBinding;
import app.ui.binding.ProfileFragmentBinding2;
import app.ui.binding.ProgressBarBindingImpl;
import app.ui.binding.ProgressBarLayoutBindingImpl;
import app.ui.binding.PromotionCardBinding;
import app.ui.binding.PromotionFragmentBinding2;
import app.ui.binding.PromotionItemBinding;
import app.ui.binding.PromotionsFragmentBindingImpl;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.RanksFragmentBinding;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.ReferralDialogBindingImpl;
import app.ui.binding.ReviewRatingBinding;
import app.ui.binding.RubricOffersFragmentBinding2;
import app.ui.binding.RubricsFragmentBindingImpl;
import app.ui.binding.ShopItemBindingImpl;
import app.ui.binding.ShopSelectorFragmentBinding2;
import app.ui.binding.ShopsFragmentBinding2;
import app.ui.binding.SignInBinding;
import app.ui.binding.SignUpFragmentBinding2;
import app.ui.binding.SplashFragmentBinding2;
import app.ui.binding.StatusMessageBinding;
import app.ui.binding.StatusMessageBinding2;
import app.ui.binding.StubIconBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.TextCardBinding;
import app.ui.binding.ThumbCardBindingImpl;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.PromotionCardBinding2;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.TransactionsHistoryFragmentBinding2;
import app.ui.binding.ViewPagerTabsBinding;

/**
 * Holds no instance fields, so every instance behaves the same: each lookup is a read of a static
 * table or a pass through a fixed switch. The data-binding runtime reaches these methods through
 * the DataBinderMapper base type rather than by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to its internal index (1..98) used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(98);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not one of this module's layouts". Giving 0 to a real layout would make that
    // layout unreachable.
    layoutIds.put(R.layout.activity_auth, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.dialog_view_referral, 3);
    // The fragment_ layouts take indices 4 to 50 in alphabetical order of name. Inserting a new
    // layout in the middle would shift every later index, and each shifted number would then have
    // to change in its switch case too, or a view would be checked against another layout's tag.
    layoutIds.put(R.layout.fragment_article, 4);
    layoutIds.put(R.layout.fragment_authentication, 5);
    layoutIds.put(R.layout.fragment_book, 6);
    layoutIds.put(R.layout.fragment_booked, 7);
    layoutIds.put(R.layout.fragment_booking, 8);
    layoutIds.put(R.layout.fragment_bookings, 9);
    layoutIds.put(R.layout.fragment_card, 10);
    layoutIds.put(R.layout.fragment_cart, 11);
    layoutIds.put(R.layout.fragment_chain, 12);
    layoutIds.put(R.layout.fragment_chains, 13);
    layoutIds.put(R.layout.fragment_cities_filter, 14);
    layoutIds.put(R.layout.fragment_coupon, 15);
    layoutIds.put(R.layout.fragment_coupons, 16);
    layoutIds.put(R.layout.fragment_establishments, 17);
    layoutIds.put(R.layout.fragment_faq, 18);
    layoutIds.put(R.layout.fragment_feedback, 19);
    // Worked example: a request for R.layout.fragment_home gets 20 from layoutIds, so
    // getDataBinder takes case 20, which accepts only the tag "layout/fragment_home_0".
    layoutIds.put(R.layout.fragment_home, 20);
    layoutIds.put(R.layout.fragment_invite, 21);
    layoutIds.put(R.layout.fragment_map, 22);
    layoutIds.put(R.layout.fragment_more, 23);
    layoutIds.put(R.layout.fragment_news_feed, 24);
    layoutIds.put(R.layout.fragment_notifications_history, 25);
    layoutIds.put(R.layout.fragment_novelty_offers, 26);
    layoutIds.put(R.layout.fragment_offer, 27);
    layoutIds.put(R.layout.fragment_order, 28);
    layoutIds.put(R.layout.fragment_order_rate, 29);
    layoutIds.put(R.layout.fragment_ordering, 30);
    layoutIds.put(R.layout.fragment_orders, 31);
    layoutIds.put(R.layout.fragment_other, 32);
    layoutIds.put(R.layout.fragment_personal_info, 33);
    layoutIds.put(R.layout.fragment_pre_order, 34);
    layoutIds.put(R.layout.fragment_pre_orders, 35);
    layoutIds.put(R.layout.fragment_profile, 36);
    layoutIds.put(R.layout.fragment_promotion, 37);
    layoutIds.put(R.layout.fragment_promotions, 38);
    layoutIds.put(R.layout.fragment_promotions_filter, 39);
    layoutIds.put(R.layout.fragment_purchases, 40);
    layoutIds.put(R.layout.fragment_ranks, 41);
    layoutIds.put(R.layout.fragment_rubric_offers, 42);
    layoutIds.put(R.layout.fragment_rubrics, 43);
    layoutIds.put(R.layout.fragment_shop, 44);
    layoutIds.put(R.layout.fragment_shop_selector, 45);
    layoutIds.put(R.layout.fragment_shops, 46);
    layoutIds.put(R.layout.fragment_sign_in, 47);
    layoutIds.put(R.layout.fragment_sign_up, 48);
    layoutIds.put(R.layout.fragment_splash, 49);
    layoutIds.put(R.layout.fragment_transactions_history, 50);
    // The item_ layouts take indices 51 to 81, again alphabetical. They pass through the same tag
    // check as the screen layouts above, one call per inflated root view.
    layoutIds.put(R.layout.item_append, 51);
    layoutIds.put(R.layout.item_booking, 52);
    layoutIds.put(R.layout.item_cart, 53);
    layoutIds.put(R.layout.item_chain, 54);
    layoutIds.put(R.layout.item_city, 55);
    layoutIds.put(R.layout.item_coupon, 56);
    layoutIds.put(R.layout.item_faq, 57);
    layoutIds.put(R.layout.item_html_image, 58);
    layoutIds.put(R.layout.item_html_text, 59);
    layoutIds.put(R.layout.item_html_video, 60);
    layoutIds.put(R.layout.item_image, 61);
    layoutIds.put(R.layout.item_list_separator_date, 62);
    layoutIds.put(R.layout.item_more, 63);
    layoutIds.put(R.layout.item_news_feed, 64);
    layoutIds.put(R.layout.item_news_feed_home, 65);
    layoutIds.put(R.layout.item_notification_history, 66);
    layoutIds.put(R.layout.item_offer, 67);
    layoutIds.put(R.layout.item_offer_promo, 68);
    layoutIds.put(R.layout.item_order, 69);
    layoutIds.put(R.layout.item_order_promo, 70);
    layoutIds.put(R.layout.item_order_receipt, 71);
    layoutIds.put(R.layout.item_pre_order, 72);
    layoutIds.put(R.layout.item_pre_order_receipt, 73);
    layoutIds.put(R.layout.item_promo_offer, 74);
    layoutIds.put(R.layout.item_promotion, 75);
    layoutIds.put(R.layout.item_rank, 76);
    layoutIds.put(R.layout.item_shop, 77);
    layoutIds.put(R.layout.item_shop_pre_order_delivery_price, 78);
    layoutIds.put(R.layout.item_shop_selector, 79);
    layoutIds.put(R.layout.item_shop_service, 80);
    layoutIds.put(R.layout.item_transaction_history, 81);
    // The layout_stub_ layouts follow at 82 to 95: the empty stubs from 82 to 93, then the two
    // error stubs at 94 and 95, keeping the alphabetical run unbroken.
    layoutIds.put(R.layout.layout_stub_empty_bookings, 82);
    layoutIds.put(R.layout.layout_stub_empty_cart, 83);
    layoutIds.put(R.layout.layout_stub_empty_coupons, 84);
    layoutIds.put(R.layout.layout_stub_empty_news_feed, 85);
    layoutIds.put(R.layout.layout_stub_empty_notifications_history, 86);
    layoutIds.put(R.layout.layout_stub_empty_offers, 87);
    layoutIds.put(R.layout.layout_stub_empty_orders, 88);
    layoutIds.put(R.layout.layout_stub_empty_page, 89);
    layoutIds.put(R.layout.layout_stub_empty_pre_orders, 90);
    layoutIds.put(R.layout.layout_stub_empty_promotions, 91);
    layoutIds.put(R.layout.layout_stub_empty_rubric_offers, 92);
    layoutIds.put(R.layout.layout_stub_empty_transactions_history, 93);
    layoutIds.put(R.layout.layout_stub_error_list, 94);
    layoutIds.put(R.layout.layout_stub_error_page, 95);
    // The last three entries end the run at 98, which equals the initial capacity given to
    // layoutIds, so the array is filled without growing.
    layoutIds.put(R.layout.menu_rubric_item, 96);
    layoutIds.put(R.layout.progress_layout, 97);
    layoutIds.put(R.layout.view_rating, 98);
  }

  // Creates the binding for a known layout after checking the root view's tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray keeps its keys sorted and finds them by binary search; a layoutId that was
    // never put here yields 0, which skips the whole block and falls to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices belong to this module. A view for any other layout id is never
    // inspected, so an untagged view of a layout this mapper doesn't know returns null here
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with the String literal on the left of equals, so a
      // non-String tag simply fails to match and reaches that case's throw instead of causing a
      // ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as "no binding": the
      // caller gets a RuntimeException here rather than a null it might ignore.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has one shape: compare the tag with the exact string for its layout, construct
      // the binding from the component and root view on a match, or else throw
      // IllegalArgumentException naming the layout and the tag received. No case falls through,
      // because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 suffix is accepted: a tag such as "layout/activity_auth_1" for the same
          // layout still reaches the throw below.
          if ("layout/activity_auth_0".equals(tag)) {
            // The binding class is not named after its layout, so this constructor call is the
            // only link from activity_auth to ConstraintRootBinding; renaming either one means
            // changing this line.
            return new ConstraintRootBinding(bindingComponent, view);
          }
          // The message includes the tag actually found, so a root view tagged for another layout
          // shows both layout names in the stack trace.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            // Written with its full package name because this binding lives in
            // ua.com.wl.databinding, not in the app.ui.binding package that the imports cover.
            return new ua.com.wl.databinding.ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_view_referral_0".equals(tag)) {
            return new ReferralDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_referral is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_article_0".equals(tag)) {
            // The binding is built only after the tag matches, so a mismatched view never causes a
            // binding object to be created.
            return new ArticleFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new PhoneAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new BookFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_booked_0".equals(tag)) {
            return new BookedFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booked is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new BookingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_bookings_0".equals(tag)) {
            return new BookingsFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookings is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new CardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CartFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_chain_0".equals(tag)) {
            return new ChainFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chain is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_chains_0".equals(tag)) {
            return new ChainsFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chains is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_cities_filter_0".equals(tag)) {
            return new CitiesFilterFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cities_filter is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new CouponFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new CouponsFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_establishments_0".equals(tag)) {
            // fragment_establishments and fragment_purchases (case 40) both get pager-named
            // classes, TabPagerBindingImpl and ViewPagerTabsBinding. Each case constructs only its
            // own class, so check the layout name here before moving either.
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_establishments is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FaqFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_invite_0".equals(tag)) {
            return new InviteFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_more_0".equals(tag)) {
            // fragment_more gets RecyclerBindingImpl, whose name says nothing about the layout. To
            // find which binding a screen uses, search this switch by layout name, not by class
            // name.
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new NewsFeedFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_notifications_history_0".equals(tag)) {
            return new NotificationsHistoryFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_history is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_novelty_offers_0".equals(tag)) {
            return new NoveltyOffersFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novelty_offers is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new OfferFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_order_0".equals(tag)) {
            // fragment_order and fragment_orders (case 31) differ by one letter, and so do their
            // tags; because the comparison is exact, "layout/fragment_orders_0" never satisfies
            // this case.
            return new OrderFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_order_rate_0".equals(tag)) {
            return new OrderRateFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_rate is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_ordering_0".equals(tag)) {
            return new FragmentOrderingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ordering is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrdersFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new OtherFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new PersonalInfoFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_pre_order_0".equals(tag)) {
            return new FragmentPreOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_order is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_pre_orders_0".equals(tag)) {
            return new PreOrdersFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_orders is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_promotion_0".equals(tag)) {
            return new PromotionFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            // Exact equals, not a prefix test, keeps "layout/fragment_promotions_filter_0" (case
            // 39) and "layout/fragment_promotion_0" (case 37) from matching here, although all
            // three tags share the same start.
            return new PromotionsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_promotions_filter_0".equals(tag)) {
            return new FilterDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_filter is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_purchases_0".equals(tag)) {
            return new ViewPagerTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchases is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_ranks_0".equals(tag)) {
            return new RanksFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranks is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_rubric_offers_0".equals(tag)) {
            return new RubricOffersFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rubric_offers is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_rubrics_0".equals(tag)) {
            return new RubricsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rubrics is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_shop_selector_0".equals(tag)) {
            return new ShopSelectorFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_selector is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_shops_0".equals(tag)) {
            return new ShopsFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new SignInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_transactions_history_0".equals(tag)) {
            return new TransactionsHistoryFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        // item_append gets ProgressBarLayoutBindingImpl, a different class from
        // ProgressBarBindingImpl, which progress_layout receives in case 97; the two are easy to
        // swap by mistake.
        case  51: {
          if ("layout/item_append_0".equals(tag)) {
            return new ProgressBarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_append is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_booking_0".equals(tag)) {
            return new BookingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_cart_0".equals(tag)) {
            // item_cart is bound by ProductPriceBinding, while CartItemBindingImpl belongs to
            // item_shop_service in case 80. The cart names of class and layout don't line up, so
            // look up the case when changing either one.
            return new ProductPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_chain_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chain is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_city_0".equals(tag)) {
            return new RadioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ProductCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_faq_0".equals(tag)) {
            return new TextCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_html_image_0".equals(tag)) {
            return new HtmlImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_html_image is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_html_text_0".equals(tag)) {
            return new HtmlTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_html_text is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_html_video_0".equals(tag)) {
            return new HtmlVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_html_video is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageWithSourceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_list_separator_date_0".equals(tag)) {
            return new TitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_separator_date is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_more_0".equals(tag)) {
            return new MoreItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_news_feed_0".equals(tag)) {
            return new ThumbCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_feed is invalid. Received: " + tag);
        }
        case  65: {
          // item_news_feed (case 64) and item_news_feed_home here are separate layouts with
          // separate bindings, ThumbCardBindingImpl and NewsFeedItemBinding; each case checks only
          // its own tag.
          if ("layout/item_news_feed_home_0".equals(tag)) {
            return new NewsFeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_feed_home is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_notification_history_0".equals(tag)) {
            return new ItemNotificationHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_history is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_offer_0".equals(tag)) {
            // OfferItemBinding2 belongs to item_offer and OfferItemBinding3 to item_promo_offer in
            // case 74. The numeric suffixes only tell classes apart; they don't tie them to the
            // layout names.
            return new OfferItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_offer_promo_0".equals(tag)) {
            return new PromotionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_promo is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_order_0".equals(tag)) {
            return new OrderCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_order_promo_0".equals(tag)) {
            return new PromotionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_promo is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_order_receipt_0".equals(tag)) {
            // OrderTextItemBinding is for item_order_receipt and OrderTextItemBinding2 for
            // item_pre_order_receipt in case 73, so each receipt layout has its own class.
            return new OrderTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_receipt is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_pre_order_0".equals(tag)) {
            return new PreOrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_order is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_pre_order_receipt_0".equals(tag)) {
            return new OrderTextItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_order_receipt is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/item_promo_offer_0".equals(tag)) {
            return new OfferItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_offer is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_promotion_0".equals(tag)) {
            // PromotionCardBinding2 belongs to item_promotion, while PromotionCardBinding belongs
            // to item_order_promo in case 70 and PromotionItemBinding to item_offer_promo in case
            // 68. Three close names serve three layouts.
            return new PromotionCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ChainRankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ShopItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/item_shop_pre_order_delivery_price_0".equals(tag)) {
            return new PricesRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_pre_order_delivery_price is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/item_shop_selector_0".equals(tag)) {
            return new ItemShopSelectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_selector is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/item_shop_service_0".equals(tag)) {
            return new CartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_service is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new TransactionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/layout_stub_empty_bookings_0".equals(tag)) {
            // The stub cases from 82 to 95 keep the same tag rule as full screens, so a stub root
            // inflated without its "layout/..._0" tag throws like any other layout.
            return new StubIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_bookings is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/layout_stub_empty_cart_0".equals(tag)) {
            return new ActionMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_cart is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/layout_stub_empty_coupons_0".equals(tag)) {
            // Four classes with close names serve four stubs: IconMessageBindingImpl2 here,
            // IconMessageBinding2 in case 85, IconMessageBinding3 in case 89 and
            // IconMessageBindingImpl in case 93. Swapping any two would pair a class with another
            // stub's views.
            return new IconMessageBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_coupons is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/layout_stub_empty_news_feed_0".equals(tag)) {
            return new IconMessageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_news_feed is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/layout_stub_empty_notifications_history_0".equals(tag)) {
            return new StatusMessageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_notifications_history is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/layout_stub_empty_offers_0".equals(tag)) {
            // The empty-offers stub is bound by ErrorStateBinding, even though its layout name
            // says empty rather than error.
            return new ErrorStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_offers is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/layout_stub_empty_orders_0".equals(tag)) {
            return new MessageBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_orders is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/layout_stub_empty_page_0".equals(tag)) {
            return new IconMessageBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_page is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/layout_stub_empty_pre_orders_0".equals(tag)) {
            return new MessageStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_pre_orders is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/layout_stub_empty_promotions_0".equals(tag)) {
            return new MessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_promotions is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/layout_stub_empty_rubric_offers_0".equals(tag)) {
            // StatusMessageBinding serves layout_stub_empty_rubric_offers, while
            // StatusMessageBinding2 serves the empty notifications-history stub in case 86.
            return new StatusMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_rubric_offers is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/layout_stub_empty_transactions_history_0".equals(tag)) {
            return new IconMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_transactions_history is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/layout_stub_error_list_0".equals(tag)) {
            return new ErrorStubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_error_list is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/layout_stub_error_page_0".equals(tag)) {
            // The error-page stub uses ErrorStubBinding3, and the error-list stub in case 94 uses
            // ErrorStubBinding.
            return new ErrorStubBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_stub_error_page is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/menu_rubric_item_0".equals(tag)) {
            // menu_rubric_item is bound by CategoryItemBinding; like the others, it accepts only
            // its own _0 tag.
            return new CategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_rubric_item is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/view_rating_0".equals(tag)) {
            return new ReviewRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rating is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because the switch has a case for every
    // index from 1 to 98 and each case returns or throws. The null tells the caller that this
    // mapper has no binding for the layout.
    return null;
  }

  /**
   * Builds a new list on every call, sized for exactly its two entries. The base adapters mapper
   * comes first and the ua.com.wl.archetype mapper second, each as a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // ArrayList keeps insertion order, so code that walks the list meets the base adapters mapper
    // before the archetype one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ua.com.wl.archetype.DataBinderMapperImpl());
    return result;
  }

  // No layout here uses merge roots; only the tag check is performed
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same step from resource id to index as the single-view overload; a layout not in layoutIds
    // skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For example, three views for fragment_home with
      // first tag "layout/fragment_home_0" give null, and the same views with a null first tag
      // throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Any id other than 0, positive or negative, gets null, so callers of this mapper must handle a
   * null name for every nonzero id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are kept for this module: only id 0, "_all", has one.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Turns a tag string back into a layout resource id. A null tag and an unknown tag both give 0,
   * which is never an Android resource id, so 0 can safely mean "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for tags that aren't listed; the ternary below tests for that
    // before unboxing, because unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_map_0" returns R.layout.fragment_map, while
    // "layout/fragment_map_1" or plain "fragment_map" returns 0, since every key carries the
    // layout/ prefix and the _0 suffix.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps root view tags back to their layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch in getDataBinder compares against, and values
     * are the R.layout ids that layoutIds is keyed by. Both tables list the same 98 layouts, so a
     * new layout needs an entry in each.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Filled once by this static initializer, when getLayoutId first reads sKeys and the nested
      // class is initialized. Until then the map isn't built, and the shown code only reads it
      // afterwards.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_view_referral_0", R.layout.dialog_view_referral);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_booked_0", R.layout.fragment_booked);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_bookings_0", R.layout.fragment_bookings);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_chain_0", R.layout.fragment_chain);
      sKeys.put("layout/fragment_chains_0", R.layout.fragment_chains);
      sKeys.put("layout/fragment_cities_filter_0", R.layout.fragment_cities_filter);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_establishments_0", R.layout.fragment_establishments);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_news_feed_0", R.layout.fragment_news_feed);
      sKeys.put("layout/fragment_notifications_history_0", R.layout.fragment_notifications_history);
      sKeys.put("layout/fragment_novelty_offers_0", R.layout.fragment_novelty_offers);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_rate_0", R.layout.fragment_order_rate);
      sKeys.put("layout/fragment_ordering_0", R.layout.fragment_ordering);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_pre_order_0", R.layout.fragment_pre_order);
      sKeys.put("layout/fragment_pre_orders_0", R.layout.fragment_pre_orders);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      sKeys.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
      sKeys.put("layout/fragment_promotions_filter_0", R.layout.fragment_promotions_filter);
      sKeys.put("layout/fragment_purchases_0", R.layout.fragment_purchases);
      sKeys.put("layout/fragment_ranks_0", R.layout.fragment_ranks);
      sKeys.put("layout/fragment_rubric_offers_0", R.layout.fragment_rubric_offers);
      sKeys.put("layout/fragment_rubrics_0", R.layout.fragment_rubrics);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_selector_0", R.layout.fragment_shop_selector);
      sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_transactions_history_0", R.layout.fragment_transactions_history);
      // The item_ tags start here, matching index 51 in layoutIds. A HashMap lookup doesn't depend
      // on insertion order, so entries here could go anywhere, unlike the index order in
      // layoutIds.
      sKeys.put("layout/item_append_0", R.layout.item_append);
      sKeys.put("layout/item_booking_0", R.layout.item_booking);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_chain_0", R.layout.item_chain);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_html_image_0", R.layout.item_html_image);
      sKeys.put("layout/item_html_text_0", R.layout.item_html_text);
      sKeys.put("layout/item_html_video_0", R.layout.item_html_video);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_list_separator_date_0", R.layout.item_list_separator_date);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_news_feed_0", R.layout.item_news_feed);
      sKeys.put("layout/item_news_feed_home_0", R.layout.item_news_feed_home);
      sKeys.put("layout/item_notification_history_0", R.layout.item_notification_history);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_offer_promo_0", R.layout.item_offer_promo);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_promo_0", R.layout.item_order_promo);
      sKeys.put("layout/item_order_receipt_0", R.layout.item_order_receipt);
      sKeys.put("layout/item_pre_order_0", R.layout.item_pre_order);
      sKeys.put("layout/item_pre_order_receipt_0", R.layout.item_pre_order_receipt);
      sKeys.put("layout/item_promo_offer_0", R.layout.item_promo_offer);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_shop_pre_order_delivery_price_0", R.layout.item_shop_pre_order_delivery_price);
      sKeys.put("layout/item_shop_selector_0", R.layout.item_shop_selector);
      sKeys.put("layout/item_shop_service_0", R.layout.item_shop_service);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      // The stub tags follow the same "layout/<name>_0" pattern as the screens, so getLayoutId
      // resolves them the same way.
      sKeys.put("layout/layout_stub_empty_bookings_0", R.layout.layout_stub_empty_bookings);
      sKeys.put("layout/layout_stub_empty_cart_0", R.layout.layout_stub_empty_cart);
      sKeys.put("layout/layout_stub_empty_coupons_0", R.layout.layout_stub_empty_coupons);
      sKeys.put("layout/layout_stub_empty_news_feed_0", R.layout.layout_stub_empty_news_feed);
      sKeys.put("layout/layout_stub_empty_notifications_history_0", R.layout.layout_stub_empty_notifications_history);
      sKeys.put("layout/layout_stub_empty_offers_0", R.layout.layout_stub_empty_offers);
      sKeys.put("layout/layout_stub_empty_orders_0", R.layout.layout_stub_empty_orders);
      sKeys.put("layout/layout_stub_empty_page_0", R.layout.layout_stub_empty_page);
      sKeys.put("layout/layout_stub_empty_pre_orders_0", R.layout.layout_stub_empty_pre_orders);
      sKeys.put("layout/layout_stub_empty_promotions_0", R.layout.layout_stub_empty_promotions);
      sKeys.put("layout/layout_stub_empty_rubric_offers_0", R.layout.layout_stub_empty_rubric_offers);
      sKeys.put("layout/layout_stub_empty_transactions_history_0", R.layout.layout_stub_empty_transactions_history);
      sKeys.put("layout/layout_stub_error_list_0", R.layout.layout_stub_error_list);
      sKeys.put("layout/layout_stub_error_page_0", R.layout.layout_stub_error_page);
      sKeys.put("layout/menu_rubric_item_0", R.layout.menu_rubric_item);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      // Last of the 98 entries. A layout added to layoutIds without a tag here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_rating_0", R.layout.view_rating);
    }
  }
}

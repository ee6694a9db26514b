/*
 * Fixed set of notification categories, from loyalty cards to transaction history.
 */
package ua.com.wl.data.extensions;

public enum NotificationOverallType {
  CARD, RANK, SHOP, OFFER, PROMO, COUPON, ARTICLE, BOOKING, PRE_ORDER, ORDER_RATE, TRANSACTIONS_HISTORY;
}

/*
 * Renders one row of a balance history list from a BalanceChangeItem: creation time, a localized
 * operation name, an optional tip line and a signed amount. Binding variable 4 stores the item and
 * marks it dirty. executeBindings recomputes every view from it in one pass. The operation label
 * and the choice of tip come from OperationTypeEnum ordinals, and the sign of the amount from
 * AccountingTypeEnum ordinals, so both depend on those enums' declaration order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.account.balance.BalanceChangeItem;
import app.transactions.dto.TransactionDetailsDto;
import app.transactions.dto.detail.ArticleTransactionDetailsDto;
import app.transactions.dto.detail.OfferTransactionDetailsDto;
import app.transactions.dto.detail.OrderTransactionDetailsDto;
import app.transactions.dto.detail.ShopTransactionDetailsDto;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import app.diff.DateUtils;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public class TransactionItemBinding extends ItemListBinding  {

    /**
     * Bit 0x1 marks a new item and 2 a full invalidation; -1 at construction sets every bit.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat bonusesLayout;

    public final MaterialTextView dateTimeText;

    public final MaterialTextView operationText;

    public final MaterialTextView tipText;

    public final MaterialTextView amountText;

    /**
     * The view with id bonuses_layout has no binding tag and is placed in slot 5 by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bonuses_layout, 5);
    }

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: 0 through 4 are the tagged views stored below, 5 is the
        // id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the view found by bonuses_layout, goes to the parent; the field named
        // bonusesLayout below receives slot 0.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[5]
        );
        this.bonusesLayout = (LinearLayoutCompat) bindings[0];
        this.bonusesLayout.setTag(null);
        this.dateTimeText = (MaterialTextView) bindings[1];
        this.dateTimeText.setTag(null);
        this.operationText = (MaterialTextView) bindings[2];
        this.operationText.setTag(null);
        this.tipText = (MaterialTextView) bindings[3];
        this.tipText.setTag(null);
        this.amountText = (MaterialTextView) bindings[4];
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind so the row is filled even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is inside the 0x3 mask, so the next pass refreshes the whole row.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet;
        if (4 == variableId) {
            // Id 4 is the only variable accepted; any other id returns false.
            this.itemModel = (BalanceChangeItem) object;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Copied and cleared under the lock, so an item set while binding runs is picked up in
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BalanceChangeItem itemModel = this.itemModel;
        Integer amount = null;
        // Both bits lead to the same full refresh.
        long changedFlags = dirtyFlags & 0x3L;
        TransactionDetailsDto itemModelTransaction;
        OperationTypeEnum itemModelOperation;
        if (changedFlags != 0L) {
            // A null item or a null detail leaves transaction and operation null, so the operation
            // label becomes unknown and the tip is hidden.
            if (itemModel != null) {
                itemModelTransaction = itemModel.getDetail();
            } else {
                itemModelTransaction = null;
            }
            if (itemModelTransaction != null) {
                itemModelOperation = itemModelTransaction.getOperationType();
            } else {
                itemModelOperation = null;
            }
        } else {
            itemModelTransaction = null;
            itemModelOperation = null;
        }
        if (changedFlags != 0L) {
            TextView dateView = this.dateTimeText;
            // With no item the date view is not written, so it keeps whatever text it had before.
            if (itemModel != null) {
                // The item's createdAt string is passed to DateUtils.reformatDate together with
                // the pattern yyyy-MM-dd HH:mm.
                dateView.setText(DateUtils.reformatDate("yyyy-MM-dd HH:mm", itemModel.getCreatedAt()));
            }

            TextView operationView = this.operationText;
            int operationRes;
            if (itemModelOperation != null) {
                // One label per ordinal from 0 to 27 in declaration order; an ordinal outside that
                // range, or a null operation, falls back to the unknown text.
                switch (itemModelOperation.ordinal()) {
                    case 0:
                        operationRes = R.string.transactions_history_text_operation_registration;
                        break;
                    case 1:
                        operationRes = R.string.transactions_history_text_operation_provide_first_name;
                        break;
                    case 2:
                        operationRes = R.string.transactions_history_text_operation_provide_patronymic;
                        break;
                    case 3:
                        operationRes = R.string.transactions_history_text_operation_provide_family_name;
                        break;
                    case 4:
                        operationRes = R.string.transactions_history_text_operation_provide_email;
                        break;
                    case 5:
                        operationRes = R.string.transactions_history_text_operation_provide_phone;
                        break;
                    case 6:
                        operationRes = R.string.transactions_history_text_operation_provide_address;
                        break;
                    case 7:
                        operationRes = R.string.transactions_history_text_operation_provide_birth_date;
                        break;
                    case 8:
                        operationRes = R.string.transactions_history_text_operation_provide_marital_status;
                        break;
                    case 9:
                        operationRes = R.string.transactions_history_text_operation_provide_gender;
                        break;
                    case 10:
                        operationRes = R.string.transactions_history_text_operation_ref_sys_leader;
                        break;
                    case 11:
                        operationRes = R.string.transactions_history_text_operation_ref_sys_regular_leader;
                        break;
                    case 12:
                        operationRes = R.string.transactions_history_text_operation_ref_sys_follower;
                        break;
                    case 13:
                        operationRes = R.string.transactions_history_text_operation_ref_sys_shop_follower;
                        break;
                    case 14:
                        operationRes = R.string.transactions_history_text_operation_system_bonus;
                        break;
                    case 15:
                        operationRes = R.string.transactions_history_text_operation_system_gift;
                        break;
                    case 16:
                        operationRes = R.string.transactions_history_text_operation_offer_view;
                        break;
                    case 17:
                        operationRes = R.string.transactions_history_text_operation_offer_share;
                        break;
                    case 18:
                        operationRes = R.string.transactions_history_text_operation_article_view;
                        break;
                    case 19:
                        operationRes = R.string.transactions_history_text_operation_article_share;
                        break;
                    case 20:
                        operationRes = R.string.transactions_history_text_operation_refill;
                        break;
                    case 21:
                        operationRes = R.string.transactions_history_text_operation_withdrawn;
                        break;
                    case 22:
                        operationRes = R.string.transactions_history_text_operation_payment;
                        break;
                    case 23:
                        operationRes = R.string.transactions_history_text_operation_cancellation;
                        break;
                    case 24:
                        operationRes = R.string.transactions_history_text_operation_cash_back;
                        break;
                    case 25:
                        operationRes = R.string.transactions_history_text_operation_shop_reward;
                        break;
                    case 26:
                        operationRes = R.string.transactions_history_text_operation_birthday_reward;
                        break;
                    case 27:
                        operationRes = R.string.transactions_history_text_operation_business_reward;
                        break;
                    default:
                        operationRes = R.string.transactions_history_text_operation_unknown;
                        break;
                }
            } else {
                operationRes = R.string.transactions_history_text_operation_unknown;
            }
            operationView.setText(operationView.getContext().getString(operationRes));

            // The tip names the shop, order, offer or article the operation refers to;
            // other operations show the transaction's own description.
            TextView tipView = this.tipText;
            OperationTypeEnum tipOperation;
            if (itemModelTransaction != null) {
                tipOperation = itemModelTransaction.getOperationType();
            } else {
                tipOperation = null;
            }
            // -1 stands for no operation, so it matches none of the special cases below. A
            // non-null operation implies a non-null transaction, which is why the branches can
            // call its getters directly.
            int ordinal = tipOperation != null ? tipOperation.ordinal() : -1;
            String tipTextValue;
            // Ordinals 13 and 25 show the shop name, 22 and 24 the formatted order number, 16 and
            // 17 the offer name, 18 and 19 the article name. If the referenced object is missing,
            // the builder stays empty and the tip is hidden.
            if (ordinal == 13 || ordinal == 25) {
                StringBuilder builder = new StringBuilder();
                ShopTransactionDetailsDto shop = itemModelTransaction.getShop();
                if (shop != null) {
                    builder.append(shop.getName());
                }
                tipTextValue = builder.toString();
            } else if (ordinal == 22 || ordinal == 24) {
                StringBuilder builder = new StringBuilder();
                OrderTransactionDetailsDto order = itemModelTransaction.getOrder();
                if (order != null) {
                    builder.append(tipView.getContext()
                            .getString(R.string.transactions_history_tip_order_number, order.getOrderNumber()));
                }
                tipTextValue = builder.toString();
            } else if (ordinal == 16 || ordinal == 17) {
                StringBuilder builder = new StringBuilder();
                OfferTransactionDetailsDto offer = itemModelTransaction.getOffer();
                if (offer != null) {
                    builder.append(offer.getName());
                }
                tipTextValue = builder.toString();
            } else if (ordinal == 18 || ordinal == 19) {
                StringBuilder builder = new StringBuilder();
                ArticleTransactionDetailsDto article = itemModelTransaction.getNewsItem();
                if (article != null) {
                    builder.append(article.getName());
                }
                tipTextValue = builder.toString();
            } else if (itemModelTransaction != null) {
                // All other operations use the transaction's comment, which may itself be null or
                // empty.
                tipTextValue = itemModelTransaction.getComment();
            } else {
                tipTextValue = null;
            }
            // Both branches set the tip's visibility, so a hidden or shown state left over from an
            // earlier item is always replaced.
            if (tipTextValue == null || tipTextValue.length() == 0) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setText(tipTextValue);
                ViewExtKt.show(tipView);
            }

            TextView amountView = this.amountText;
            AccountingTypeEnum accountingType;
            if (itemModel != null) {
                accountingType = itemModel.getAccountingType();
            } else {
                accountingType = null;
            }
            String sign;
            if (accountingType != null) {
                int accountingOrdinal = accountingType.ordinal();
                // Accounting ordinal 0 gives +, 1 gives -, and anything else, or a null type,
                // gives no sign.
                if (accountingOrdinal == 0) {
                    sign = "+";
                } else if (accountingOrdinal == 1) {
                    sign = "-";
                } else {
                    sign = "";
                }
            } else {
                sign = "";
            }
            // A space always follows the sign, so an amount with no sign starts with a space.
            StringBuilder amountBuilder = new StringBuilder().append(sign).append(' ');
            if (itemModel != null) {
                TransactionDetailsDto transaction = itemModel.getDetail();
                if (transaction != null) {
                    amount = transaction.getAmount();
                }
            }
            // Example: ordinal 0 and amount 25 give "+ 25". With no detail, amount stays null and
            // StringBuilder writes it as null.
            amountView.setText(amountBuilder.append(amount).toString());
        }
    }

}

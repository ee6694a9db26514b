/*
 * Binds an Offer and an offers-list view holder onto the views of an offer card, using the data
 * binding runtime's dirty-flag scheme. setVariable and onFieldChange only set bits in mDirtyFlags
 * under a lock and then request a rebind. executeBindings later copies and clears those bits and
 * derives every text, tint and visibility in one pass. The offer drives text, prices, badges and
 * tints, while the view holder's shop and rank live data, which that pass registers for
 * observation, feed only the visibility of constraintLayout. Stages of the pass hand results to
 * each other by setting high bits in the local copy of the flags, which later stages test.
 */
package ua.com.wl.dlp.databinding

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Template
import app.rank2.Rank
import app.rank.detail.RankPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType
import app.data.db.model.embedded.shop.permission.ShopPermissions
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.views.binding.AttrsOffer

/**
 * The private constructor receives the view array built by mapBindings and casts fixed slots into
 * the typed views that the ItemOfferBinding base class holds, so each slot index must match what
 * the layout maps.
 */
class ItemOfferBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemOfferBinding(
    component,
    view,
    bindings[11] as ConstraintLayout,
    bindings[12] as AppCompatImageView,
    bindings[14] as AppCompatImageView,
    bindings[7] as MaterialTextView,
    bindings[1] as LinearLayoutCompat,
    bindings[6] as MaterialTextView,
    bindings[13] as MaterialTextView,
    bindings[8] as LinearLayoutCompat,
    bindings[15] as ShapeableImageView
) {
    /**
     * mapBindings fills an array of 18 slots from the inflated view, using view tags and
     * sViewsWithIds to decide which view goes in which slot.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds)
    )

    // Dirty bits: 0x1 shop live data, 0x2 rank live data, 0x4 offer, 0x8 view holder, 0x10 full rebind
    var mDirtyFlags: Long = -1L
    /**
     * The six views below are held only by this class; each is cast from its own slot in the init
     * block.
     */
    val currencyView: MaterialTextView
    val promotionTypeView: MaterialTextView
    val discountView: MaterialTextView
    val cashBackView: MaterialTextView
    val promoBadgeView: MaterialTextView
    val oldPriceView: MaterialTextView

    /**
     * Clears the tags that mapBindings used to locate views, then calls invalidateAll so that the
     * first executeBindings binds everything.
     */
    init {
        constraintLayout.setTag(null)
        imageView.setTag(null)
        imageView2.setTag(null)
        textView.setTag(null)
        linearLayout.setTag(null)
        (bindings[0] as MaterialCardView).setTag(null)
        // apply clears the tag and returns the view itself, so the field holds the cast view.
        currencyView = (bindings[10] as MaterialTextView).apply {
            tag = null
        }
        promotionTypeView = (bindings[2] as MaterialTextView).apply {
            tag = null
        }
        discountView = (bindings[3] as MaterialTextView).apply {
            tag = null
        }
        cashBackView = (bindings[4] as MaterialTextView).apply {
            tag = null
        }
        promoBadgeView = (bindings[5] as MaterialTextView).apply {
            tag = null
        }
        oldPriceView = (bindings[9] as MaterialTextView).apply {
            tag = null
        }
        textView2.setTag(null)
        textView3.setTag(null)
        linearLayout2.setTag(null)
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(view)
        // invalidateAll replaces the initial -1 flags with only the full-rebind bit, so the first
        // pass takes every branch that tests 0x10.
        invalidateAll()
    }

    /**
     * Any dirty bit, including one set by a live data change that has not yet been bound, counts
     * as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than or: a full rebind covers every other reason, so earlier bits
            // need not be kept.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    // Local field 0 is the view holder's shop live data, 1 its rank live data
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returning true tells the runtime that the change matters and a rebind should be
        // scheduled; any other field id or local id is ignored.
        return when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Each known id stores its variable, marks its dirty bit, notifies listeners of the property
     * and schedules a rebind; an unknown id returns false so the caller can report it as unused.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                // A null offer is accepted; executeBindings then binds empty text and false flags.
                mOffer = variable as Offer?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            2 -> {
                mViewHolder = variable as OffersAdapter.OfferItemViewHolder?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(2)
                requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * Runs the bindings marked dirty since the last pass. Shop or rank changes alone (bits 0x1 or
     * 0x2) only reach the constraintLayout visibility, because all other view writes are guarded
     * by the 0x14 mask of offer or full rebind.
     */
    public override fun executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        var _dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val offer = mOffer
        val viewHolder = mViewHolder
        var ingredients: String?
        var constraintLayoutTint: Int
        var cashBackAllowed: Boolean
        var cashBackNotAllowed: Boolean
        var discountIconTint: Int
        var isNew: Boolean
        var priceText: String?
        var preOrderVisibility: Int
        var discountIconBackgroundTint: Int
        var priceShown: Boolean
        var promoAllowedValue: Boolean?
        var priceVisibility: Int
        var ingredientsVisibility: Int
        var promoAllowed: Boolean
        var oldPriceText: String?
        var offerName: String?
        var permissions: OfferPermissions?
        var canPromote: Boolean
        var discountVisibility: Int

        // 0x1f covers all five dirty bits; when none is set, every derived value falls to its
        // default in the else branch.
        if ((_dirtyFlags and 0x1fL) != 0L) {
            // 0x14 is offer plus full rebind: only these two reasons require reading the offer's
            // own fields.
            val offerDirtyFlags = _dirtyFlags and 0x14L
            if (offerDirtyFlags != 0L) {
                val displayVariant: String?
                val novelty: Boolean?
                val discount: Boolean
                val variantValue: String?
                val preOrderCounter: Int
                // With a null offer every field becomes null, zero or false, so the card binds as
                // not new, not discounted and not pre-ordered.
                if (offer != null) {
                    displayVariant = offer.displayVariant
                    novelty = offer.isNovelty
                    discount = offer.isDiscount
                    ingredients = offer.ingredients
                    permissions = offer.permissions
                    variantValue = offer.variantValue
                    offerName = offer.name
                    preOrderCounter = offer.preOrderCounter
                } else {
                    permissions = null
                    variantValue = null
                    ingredients = null
                    novelty = null
                    offerName = null
                    displayVariant = null
                    preOrderCounter = 0
                    discount = false
                }
                // From here on, each result also sets a high bit in the local flags; later stages
                // test some of these bits to decide whether they must read more data.
                if (offerDirtyFlags != 0L) {
                    if (discount) {
                        _dirtyFlags = _dirtyFlags or 68719476736L
                    } else {
                        _dirtyFlags = _dirtyFlags or 34359738368L
                    }
                }
                priceText = currencyView.resources.getString(R.string.currency_symbols, displayVariant)
                isNew = ViewDataBinding.safeUnbox(novelty)
                // The discount flag alone decides whether the struck-through old price is shown
                // (VISIBLE) or removed (GONE).
                discountVisibility = if (discount) View.VISIBLE else View.GONE
                val ingredientsEmpty = TextUtils.isEmpty(ingredients)
                oldPriceText = oldPriceView.resources.getString(R.string.format_string_currency_price, variantValue)
                // A counter above zero means this offer is already in the pre-order; for example 3
                // gives true and 0 gives false.
                val preOrdered = preOrderCounter > 0
                if ((_dirtyFlags and 0x14L) != 0L) {
                    if (preOrdered) {
                        _dirtyFlags = _dirtyFlags or 4398386249728L
                    } else {
                        _dirtyFlags = _dirtyFlags or 2199193124864L
                    }
                }
                val cashBackAllowedValue: Boolean?
                if (permissions != null) {
                    promoAllowedValue = permissions.isPreOrderAllowed
                    cashBackAllowedValue = permissions.isDeliveryAllowed
                } else {
                    promoAllowedValue = null
                    cashBackAllowedValue = null
                }
                preOrderVisibility = if (preOrdered) View.VISIBLE else View.GONE
                // When preOrdered is true the card background and the discount icon background
                // both use color_thirty and the icon uses color_text_primary. When it is false
                // they use color_background_primary, colorAccent and color_text_secondary.
                constraintLayoutTint = if (preOrdered) {
                    ViewDataBinding.getColorFromResource(constraintLayout, R.color.color_thirty)
                } else {
                    ViewDataBinding.getColorFromResource(constraintLayout, R.color.color_background_primary)
                }
                discountIconBackgroundTint = if (preOrdered) {
                    ViewDataBinding.getColorFromResource(imageView2, R.color.color_thirty)
                } else {
                    ViewDataBinding.getColorFromResource(imageView2, R.color.colorAccent)
                }
                discountIconTint = ViewDataBinding.getColorFromResource(
                    imageView2,
                    if (preOrdered) R.color.color_text_primary else R.color.color_text_secondary
                )
                promoAllowed = ViewDataBinding.safeUnbox(promoAllowedValue)
                cashBackAllowed = ViewDataBinding.safeUnbox(cashBackAllowedValue)
                if ((_dirtyFlags and 0x14L) != 0L) {
                    if (isNew) {
                        _dirtyFlags = _dirtyFlags or 0x1000000L
                    } else {
                        // Bit 0x800000 records that the offer is not new; it is tested below to
                        // decide whether isPromoActive must be read.
                        _dirtyFlags = _dirtyFlags or 0x800000L
                    }
                }
                if ((_dirtyFlags and 0x14L) != 0L) {
                    if (!ingredientsEmpty) {
                        _dirtyFlags = _dirtyFlags or 4294967296L
                    } else {
                        _dirtyFlags = _dirtyFlags or 2147483648L
                    }
                }
                if ((_dirtyFlags and 0x14L) != 0L) {
                    if (promoAllowed) {
                        _dirtyFlags = _dirtyFlags or 0x4000L
                    } else {
                        _dirtyFlags = _dirtyFlags or 0x2000L
                    }
                }
                // INVISIBLE rather than GONE keeps the ingredients view's space in the layout when
                // the text is empty.
                ingredientsVisibility = if (!ingredientsEmpty) View.VISIBLE else View.INVISIBLE
                cashBackNotAllowed = !cashBackAllowed
                if ((_dirtyFlags and 0x14L) != 0L) {
                    if (!cashBackAllowed) {
                        // Bit 0x40000000 records that cash back is not allowed; it is tested below
                        // to recompute canPromote from the offer permissions.
                        _dirtyFlags = _dirtyFlags or 0x40000000L
                    } else {
                        _dirtyFlags = _dirtyFlags or 0x20000000L
                    }
                }
                // canPromote starts equal to the offer's pre-order permission and is narrowed
                // further below by shop and rank permissions.
                canPromote = promoAllowed
            } else {
                oldPriceText = null
                permissions = null
                promoAllowedValue = null
                priceText = null
                ingredients = null
                offerName = null
                isNew = false
                canPromote = false
                discountIconTint = 0
                cashBackAllowed = false
                preOrderVisibility = 0
                promoAllowed = false
                discountIconBackgroundTint = 0
                ingredientsVisibility = 0
                cashBackNotAllowed = false
                constraintLayoutTint = 0
                discountVisibility = 0
            }
            // priceHidden is read on every dirty reason, shop changes included, because it gates
            // the shop pre-order check below.
            val priceHidden = ViewDataBinding.safeUnbox(offer?.isPriceHidden)
            priceShown = !priceHidden
            if ((_dirtyFlags and 0x14L) != 0L) {
                if (!priceHidden) {
                    _dirtyFlags = _dirtyFlags or 256L
                } else {
                    _dirtyFlags = _dirtyFlags or 128L
                }
            }
            if ((_dirtyFlags and 0x1fL) != 0L) {
                if (!priceHidden) {
                    // Bit 0x40000 records that the price is visible and is the only trigger for
                    // reading the shop live data below.
                    _dirtyFlags = _dirtyFlags or 0x40000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x20000L
                }
            }
            if ((_dirtyFlags and 0x14L) != 0L) {
                // A hidden price makes the price row INVISIBLE, so it keeps its space; for example
                // isPriceHidden = true gives INVISIBLE.
                priceVisibility = if (!priceHidden) View.VISIBLE else View.INVISIBLE
            } else {
                priceVisibility = 0
            }
        } else {
            oldPriceText = null
            priceText = null
            ingredients = null
            offerName = null
            permissions = null
            promoAllowedValue = null
            isNew = false
            discountVisibility = 0
            ingredientsVisibility = 0
            promoAllowed = false
            discountIconTint = 0
            cashBackAllowed = false
            preOrderVisibility = 0
            canPromote = false
            discountIconBackgroundTint = 0
            priceVisibility = 0
            cashBackNotAllowed = false
            constraintLayoutTint = 0
            priceShown = false
        }

        var promoActive: Boolean
        // isPromoActive is read only when the offer is not new, since a new offer forces
        // promoActive to true further down anyway.
        if ((_dirtyFlags and 0x800000L) != 0L) {
            promoActive = if (offer != null) offer.isPromoActive else false
        } else {
            promoActive = false
        }
        // Recomputes canPromote from the offer permissions when cash back is not allowed, so the
        // promo badge below can test it.
        if ((_dirtyFlags and 0x40000000L) != 0L) {
            if (offer != null) {
                permissions = offer.permissions
            }
            if (permissions != null) {
                promoAllowedValue = permissions.isPreOrderAllowed
            }
            canPromote = ViewDataBinding.safeUnbox(promoAllowedValue)
            if ((_dirtyFlags and 0x14L) != 0L) {
                if (canPromote) {
                    _dirtyFlags = _dirtyFlags or 0x4000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x2000L
                }
            }
        }

        var preOrderAllowed: Boolean
        // The shop is consulted only when the price is shown; otherwise preOrderAllowed stays
        // false.
        if ((_dirtyFlags and 0x40000L) != 0L) {
            val shopLiveData: LiveData<*>? = viewHolder?.liveShop
            // Registering under local id 0 makes later changes to the shop live data arrive in
            // onFieldChange as localFieldId 0 and set bit 0x1.
            updateLiveDataRegistration(0, shopLiveData)
            val shop = shopLiveData?.value as Shop?
            val shopPermissions: ShopPermissions? = shop?.permissions
            preOrderAllowed = ViewDataBinding.safeUnbox(shopPermissions?.isPreOrderAllowed)
        } else {
            preOrderAllowed = false
        }
        val preOrderFlags = _dirtyFlags and 0x1fL
        if (preOrderFlags != 0L) {
            // A hidden price overrides the shop permission, so pre-order is never allowed for a
            // card whose price is hidden.
            if (!priceShown) {
                preOrderAllowed = false
            }
            if (preOrderFlags != 0L) {
                if (preOrderAllowed) {
                    // Bit 0x10000000000 records shop pre-order permission and makes the next stage
                    // re-read canPromote from the offer, which a shop-only change would otherwise
                    // leave at its default false.
                    _dirtyFlags = _dirtyFlags or 0x10000000000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x8000000000L
                }
            }
        } else {
            preOrderAllowed = false
        }

        val badgeFlags = _dirtyFlags and 0x14L
        val promoBadgeVisibility: Int
        if (badgeFlags != 0L) {
            // A new offer always counts as promo-active, whatever isPromoActive says.
            if (isNew) {
                promoActive = true
            }
            // The promo badge needs both conditions: cash back not allowed and the offer's
            // pre-order permission. For example isDeliveryAllowed = false and isPreOrderAllowed =
            // true gives VISIBLE, while isDeliveryAllowed = true gives GONE.
            val promoBadgeShown = if (cashBackNotAllowed) canPromote else false
            if (badgeFlags != 0L) {
                if (promoActive) {
                    _dirtyFlags = _dirtyFlags or 0x40L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x20L
                }
            }
            if ((_dirtyFlags and 0x14L) != 0L) {
                if (promoBadgeShown) {
                    _dirtyFlags = _dirtyFlags or 17179869184L
                } else {
                    _dirtyFlags = _dirtyFlags or 8589934592L
                }
            }
            promoBadgeVisibility = if (promoBadgeShown) View.VISIBLE else View.GONE
        } else {
            promoBadgeVisibility = 0
            promoActive = false
        }

        var showLinearLayout: Boolean
        // Bit 0x20 was set when promoActive is false; only then does the cash-back permission
        // decide the row.
        if ((_dirtyFlags and 0x20L) != 0L) {
            showLinearLayout = !cashBackAllowed
        } else {
            showLinearLayout = false
        }
        if ((_dirtyFlags and 0x10000000000L) != 0L) {
            if (offer != null) {
                permissions = offer.permissions
            }
            canPromote = ViewDataBinding.safeUnbox(if (permissions != null) permissions.isPreOrderAllowed else promoAllowedValue)
            if ((_dirtyFlags and 0x14L) != 0L) {
                if (canPromote) {
                    _dirtyFlags = _dirtyFlags or 0x4000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x2000L
                }
            }
        }
        val linearLayoutFlags = _dirtyFlags and 0x14L
        val linearLayoutVisibility: Int
        if (linearLayoutFlags != 0L) {
            // Taken together, linearLayout is visible when the offer is new, is promo-active, or
            // does not allow cash back, and is GONE only when none of these holds.
            if (promoActive) {
                showLinearLayout = true
            }
            if (linearLayoutFlags != 0L) {
                if (showLinearLayout) {
                    _dirtyFlags = _dirtyFlags or 4096L
                } else {
                    _dirtyFlags = _dirtyFlags or 2048L
                }
            }
            linearLayoutVisibility = if (!showLinearLayout) View.GONE else View.VISIBLE
        } else {
            linearLayoutVisibility = 0
        }

        val promoFlags = _dirtyFlags and 0x1fL
        if (promoFlags != 0L) {
            // canPromote now requires both the offer's and the shop's pre-order permission, so
            // either one being false turns it off.
            if (!preOrderAllowed) {
                canPromote = false
            }
            if (promoFlags != 0L) {
                if (canPromote) {
                    // Bit 0x10000 records that promotion is possible and is the only trigger for
                    // reading the rank live data.
                    _dirtyFlags = _dirtyFlags or 0x10000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x8000L
                }
            }
        } else {
            canPromote = false
        }

        val rankFlags = _dirtyFlags and 0x10000L
        val rankVisible: Boolean
        val rank: Rank?
        if (rankFlags != 0L) {
            val rankLiveData: LiveData<*>? = viewHolder?.liveRank
            // Registering under local id 1 routes later rank changes through onFieldChange as
            // localFieldId 1, setting bit 0x2.
            updateLiveDataRegistration(1, rankLiveData)
            rank = rankLiveData?.value as Rank?
            val rankPermissions: RankPermissions? = rank?.permissions
            rankVisible = ViewDataBinding.safeUnbox(rankPermissions?.isPreOrderAllowed)
            if (rankFlags != 0L) {
                if (rankVisible) {
                    _dirtyFlags = _dirtyFlags or 0x100000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x80000L
                }
            }
        } else {
            rank = null
            rankVisible = false
        }
        // A missing rank (null) counts as allowed. A present rank is allowed only if its pre-order
        // permission is true, so a rank with that permission false gives false.
        var rankAllowed = (_dirtyFlags and 0x80000L) != 0L && rank == null
        if ((_dirtyFlags and 0x10000L) != 0L) {
            if (rankVisible) {
                rankAllowed = true
            }
        } else {
            rankAllowed = false
        }
        val rankAllowedFlags = _dirtyFlags and 0x1fL
        if (rankAllowedFlags != 0L) {
            // The rank result only counts when canPromote holds, so a refused offer or shop
            // permission still hides the section.
            if (!canPromote) {
                rankAllowed = false
            }
            if (rankAllowedFlags != 0L) {
                if (rankAllowed) {
                    _dirtyFlags = _dirtyFlags or 0x400L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x200L
                }
            }
        } else {
            rankAllowed = false
        }

        var notRetail: Boolean
        // The configurator template is compared by enum name with RETAIL; a null view holder,
        // configurator or template yields a null name, which differs from it, so notRetail is
        // true.
        if ((_dirtyFlags and 0x400L) != 0L) {
            val retail = Template.RETAIL.name
            val configurator: Configurator? = viewHolder?.configurator
            val template: Template? = configurator?.template
            notRetail = template?.name != retail
        } else {
            notRetail = false
        }
        val templateFlags = _dirtyFlags and 0x1fL
        val constraintLayoutVisibility: Int
        if (templateFlags != 0L) {
            // Final rule for constraintLayout: VISIBLE only when rankAllowed and the template is
            // not RETAIL, otherwise GONE.
            if (!rankAllowed) {
                notRetail = false
            }
            if (templateFlags != 0L) {
                if (notRetail) {
                    _dirtyFlags = _dirtyFlags or 274877906944L
                } else {
                    _dirtyFlags = _dirtyFlags or 137438953472L
                }
            }
            constraintLayoutVisibility = if (notRetail) View.VISIBLE else View.GONE
        } else {
            constraintLayoutVisibility = 0
        }

        if ((_dirtyFlags and 0x14L) != 0L) {
            // Tint lists on backgrounds and images need API 21 (Lollipop), so older devices keep
            // the layout's own colors.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                constraintLayout.backgroundTintList = ColorStateList.valueOf(constraintLayoutTint)
                imageView2.backgroundTintList = ColorStateList.valueOf(discountIconBackgroundTint)
                imageView2.imageTintList = ColorStateList.valueOf(discountIconTint)
            }
            // Both icon views become clickable and focusable only when the offer permissions allow
            // pre-order.
            imageView.isClickable = promoAllowed
            imageView.isFocusable = promoAllowed
            imageView.visibility = preOrderVisibility
            imageView2.isClickable = promoAllowed
            imageView2.isFocusable = promoAllowed
            TextViewBindingAdapter.setText(textView, ingredients)
            textView.visibility = ingredientsVisibility
            linearLayout.visibility = linearLayoutVisibility
            TextViewBindingAdapter.setText(currencyView, priceText)
            // The same offer goes to three views, each with its own promotion type and flag, so
            // AttrsOffer can fill each view for that type.
            AttrsOffer.setOffer(promotionTypeView, offer, PromotionOverallType.UNDEFINED, true)
            AttrsOffer.setOffer(discountView, offer, PromotionOverallType.DISCOUNT, false)
            AttrsOffer.setOffer(cashBackView, offer, PromotionOverallType.CASH_BACK, false)
            promoBadgeView.visibility = promoBadgeVisibility
            oldPriceView.visibility = discountVisibility
            // The old price is shown struck through
            if (oldPriceText != null) {
                val strikethroughText = SpannableString(oldPriceText)
                // The span runs from 0 to the full length, so the whole old price is struck
                // through.
                strikethroughText.setSpan(StrikethroughSpan(), 0, strikethroughText.length, 0)
                oldPriceView.text = strikethroughText
            }
            TextViewBindingAdapter.setText(textView2, offerName)
            textView3.visibility = preOrderVisibility
            if (offer != null) {
                // Weighted offers show the pre-ordered weight, with two decimals when the weight
                // unit is 0.05 (1.25 shows as 1.25) and one decimal otherwise (1.5 shows as 1.5).
                // Other offers show the plain counter, and String.format uses the default locale's
                // decimal separator.
                textView3.text = if (offer.isWeight == true) {
                    if (offer.weightUnit == 0.05f) {
                        textView3.context.getString(
                            R.string.WEIGHT_UNITS,
                            String.format("%.2f", offer.preOrderCounterWeight)
                        )
                    } else {
                        textView3.context.getString(
                            R.string.WEIGHT_UNITS,
                            String.format("%.1f", offer.preOrderCounterWeight)
                        )
                    }
                } else {
                    offer.preOrderCounter.toString()
                }
            }
            linearLayout2.visibility = priceVisibility
            if (offer != null) {
                // In LinearLayout orientation values, 1 is vertical and 0 is horizontal, so a
                // discounted offer that is already pre-ordered stacks its price row vertically.
                linearLayout2.orientation = if (offer.isDiscount && offer.preOrderCounter > 0) 1 else 0
            }
        }
        // This is the only view write that shop or rank changes alone can reach.
        if ((0x1fL and _dirtyFlags) != 0L) {
            constraintLayout.visibility = constraintLayoutVisibility
        }
        // The badge color depends on nothing that changes, so it is set only on a full rebind.
        if ((_dirtyFlags and 0x10L) != 0L) {
            AttrsOffer.setBadgeColor(
                promoBadgeView,
                ViewDataBinding.getColorFromResource(promoBadgeView, R.color.color_secondary_grey)
            )
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.thumb_image_view, 15)
            sViewsWithIds.put(R.id.info_layout, 16)
            sViewsWithIds.put(R.id.buttons, 17)
        }
    }
}

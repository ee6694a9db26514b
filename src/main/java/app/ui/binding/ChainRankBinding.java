/*
 * Binds one RankResponse onto a rank card: a status icon, title, name, description, thumbnail and
 * nine criterion rows, each a layout, a progress bar and a "current/required" text. setVariable
 * stores the state and sets bit 0x1 of dirtyFlags, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings then takes and clears the flags under the lock and rewrites the views
 * only when bit 0x1 or 0x2 was set. Six criteria go through shared ProgressBindings helpers, while
 * the profile-data, referral-count and spent-money criteria are converted inline as boolean,
 * numeric and string values.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import app.dto.rank.RankCriteriaValue;
import app.dto.rank.RankSelectionCriteria;
import app.rank.RankResponse;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.ProgressBindings;
import ua.com.wl.core.extensions.PrimitivesExtKt;
import kotlin.Pair;

public class ChainRankBinding extends ExtraInfoBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView bonusText;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView footerText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat goalLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat subtitleLayout;

    @NonNull
    public final ProgressBar bonusProgress;

    @NonNull
    public final MaterialTextView rewardText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    @NonNull
    public final MaterialTextView rankText;

    @NonNull
    public final ProgressBar goalProgress;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tierText;

    @NonNull
    public final MaterialTextView titleText3;

    @NonNull
    public final ProgressBar footerProgress;

    @NonNull
    public final ProgressBar levelProgress;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView stageText;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView pointsText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat pointsLayout;

    @NonNull
    public final LinearLayoutCompat rankLayout;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView levelText;

    @NonNull
    public final ProgressBar stageProgress;

    @NonNull
    public final MaterialTextView goalText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat stageLayout;

    @NonNull
    public final ProgressBar pointsProgress;

    @NonNull
    public final ProgressBar rewardProgress;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bonusLayout;

    @NonNull
    public final ProgressBar tierProgress;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat levelLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rewardLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tierLayout;

    @NonNull
    public final ProgressBar rankProgress;

    /**
     * Pending-work bits: 0x1 means the state changed and 0x2 means a full invalidation;
     * executeBindings ORs further branch bits only into its local copy. The field starts at -1,
     * every bit set, so hasPendingBindings reports work until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    /**
     * Maps the inflated root into a 34-slot array of views, with no includes and no id map, and
     * hands that array to the private constructor.
     */
    public ChainRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, null));
    }

    private ChainRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 1 and 3 go to the superclass constructor, which supplies the startIcon,
        // titleText, endIcon and subtitleText views used below. The local field count of 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[3]);

        this.startIcon.setTag(null);

        this.titleText.setTag(null);

        this.endIcon.setTag(null);

        // Slot 0 is the root content layout; slots 10 to 33 come in eight groups of three, layout
        // then progress bar then text, one group per criterion row.
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

        this.contentLayout.setTag(null);

        this.rankLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];

        this.rankLayout.setTag(null);

        this.rankProgress = (android.widget.ProgressBar) bindings[11];

        this.rankProgress.setTag(null);

        this.rankText = (MaterialTextView) bindings[12];

        this.rankText.setTag(null);

        this.stageLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];

        this.stageLayout.setTag(null);

        this.stageProgress = (android.widget.ProgressBar) bindings[14];

        this.stageProgress.setTag(null);

        this.stageText = (com.google.android.material.textview.MaterialTextView) bindings[15];

        this.stageText.setTag(null);

        this.levelLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];

        this.levelLayout.setTag(null);

        this.levelProgress = (android.widget.ProgressBar) bindings[17];

        this.levelProgress.setTag(null);

        this.levelText = (com.google.android.material.textview.MaterialTextView) bindings[18];

        this.levelText.setTag(null);

        this.bonusLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];

        this.bonusLayout.setTag(null);

        this.bonusProgress = (android.widget.ProgressBar) bindings[20];

        this.bonusProgress.setTag(null);

        this.bonusText = (com.google.android.material.textview.MaterialTextView) bindings[21];

        this.bonusText.setTag(null);

        this.tierLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];

        this.tierLayout.setTag(null);

        this.tierProgress = (android.widget.ProgressBar) bindings[23];

        this.tierProgress.setTag(null);

        this.tierText = (com.google.android.material.textview.MaterialTextView) bindings[24];

        this.tierText.setTag(null);

        this.pointsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[25];

        this.pointsLayout.setTag(null);

        this.pointsProgress = (android.widget.ProgressBar) bindings[26];

        this.pointsProgress.setTag(null);

        this.pointsText = (com.google.android.material.textview.MaterialTextView) bindings[27];

        this.pointsText.setTag(null);

        this.goalLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[28];

        this.goalLayout.setTag(null);

        this.goalProgress = (android.widget.ProgressBar) bindings[29];

        this.goalProgress.setTag(null);

        this.goalText = (com.google.android.material.textview.MaterialTextView) bindings[30];

        this.goalText.setTag(null);

        this.rewardLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[31];

        this.rewardLayout.setTag(null);

        this.rewardProgress = (android.widget.ProgressBar) bindings[32];

        this.rewardProgress.setTag(null);

        this.rewardText = (com.google.android.material.textview.MaterialTextView) bindings[33];

        this.rewardText.setTag(null);

        // Slots 5 to 9 hold the description text, the subtitle layout and the spent-money row's
        // layout, bar and text.
        this.titleText3 = (MaterialTextView) bindings[5];

        this.titleText3.setTag(null);

        this.subtitleLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];

        this.subtitleLayout.setTag(null);

        this.footerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];

        this.footerLayout.setTag(null);

        this.footerProgress = (android.widget.ProgressBar) bindings[8];

        this.footerProgress.setTag(null);

        this.footerText = (com.google.android.material.textview.MaterialTextView) bindings[9];

        this.footerText.setTag(null);

        this.subtitleText.setTag(null);

        // Storing this binding under the dataBinding tag id lets the root view be mapped back to
        // its binding object.
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);

        // Replaces the initial -1 flags with 0x2 and requests the first full bind of every view.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setVariable or invalidateAll that
        // arrives while views are being written sets fresh bits and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        // The state is read once into a local, so every view in this pass sees the same object
        // even if setVariable replaces it meanwhile.
        RankResponse state = this.state;

        // Either bit 0x1 or bit 0x2 means everything derived from the state must be recomputed;
        // when neither is set, the locals take the defaults in the else branch and no view is
        // touched.
        long stateDirty = dirtyFlags & 0x3L;

        String stringStateDescription;

        RankSelectionCriteria selectionCriteria;

        boolean stateCurrentRank;

        boolean notCurrentRank;

        RankCriteriaValue pointsCriteria;

        RankCriteriaValue goalCriteria;

        RankCriteriaValue footerCriteria;

        int descriptionVisibility;

        String stateThumbIcon;

        String stateName;

        int titleVisibility;

        int nameVisibility;

        RankCriteriaValue<Long, Long> rankCriteria;

        RankCriteriaValue<Long, Long> stageCriteria;

        RankCriteriaValue<Long, Long> levelCriteria;

        RankCriteriaValue<Long, Long> bonusCriteria;

        RankCriteriaValue<Long, Long> tierCriteria;

        RankCriteriaValue<Long, Long> rewardCriteria;

        if (stateDirty != 0) {
            if (state != null) {

                stringStateDescription = state.getDescription();

                selectionCriteria = state.getSelectionCriteria();

                stateThumbIcon = state.getThumbIcon();

                stateCurrentRank = state.isCurrentRank();

                stateName = state.getName();

            } else {
                // A null state binds as an empty, non-current rank with no text, no thumbnail and
                // no criteria, so every criterion row gets null input.
                stringStateDescription = null;

                selectionCriteria = null;

                stateThumbIcon = null;

                stateCurrentRank = false;

                stateName = null;
            }
            // Records which current-rank branch was taken: 0x8 and 0x8000 for the current rank,
            // 0x4 and 0x4000 otherwise. Only 0x4 is read again, to decide whether transientFlag is
            // consulted.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateCurrentRank) {
                    dirtyFlags |= 0x8L;

                    dirtyFlags |= 0x8000L;

                } else {
                    dirtyFlags |= 0x4L;

                    dirtyFlags |= 0x4000L;

                }
            }

            boolean stringStateDescriptionIsEmpty = TextUtils.isEmpty(stringStateDescription);

            notCurrentRank = !stateCurrentRank;
            // The title shows only for the current rank: isCurrentRank() true gives View.VISIBLE
            // and false gives View.GONE.
            titleVisibility = stateCurrentRank ? View.VISIBLE : View.GONE;

            boolean stateNameIsEmpty = TextUtils.isEmpty(stateName);

            // Bit 0x80 marks a non-current rank and is later required before the subtitle row can
            // show.
            if ((dirtyFlags & 0x3L) != 0) {
                if (notCurrentRank) {
                    dirtyFlags |= 0x80L;

                } else {
                    dirtyFlags |= 0x40L;

                }
            }

            // Each criterion of the selection criteria feeds exactly one row; a null criteria
            // object leaves all nine rows with null input.
            if (selectionCriteria != null) {
                pointsCriteria = selectionCriteria.getProfileDataFilled();
                rewardCriteria = selectionCriteria.getCollectedCashBack();
                levelCriteria = selectionCriteria.getCommentsCount();
                rankCriteria = selectionCriteria.getDaysRegistered();
                goalCriteria = selectionCriteria.getReferralCount();
                footerCriteria = selectionCriteria.getSpentMoney();
                tierCriteria = selectionCriteria.getPaymentsCount();
                stageCriteria = selectionCriteria.getSharingCount();
                bonusCriteria = selectionCriteria.getCollectedBonuses();
            } else {
                pointsCriteria = null;
                rewardCriteria = null;
                levelCriteria = null;
                rankCriteria = null;
                goalCriteria = null;
                footerCriteria = null;
                tierCriteria = null;
                stageCriteria = null;
                bonusCriteria = null;
            }

            boolean stringStateDescriptionIsNotEmpty = !stringStateDescriptionIsEmpty;

            boolean stateNameIsNotEmpty = !stateNameIsEmpty;

            // Bits 0x800/0x400 and 0x20/0x10 record the description and name emptiness branches;
            // nothing later in this method reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringStateDescriptionIsNotEmpty) {
                    dirtyFlags |= 0x800L;

                } else {
                    dirtyFlags |= 0x400L;

                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (stateNameIsNotEmpty) {
                    dirtyFlags |= 0x20L;

                } else {
                    dirtyFlags |= 0x10L;

                }
            }

            // TextUtils.isEmpty treats null and "" alike, so either one hides the description and,
            // below, the name.
            descriptionVisibility = stringStateDescriptionIsNotEmpty ? View.VISIBLE : View.GONE;

            nameVisibility = stateNameIsNotEmpty ? View.VISIBLE : View.GONE;

        } else {
            stringStateDescription = null;
            selectionCriteria = null;
            descriptionVisibility = 0;
            stateThumbIcon = null;
            stateCurrentRank = false;
            notCurrentRank = false;
            pointsCriteria = null;
            goalCriteria = null;
            footerCriteria = null;
            stateName = null;
            titleVisibility = 0;
            nameVisibility = 0;
            rewardCriteria = null;
            levelCriteria = null;
            rankCriteria = null;
            tierCriteria = null;
            stageCriteria = null;
            bonusCriteria = null;
        }

        boolean rankAvailable;
        // transientFlag is consulted only for a non-current rank (bit 0x4) with a non-null state;
        // otherwise availability starts out false.
        if ((dirtyFlags & 0x4L) != 0 && state != null) {
            rankAvailable = state.transientFlag;
        } else {
            rankAvailable = false;
        }

        boolean showSubtitle;
        // The subtitle row can show only for a non-current rank whose selection criteria are
        // present.
        if ((dirtyFlags & 0x80L) != 0 && selectionCriteria != null) {
            showSubtitle = true;
        } else {
            showSubtitle = false;
        }

        long bindDirty = dirtyFlags & 0x3L;
        Drawable startIconDrawable;
        int subtitleLayoutVisibility;
        // Worked case: a non-current rank with transientFlag true and non-null criteria carries
        // bits 0x4 and 0x80, so rankAvailable and showSubtitle are both true, giving the
        // ic_rank_available icon and a visible subtitle row. The same state marked current keeps
        // the available icon but hides the subtitle row.
        if (bindDirty != 0) {
            // the current rank is always shown as available
            if (stateCurrentRank) {
                rankAvailable = true;
            }
            // For the current rank this forces the subtitle row hidden, whatever the earlier 0x80
            // test produced.
            if (!notCurrentRank) {
                showSubtitle = false;
            }
            if (bindDirty != 0) {
                // Bits 0x200/0x100 and 0x2000/0x1000 only record the availability and subtitle
                // branches; nothing later reads them.
                dirtyFlags |= rankAvailable ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSubtitle ? 0x2000L : 0x1000L;
            }
            Context context;
            int drawableRes;
            if (rankAvailable) {
                context = this.startIcon.getContext();
                drawableRes = com.ua.wl.lviv_croissants.R.drawable.ic_rank_available;
            } else {
                context = this.startIcon.getContext();
                drawableRes = com.ua.wl.lviv_croissants.R.drawable.ic_rank_not_available;
            }
            // The icon is resolved with the start icon's own context through AppCompatResources,
            // so the drawable is inflated against that view's theme.
            startIconDrawable = AppCompatResources.getDrawable(context, drawableRes);
            subtitleLayoutVisibility = showSubtitle ? View.VISIBLE : View.GONE;
        } else {
            startIconDrawable = null;
            subtitleLayoutVisibility = 0;
        }

        // All views are written together inside one guard; without bit 0x1 or 0x2 nothing is
        // rewritten, so the default locals never reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.startIcon.setImageDrawable(startIconDrawable);
            this.titleText.setVisibility(titleVisibility);
            // The thumbnail string goes to ImageBindings.loadImage as it is, null included.
            ImageBindings.loadImage(this.endIcon, stateThumbIcon);
            // Each of these criteria drives its row through the same three helpers, which set row
            // visibility, bar range and text, and all three take the same criterion object.
            ProgressBindings.applyVisibilityFromRange(this.rankLayout, rankCriteria);
            ProgressBindings.applyProgressRange(this.rankProgress, rankCriteria);
            ProgressBindings.applyRangeText(this.rankText, rankCriteria);
            ProgressBindings.applyVisibilityFromRange(this.stageLayout, stageCriteria);
            ProgressBindings.applyProgressRange(this.stageProgress, stageCriteria);
            ProgressBindings.applyRangeText(this.stageText, stageCriteria);
            ProgressBindings.applyVisibilityFromRange(this.levelLayout, levelCriteria);
            ProgressBindings.applyProgressRange(this.levelProgress, levelCriteria);
            ProgressBindings.applyRangeText(this.levelText, levelCriteria);
            ProgressBindings.applyVisibilityFromRange(this.bonusLayout, bonusCriteria);
            ProgressBindings.applyProgressRange(this.bonusProgress, bonusCriteria);
            ProgressBindings.applyRangeText(this.bonusText, bonusCriteria);
            ProgressBindings.applyVisibilityFromRange(this.tierLayout, tierCriteria);
            ProgressBindings.applyProgressRange(this.tierProgress, tierCriteria);
            ProgressBindings.applyRangeText(this.tierText, tierCriteria);

            // boolean criterion: progress is 0 or 1 out of 1
            this.pointsLayout.setVisibility((pointsCriteria != null ? pointsCriteria.getRequiredValue() : null) == null ? View.GONE : View.VISIBLE);
            // The row is hidden when the criterion or its required value is null, but the bar and
            // text are still set: a null criterion gives max 0, progress 0 and "0/0".
            Pair pointsPair;
            if (pointsCriteria == null) {
                pointsPair = new Pair<>(0, 0);
            } else {
                // A null current counts as false.
                // For example, current=true gives progress 1 out of a max of 1, shown as "1/1".
                pointsPair = new Pair<>(Boolean.TRUE.equals(pointsCriteria.getCurrentValue()) ? 1 : 0, 1);
            }
            int pointsValue = ((Number) pointsPair.component1()).intValue();
            // Setting the max before the progress matters, because ProgressBar clamps the progress
            // to the current max, and a lower old max would cut the value.
            this.pointsProgress.setMax(((Number) pointsPair.component2()).intValue());
            this.pointsProgress.setProgress(pointsValue);
            // The text's denominator comes from the required value, not from the fixed max of 1.
            // For example, current false with required true shows "0/1" on an empty bar, while
            // current true with required false shows "1/0" on a full bar.
            this.pointsText.setText(pointsCriteria == null ? "0/0"
                    : (Boolean.TRUE.equals(pointsCriteria.getCurrentValue()) ? 1 : 0) + "/" + (Boolean.TRUE.equals(pointsCriteria.getRequiredValue()) ? 1 : 0));

            // Referral count row: it is hidden when the required value is null. intOrZero turns a
            // null value into 0, so current 3 and required 5 give progress 3 of 5 and "3/5", and a
            // null current gives "0/5".
            this.goalLayout.setVisibility((goalCriteria != null ? goalCriteria.getRequiredValue() : null) == null ? View.GONE : View.VISIBLE);
            Pair goalPair;
            if (goalCriteria == null) {
                goalPair = new Pair<>(0, 0);
            } else {
                goalPair = new Pair<>(intOrZero(goalCriteria.getCurrentValue()), intOrZero(goalCriteria.getRequiredValue()));
            }
            int goalValue = ((Number) goalPair.component1()).intValue();
            this.goalProgress.setMax(((Number) goalPair.component2()).intValue());
            this.goalProgress.setProgress(goalValue);
            this.goalText.setText(goalCriteria == null ? "0/0" : intOrZero(goalCriteria.getCurrentValue()) + "/" + intOrZero(goalCriteria.getRequiredValue()));

            ProgressBindings.applyVisibilityFromRange(this.rewardLayout, rewardCriteria);
            ProgressBindings.applyProgressRange(this.rewardProgress, rewardCriteria);
            ProgressBindings.applyRangeText(this.rewardText, rewardCriteria);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rebinding an unchanged description does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, stringStateDescription);
            this.titleText3.setVisibility(descriptionVisibility);
            // The subtitle row's visibility comes from showSubtitle, worked out above from the
            // current-rank and criteria tests.
            this.subtitleLayout.setVisibility(subtitleLayoutVisibility);

            // string criterion: both values are parsed as numbers
            this.footerLayout.setVisibility((footerCriteria != null ? footerCriteria.getRequiredValue() : null) == null ? View.GONE : View.VISIBLE);
            // Spent money arrives as strings: each one passes through PrimitivesExtKt.parseIntSafe
            // and the two results set the bar range, while the text parses both strings a second
            // time.
            Pair footerPair;
            if (footerCriteria == null) {
                footerPair = new Pair<>(0, 0);
            } else {
                Integer footerCurrent = PrimitivesExtKt.parseIntSafe((String) footerCriteria.getCurrentValue());
                Integer footerRequired = PrimitivesExtKt.parseIntSafe((String) footerCriteria.getRequiredValue());
                footerPair = new Pair<>(footerCurrent, footerRequired);
            }
            int footerValue = ((Number) footerPair.component1()).intValue();
            this.footerProgress.setMax(((Number) footerPair.component2()).intValue());
            this.footerProgress.setProgress(footerValue);
            this.footerText.setText(footerCriteria == null ? "0/0"
                    : PrimitivesExtKt.parseIntSafe((String) footerCriteria.getCurrentValue()) + "/" + PrimitivesExtKt.parseIntSafe((String) footerCriteria.getRequiredValue()));

            // The rank name goes into subtitleText and is hidden when it is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateName);
            this.subtitleText.setVisibility(nameVisibility);
        }
    }

    /**
     * Converts a criterion value to int: null becomes 0, any other value must be a Number or the
     * cast throws ClassCastException, and a Long is narrowed by intValue.
     */
    private static int intOrZero(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.state = (app.rank.RankResponse) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

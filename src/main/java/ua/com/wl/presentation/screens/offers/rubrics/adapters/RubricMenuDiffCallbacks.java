/*
 * Supplies the DiffUtil item callback that RubricsMenuAdapter passes to its base class, so list
 * updates are matched by rubric id first and then compared by full equality.
 */
package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.offers.OffersRubricResponse;

public final class RubricMenuDiffCallbacks {

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            OffersRubricResponse oldItem = (OffersRubricResponse) first;
            OffersRubricResponse newItem = (OffersRubricResponse) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on OffersRubricResponse.equals. A false result makes the row rebind even when
            // the ids match.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            OffersRubricResponse oldItem = (OffersRubricResponse) first;
            OffersRubricResponse newItem = (OffersRubricResponse) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Two items count as the same rubric when their ids are equal, even if other fields
            // differ. Whether the row changed is then decided by areContentsTheSame.
            return oldItem.getRubricId() == newItem.getRubricId();
        }

    };
}

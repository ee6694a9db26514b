package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import j.y.b.l_2;

import m.s.b.p_2;

import app.offers.OffersRubricResponse;

public final class RubricMenuDiffCallbacks {

    public static final l_2.e diffCallback = new l_2.e() {
        @Override
        public boolean a(Object first, Object second) {
            OffersRubricResponse oldItem = (OffersRubricResponse) first;
            OffersRubricResponse newItem = (OffersRubricResponse) second;
            p_2.e(oldItem, "oldItem");
            p_2.e(newItem, "newItem");
            return p_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(Object first, Object second) {
            OffersRubricResponse oldItem = (OffersRubricResponse) first;
            OffersRubricResponse newItem = (OffersRubricResponse) second;
            p_2.e(oldItem, "oldItem");
            p_2.e(newItem, "newItem");

            return oldItem.getRubricId() == newItem.getRubricId();
        }

    };
}

package app.diff;

import app.data.db.model.shop.Chain;

import m.s.b.p_2;

/**
 * Chains match by id; a new position counts as changed contents.
 */
public final class ChainItemDiff extends j.y.b.l_2.e {
    public static final ChainItemDiff INSTANCE = new ChainItemDiff();

    // Same contents: the chains are equal and keep their position.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        Chain chain = (Chain) oldObject;
        Chain chain2 = (Chain) newObject;
        p_2.e(chain, "oldItem");
        p_2.e(chain2, "newItem");
        // Position is checked apart from equality, so a reorder rebinds the row.
        return p_2.a(chain, chain2) && chain.position == chain2.position;
    }

    // Same item: the ids match.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        Chain chain = (Chain) oldObject;
        Chain chain2 = (Chain) newObject;
        p_2.e(chain, "oldItem");
        p_2.e(chain2, "newItem");
        // Ids are compared with ==.
        return chain.id == chain2.id;
    }
}

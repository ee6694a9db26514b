package app.offer.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import app.data.db.converters.items.nested.OptionListConverter;
import app.data.db.converters.items.nested.ProductTagListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import j.w.h1;
import j.w.z0;
import java.util.concurrent.Callable;

// Room access to the stored shops, chains and their city links.
public final class ShopDaoImpl implements ShopDao {
    public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    public final RoomDatabase database;
    public final j.z.f<Chain> chainDeleteAdapter;
    public final j.z.g<Chain> chainInsertAdapter;
    public final j.z.p_2 clearCityChainsStatement;
    public final j.z.p_2 clearChainsStatement;
    public final j.z.p_2 clearShopsStatement;
    public final j.z.g<Shop> cityChainInsertAdapter;
    public final j.z.p_2 deleteAllShopsStatement;
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final ProductTagListConverter possiblePricesConverter = new ProductTagListConverter();
    public final OptionListConverter workScheduleConverter = new OptionListConverter();

    @Override
    public z0<Integer, Shop> pagedBookings(Integer chainId, boolean includePending, String query) {
        // Each nullable filter is bound twice, because "? IS NULL OR column = ?" needs the same
        // value for the null test and for the match. Passing null for chainId or query turns that
        // filter off.
        String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        // The second argument must equal the number of '?' placeholders in _sql (six here). Adding
        // a filter means changing this count and every index bound after the new one.
        j.z.m_2 _statement = j.z.m_2.c(_sql, 6);
        if (chainId == null) {
            _statement.X(1);
        } else {
            _statement.v0(1, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.X(2);
        } else {
            _statement.v0(2, (long) chainId.intValue());
        }
        // a true flag lets pending shops through as well
        _statement.v0(3, (long) (includePending ? 1 : 0));
        _statement.v0(4, (long) (includePending ? 1 : 0));
        if (query == null) {
            _statement.X(5);
        } else {
            _statement.I(5, query);
        }
        if (query == null) {
            _statement.X(6);
        } else {
            _statement.I(6, query);
        }
        // The page source is built lazily from the shared bound statement. The two table names
        // tell the mapper which tables to watch, so writes to either table invalidate the pages
        // already loaded.
        return (z0) ((h1) new DataSource.b<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> b() {
                return new ShopCursorMapper(this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.a()).invoke();
    }

    @Override
    public z0<Integer, Shop> pagedItems(int cityId, Integer chainId, boolean includePending, String query) {
        // Here city_id is compared directly, so shops with no link row are always dropped, even
        // though the join is a LEFT JOIN. COALESCE turns a missing is_current_shop into 0.
        String _sql = "\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        // There are seven placeholders: the city first, then the same chain, pending and query
        // pairs as in the unfiltered listing, each shifted by one.
        j.z.m_2 _statement = j.z.m_2.c(_sql, 7);
        _statement.v0(1, (long) cityId);
        if (chainId == null) {
            _statement.X(2);
        } else {
            _statement.v0(2, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.X(3);
        } else {
            _statement.v0(3, (long) chainId.intValue());
        }
        _statement.v0(4, (long) (includePending ? 1 : 0));
        _statement.v0(5, (long) (includePending ? 1 : 0));
        if (query == null) {
            _statement.X(6);
        } else {
            _statement.I(6, query);
        }
        if (query == null) {
            _statement.X(7);
        } else {
            _statement.I(7, query);
        }
        return (z0) ((h1) new DataSource.b<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> b() {
                return new CityShopSearchDataSource(this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.a()).invoke();
    }

    @Override
    public Object countAll(m.p.c<? super Integer> continuation) {
        // This uses the statement held in clearCityChainsStatement, which has no bound arguments.
        // The returned count is the number of rows that statement changed.
        return j.z.c.c(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _tmp;
                // The compiled statement is acquired before the transaction opens and is handed
                // back in finally. This means it is released whether execution succeeds or throws.
                j.b0.a.f _stmt = ShopDaoImpl.this.clearCityChainsStatement.a();
                ShopDaoImpl.this.database.a();
                ShopDaoImpl.this.database.h();
                try {
                    _tmp = Integer.valueOf(_stmt.P());
                    // The transaction is marked successful only after the statement runs. If P()
                    // throws, i() ends the transaction without that mark and the change is rolled
                    // back.
                    ShopDaoImpl.this.database.m();
                    return _tmp;
                } finally {
                    ShopDaoImpl.this.database.i();
                    ShopDaoImpl.this.clearCityChainsStatement.d(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public z0<Integer, Shop> pagedReceipts(int cityId, Integer chainId, boolean includePending) {
        // This query is the same as the city listing but has no text search, so it binds five
        // placeholders instead of seven.
        String _sql = "\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY shop.distance, shop.id DESC\n        ";
        j.z.m_2 _statement = j.z.m_2.c(_sql, 5);
        _statement.v0(1, (long) cityId);
        if (chainId == null) {
            _statement.X(2);
        } else {
            _statement.v0(2, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.X(3);
        } else {
            _statement.v0(3, (long) chainId.intValue());
        }
        _statement.v0(4, (long) (includePending ? 1 : 0));
        _statement.v0(5, (long) (includePending ? 1 : 0));
        return (z0) ((h1) new DataSource.b<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> b() {
                return new PlaceRowReader(this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.a()).invoke();
    }

    @Override
    public Object insertReceipt(Chain chain, m.p.c<? super Integer> continuation) {
        return j.z.c.c(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ShopDaoImpl.this.database.a();
                ShopDaoImpl.this.database.h();
                try {
                    // The result is the number of rows the delete adapter removed for this chain,
                    // so it is 0 when no row matched.
                    int _total = 0 + ShopDaoImpl.this.chainDeleteAdapter.f(chain);
                    ShopDaoImpl.this.database.m();
                    return Integer.valueOf(_total);
                } finally {
                    ShopDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(m.p.c<? super m.m_2> continuation) {
        return j.z.c.c(this.database, true, new Callable<m.m_2>() {
            @Override
            public m.m_2 call() throws Exception {
                m.m_2 _result;
                // This statement takes no arguments, and its result is discarded. Callers get only
                // the unit value once the transaction commits.
                j.b0.a.f _stmt = ShopDaoImpl.this.deleteAllShopsStatement.a();
                ShopDaoImpl.this.database.a();
                ShopDaoImpl.this.database.h();
                try {
                    _stmt.P();
                    ShopDaoImpl.this.database.m();
                    _result = m.m_2.a;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.i();
                    ShopDaoImpl.this.deleteAllShopsStatement.d(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public z0<Integer, Chain> pagedReceiptsAll() {
        String _sql = "SELECT * FROM chains ORDER BY index_in_response ASC";
        j.z.m_2 _statement = j.z.m_2.c(_sql, 0);
        return (z0) ((h1) new DataSource.b<Integer, Chain>() {
            @Override
            public DataSource<Integer, Chain> b() {
                return new AllChainsDataSource(this, ShopDaoImpl.this.database, _statement, false, "chains");
            }
        }.a()).invoke();
    }

    @Override
    public Object saveBooking(Shop shop, m.p.c<? super m.m_2> continuation) {
        return j.z.c.c(this.database, true, new Callable<m.m_2>() {
            @Override
            public m.m_2 call() throws Exception {
                m.m_2 _result;
                ShopDaoImpl.this.database.a();
                ShopDaoImpl.this.database.h();
                try {
                    // A single shop row is written through cityChainInsertAdapter inside its own
                    // transaction, so a failure leaves nothing written.
                    ShopDaoImpl.this.cityChainInsertAdapter.f(shop);
                    ShopDaoImpl.this.database.m();
                    _result = m.m_2.a;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveReceipt(Chain chain, m.p.c<? super m.m_2> continuation) {
        return j.z.c.c(this.database, true, new Callable<m.m_2>() {
            @Override
            public m.m_2 call() throws Exception {
                m.m_2 _result;
                ShopDaoImpl.this.database.a();
                ShopDaoImpl.this.database.h();
                try {
                    ShopDaoImpl.this.chainInsertAdapter.f(chain);
                    ShopDaoImpl.this.database.m();
                    _result = m.m_2.a;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public z0<Integer, Chain> pagedReceiptsUnfiltered() {
        // GROUP BY name collapses chains that share a name into one row, together with one of
        // their link rows. Which row's is_current_chain is reported for such a group is not fixed
        // by the query.
        String _sql = "\n        SELECT DISTINCT COALESCE(shopChain.is_current_chain, 0) AS is_current, chain.* FROM chains AS chain\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON chain.id = shopChain.chain_id\n        GROUP BY name\n        ORDER BY index_in_response ASC\n        ";
        j.z.m_2 _statement = j.z.m_2.c(_sql, 0);
        return (z0) ((h1) new DataSource.b<Integer, Chain>() {
            @Override
            public DataSource<Integer, Chain> b() {
                return new ChainsWithCurrentFlagDataSource(this, ShopDaoImpl.this.database, _statement, false, "chains", "cities_chains_shops");
            }
        }.a()).invoke();
    }

    @Override
    public Object countByFlags(int cityId, boolean isPending, boolean isCurrent, m.p.c<? super Integer> continuation) {
        return j.z.c.c(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _tmp;
                j.b0.a.f _stmt = ShopDaoImpl.this.clearShopsStatement.a();
                // Both slot 3 and slot 4 take the same isCurrent flag. The binding order has to
                // match the placeholder order in clearShopsStatement's SQL.
                _stmt.v0(1, (long) cityId);
                _stmt.v0(2, (long) (isPending ? 1 : 0));
                _stmt.v0(3, (long) (isCurrent ? 1 : 0));
                _stmt.v0(4, (long) (isCurrent ? 1 : 0));
                ShopDaoImpl.this.database.a();
                ShopDaoImpl.this.database.h();
                try {
                    _tmp = Integer.valueOf(_stmt.P());
                    ShopDaoImpl.this.database.m();
                    return _tmp;
                } finally {
                    ShopDaoImpl.this.database.i();
                    ShopDaoImpl.this.clearShopsStatement.d(_stmt);
                }
            }
        }, continuation);
    }
}

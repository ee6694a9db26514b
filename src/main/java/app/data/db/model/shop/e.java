package app.data.db.model.shop;

/**
 * Implementers return a d_2 instance from i().
 */
public interface e {

    d_2 i();
}

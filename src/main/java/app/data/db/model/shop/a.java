/*
 * Callback with one method that receives a single result of type O.
 */
package app.data.db.model.shop;

import android.annotation.SuppressLint;

public interface a<O> {

    void a(@SuppressLint("UnknownNullness") O result);
}

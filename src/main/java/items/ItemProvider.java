/*
 * Gives payment items three ways: all of them as an Observable, one PaymentMethod by its id, and
 * all of them as a Collection.
 */
package items;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import model.PaymentMethod;

public interface ItemProvider {
    Observable getAllItems();

    PaymentMethod getItem(String itemId);

    Collection getItems();
}

/*
 * Builds a provider that, on each get, reads contacts from the context and wraps them in
 * LoadedData.
 */
package driver.support;

import android.content.Context;

import data.LoadedData;
import di.ValueProvider;
import model.Contacts;

public final class DataProviders {
    public final ValueProvider support;

    public DataProviders(Context context) {
        support = () -> new LoadedData(Contacts.from(context));
    }
}

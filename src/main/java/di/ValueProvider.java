/*
 * Supplies one value on demand; DataProviders implements it with a lambda.
 */
package di;

public interface ValueProvider {
    Object get();
}

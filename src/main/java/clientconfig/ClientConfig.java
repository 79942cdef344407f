/*
 * A single-method interface whose resolve returns an untyped value.
 */
package clientconfig;

public interface ClientConfig {
    Object resolve();
}

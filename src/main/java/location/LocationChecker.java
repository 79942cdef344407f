/*
 * Declares one yes-or-no check, given whether detail is wanted.
 */
package location;

public interface LocationChecker {
    boolean check(boolean detailed);
}

/*
 * Carries one public tag of any type, null until set.
 */
package ta;

public class Tagged {
    public Object tag;
}

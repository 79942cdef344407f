/*
 * Extends ResponseWrapper with one untyped, mutable value field and no logic.
 */
package dto;

import response.ResponseWrapper;

public class ValueResponse extends ResponseWrapper {
    public Object value;
}

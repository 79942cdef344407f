/*
 * Holds one ArrayList field, elements, which starts null until assigned.
 */
package app.model;

import java.util.ArrayList;

public class BatchResponse {
    public ArrayList elements;
}

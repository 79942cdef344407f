/*
 * Holds one List field, results, which starts null until assigned.
 */
package app.model;

import java.util.List;

public class CollectionResponse {
    public List results;
}
